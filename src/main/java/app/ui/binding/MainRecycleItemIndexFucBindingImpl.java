/*
 * Concrete MainRecycleItemIndexFucBinding for one home function tile: a vertical LinearLayout
 * root with the icon above the title, both found by id. No variables are declared.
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
 * Holds the icon and title of one home function tile and runs the data binding lifecycle for a
 * layout that declares no variables. The one-argument constructor maps the view tree into a
 * three-slot array (root, icon, title). It hands the icon and title to the base class, retags the
 * root and invalidates. executeBindings then only clears the dirty mask, so nothing here writes to
 * the tile's views.
 */
public class MainRecycleItemIndexFucBindingImpl extends MainRecycleItemIndexFucBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must match the casts in the array constructor: slot 1 is cast to ImageView,
    // slot 2 to TextView, and slot 0 is always the root.
    sViewsWithIds.put(R.id.icon, 1);
    sViewsWithIds.put(R.id.title, 2);
  }

  @NonNull
  public final LinearLayout mboundView0;

  /**
   * Starts with every bit set, so the binding counts as pending until the constructor's
   * invalidateAll narrows it to 0x1.
   */
  public long mDirtyFlags = -1L;

  public MainRecycleItemIndexFucBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public MainRecycleItemIndexFucBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clearing the root's plain tag removes the layout marker it was found by, so setRootTag can
    // then record this binding on that view.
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
    // Returns true for any id without storing anything, since the layout declares no variable.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only the mask is reset, which makes hasPendingBindings return false; no view is written.
      mDirtyFlags = 0;
    }
  }
}
