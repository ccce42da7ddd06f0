package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.draletec.zhxf.core.databinding.CoreTopTitleBinding;
import com.draletec.zhxf.mobile.R;
import com.draletec.zhxf.mobile.widget.tablayout.SlidingScaleTabLayout;

public class TodoBindingImpl extends TodoActivityBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Four slots: root 0, include 1, tab layout 2, pager 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // the included core_top_title layout sits at binding index 1 under the root
    sIncludes.setIncludes(0, new String[] {"core_top_title"}, new int[] {1}, new int[] {R.layout.core_top_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.stb_todo, 2);
    sViewsWithIds.put(R.id.vp_todo, 3);
  }

  /**
   * Starts with every bit set so a rebind counts as pending even before invalidateAll runs.
   */
  public long mDirtyFlags = -1;

  @Nullable
  public final CoreTopTitleBinding topTitle;

  public TodoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot count must cover the highest index in sIncludes and sViewsWithIds, which is 3, so
    // the count is 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public TodoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (SlidingScaleTabLayout) bindings[2]
        , (ViewPager) bindings[3]
        );
    this.rootLayout.setTag(null);
    this.topTitle = (CoreTopTitleBinding) bindings[1];
    // Registers the child so it follows this binding's component and rebind cycle.
    setContainedBinding(this.topTitle);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // The child is invalidated too, or its views would keep stale values after a full refresh.
    topTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending child rebind counts as pending for the parent, even when the parent's own flag is
    // clear.
    if (topTitle.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner down so observers in the included layout follow the same lifecycle.
    topTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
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
    // The child executes after this binding clears its own flag, and the child's own dirty state
    // decides whether it does any work.
    executeBindingsOn(topTitle);
  }
}
