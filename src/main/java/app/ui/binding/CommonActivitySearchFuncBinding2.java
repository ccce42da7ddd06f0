/*
 * Concrete CommonActivitySearchFuncBinding for the function search screen: a LinearLayout root
 * with the search box and the fragment container fl_content below it, both found by id. No
 * variables are declared, so the rebind methods only set and clear the pending flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draletec.zhxf.mobile.R;
import com.draletec.zhxf.mobile.widget.SearchEditTextView;

public class CommonActivitySearchFuncBinding2 extends CommonActivitySearchFuncBinding {

  /**
   * No included layouts.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Two ids take slots 1 and 2; slot 0 is the root LinearLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.search_edit_text_view, 1);
    sViewsWithIds.put(R.id.fl_content, 2);
  }

  /**
   * The root, typed as LinearLayout; it is kept here because the superclass has no field for it.
   */
  @NonNull
  public final LinearLayout mboundView0;

  /**
   * -1, so the binding is pending from creation.
   */
  public long mDirtyFlags = -1L;

  public CommonActivitySearchFuncBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots: the root and the two ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public CommonActivitySearchFuncBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 is the search box and slot 2 the container; their types differ, so swapping them
    // would fail the casts at runtime.
    super(bindingComponent, root, 0
        , (SearchEditTextView) bindings[1]
        , (FrameLayout) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Drops the root's layout tag once it is mapped; setRootTag then ties the root to this
    // binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets dirty bit 0 and requests a rebind.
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
    // Every variable id is reported as handled; nothing is kept.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed.
    return false;
  }

  @Override
  public void executeBindings() {
    // Rebinding only clears the pending flag.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
