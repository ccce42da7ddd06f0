/*
 * Concrete CommonFragmentSearchRecommendBinding2 for the search page's history tags: a
 * LinearLayout root holding the FlowTag2Layout recommend_tag_layout, found by id. No variables
 * are declared, so the rebind methods only set and clear the pending flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draletec.zhxf.mobile.R;
import com.draletec.zhxf.mobile.widget.tagflow.FlowTag2Layout;

public class CommonFragmentSearchRecommendBinding extends CommonFragmentSearchRecommendBinding2 {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // recommend_tag_layout takes slot 1 because slot 0 is reserved for the root view.
    sViewsWithIds.put(R.id.recommend_tag_layout, 1);
  }

  @NonNull
  public final LinearLayout mboundView0;

  /**
   * Starts with every bit set, so the binding counts as pending from construction until
   * executeBindings runs.
   */
  public long mDirtyFlags = -1L;

  public CommonFragmentSearchRecommendBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 2 covers the root and the single tag layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public CommonFragmentSearchRecommendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The cast assumes the view under recommend_tag_layout is a FlowTag2Layout; any other view
    // type there throws ClassCastException while the binding is built.
    super(bindingComponent, root, 0
        , (FlowTag2Layout) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Done after the fields are set, so the requested rebind never sees a half-built binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock keeps the flag write consistent with hasPendingBindings and executeBindings when
    // they are called from different threads.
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
    // No variable is stored: whatever id is passed, the call returns true and no view changes.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, since the local field count passed up is 0, so a change
    // never marks the binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flag is the whole rebind, because no expressions are bound to these views.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
