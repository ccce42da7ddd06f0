/*
 * Binds the study page layout: a root constraint layout, a sliding tab strip, a view pager and an
 * included core_top_title layout whose binding becomes a child of this one. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each handle this binding's own
 * dirtyFlags first. Each then forwards to topTitle, so the include rebinds along with its host.
 */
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

/**
 * 学习页标签与分页
 *
 */
public class StudyTabBinding extends StudyIndexBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);
  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // The include sits inside view 0 (the root), is tagged core_top_title and its binding lands in
    // slot 1. Slots 2 and 3 come from viewIdMap, which is why includes is sized 4.
    includes.setIncludes(
            0,
            new String[] {"core_top_title"},
            new int[] {1},
            new int[] {R.layout.core_top_title});
    viewIdMap.put(R.id.stb_study, 2);
    viewIdMap.put(R.id.vp_study, 3);
  }

  @Nullable
  public final CoreTopTitleBinding topTitle;

  public StudyTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
  }
  public StudyTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (SlidingScaleTabLayout) bindings[2]
        , (ViewPager) bindings[3]
        );
    this.indexLayout.setTag(null);
    this.topTitle = (CoreTopTitleBinding) bindings[1];
    // Links the included binding to this one as its container.
    setContainedBinding(this.topTitle);
    setRootTag(root);
    // Must run after topTitle is assigned, because invalidateAll dereferences it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    topTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (topTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    topTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    // This binding has no expressions of its own, so after clearing its flags it only runs the
    // include's pending bindings.
    executeBindingsOn(topTitle);
  }
  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;
}
