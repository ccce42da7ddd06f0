/*
 * Concrete CommonActivityAllFunctionBinding for the all-functions screen: a ConstraintLayout
 * root (constraintRoot) with a title bar (relativeRoot: back icon and title), the search text
 * firstText, the category tabs and the pager holding one list per category. Views are found by
 * id; no variables are declared.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.draletec.zhxf.mobile.R;
import com.draletec.zhxf.mobile.widget.tablayout.SlidingScaleTabLayout;

public class CommonActivityAllFunctionBinding2 extends CommonActivityAllFunctionBinding {

  /**
   * No included layouts.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array; slot 0 is the root, so the numbering
    // starts at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_top, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.tv_search, 4);
    sViewsWithIds.put(R.id.stl_func, 5);
    sViewsWithIds.put(R.id.vp_func, 6);
  }

  /**
   * -1 sets every bit, so the binding reads as pending from creation.
   */
  public long mDirtyFlags = -1L;

  public CommonActivityAllFunctionBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots: the root plus the six ids above; the size must grow with any id added.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public CommonActivityAllFunctionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass's parameter order, not slot order: root, back icon, title
    // bar, tabs, search text, title, pager. The two TextViews (slots 4 and 3) share a type, so
    // swapping them would compile but bind the wrong view.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[2]
        , (RelativeLayout) bindings[1]
        , (SlidingScaleTabLayout) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (ViewPager) bindings[6]
        );
    // The root has no mboundView field because the superclass exposes it as constraintRoot, so its
    // layout tag is cleared through that field.
    this.constraintRoot.setTag(null);
    setRootTag(root);
    // Sets dirty bit 0 and requests a rebind, which here only clears the flag.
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
      // Non-zero means a rebind is still owed; this holds from construction until executeBindings
      // runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Claims every variable id as handled while storing nothing.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so a change never triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
