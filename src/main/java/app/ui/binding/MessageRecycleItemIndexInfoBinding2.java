/*
 * Concrete MessageRecycleItemIndexInfoBinding for one row of the message tab: a ConstraintLayout
 * root with the type icon, name, time and latest content, and the unread dot view_read. Views
 * are found by id; no variables are declared.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draletec.zhxf.mobile.R;

/**
 * Holds the views of one message tab row and runs the data binding lifecycle for a layout with no
 * variables. The constructor maps six slots and passes the icon, name, time, content and unread
 * dot to the base class in that order. It then retags the ConstraintLayout root and invalidates.
 * executeBindings only clears the dirty mask, so nothing here sets the texts or the dot.
 */
public class MessageRecycleItemIndexInfoBinding2 extends MessageRecycleItemIndexInfoBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon_image, 1);
    sViewsWithIds.put(R.id.view_read, 2);
    sViewsWithIds.put(R.id.name_text, 3);
    sViewsWithIds.put(R.id.time_text, 4);
    // Slots 1 to 5 follow the order of the ids, but the base constructor takes them as 1, 3, 4, 5,
    // 2, putting the dot last.
    sViewsWithIds.put(R.id.content_text, 5);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  /**
   * Fully dirty until invalidateAll sets it to 0x1.
   */
  public long mDirtyFlags = -1L;

  public MessageRecycleItemIndexInfoBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public MessageRecycleItemIndexInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (View) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Removing the layout marker before setRootTag lets the root hold this binding instead.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id; nothing is stored.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only the mask is cleared; the row's views are untouched.
      mDirtyFlags = 0;
    }
  }
}
