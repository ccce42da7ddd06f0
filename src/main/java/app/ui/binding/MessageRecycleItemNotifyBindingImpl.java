/*
 * Concrete MessageRecycleItemNotifyBinding for one work notice row: a vertical LinearLayout root
 * with a type line (icon, type text, send time), the notice title, the sender line and, under
 * a divider, the content text and icon. Views are found by id; no variables are declared.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draletec.zhxf.mobile.R;

/**
 * Builds the notice row binding from an inflated tree and runs the data binding lifecycle for a
 * layout without variables. The constructor maps nine slots and passes slots 1 to 8 to the base
 * class in the same order. It then retags the root and invalidates. executeBindings only clears
 * the dirty mask, so showing or hiding the divider, content text and icon happens elsewhere, not
 * here.
 */
public class MessageRecycleItemNotifyBindingImpl extends MessageRecycleItemNotifyBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.type_icon, 1);
    sViewsWithIds.put(R.id.type_text, 2);
    sViewsWithIds.put(R.id.send_time_text, 3);
    sViewsWithIds.put(R.id.msg_title_text, 4);
    sViewsWithIds.put(R.id.tv_title, 5);
    sViewsWithIds.put(R.id.view_line, 6);
    sViewsWithIds.put(R.id.tv_msg, 7);
    // Eight ids plus the root at slot 0 make the nine slots requested from mapBindings.
    sViewsWithIds.put(R.id.iv_msg, 8);
  }

  @NonNull
  public final LinearLayout mboundView0;

  /**
   * Starts at -1, so the binding stays pending until invalidateAll leaves only 0x1.
   */
  public long mDirtyFlags = -1L;

  public MessageRecycleItemNotifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public MessageRecycleItemNotifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order and base parameter order match one to one here, so adding a view means appending
    // both in step.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (View) bindings[6]
        , (TextView) bindings[7]
        , (ImageView) bindings[8]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root's layout marker is cleared so setRootTag can store this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // requestRebind schedules a pass that only clears the mask.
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
    // Returns true for any id without storing anything.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
