/*
 * Concrete binding for a web screen that declares no variables. It maps the view tree once, passes
 * the id-bearing views to WebActivityBinding, and keeps a single dirty bit that only records
 * whether a rebind is still pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draletec.zhxf.core.R;

public class WebTitleBindingImpl extends WebActivityBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array. Slot 0 is reserved for the root, so the four id
   * views take slots 1 to 4.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds
  ;
  static {
    sViewsWithIds= new SparseIntArray();
    sViewsWithIds.put(R.id.rl_top, 1);
    sViewsWithIds.put(com.draletec.zhxf.mobile.R.id.ivBack2, 2);
    sViewsWithIds.put(com.draletec.zhxf.mobile.R.id.tvTitle, 3);
    sViewsWithIds.put(com.draletec.zhxf.mobile.R.id.fl_web, 4);
  }

  @NonNull
  public final LinearLayout linearRoot;

  public long mDirtyFlags = -1;

  public WebTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots are needed: the root at index 0 plus the four entries of sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public WebTitleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[4]
        , (ImageView) bindings[2]
        , (RelativeLayout) bindings[1]
        , (TextView) bindings[3]
        );
    this.linearRoot = (LinearLayout) bindings[0];
    // Clears the tag that marked the root during mapping. setRootTag then stores this binding on
    // the view so it can be found again from the view.
    this.linearRoot.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first frame runs executeBindings once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single bit stands for the whole binding because there are no variables to track one by
      // one.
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
    // No variables exist, so the value is never stored. The method still reports true for every
    // id.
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
      // Clearing the flag is the entire rebind, since nothing is pushed into the views.
      mDirtyFlags = 0;
    }
  }
}
