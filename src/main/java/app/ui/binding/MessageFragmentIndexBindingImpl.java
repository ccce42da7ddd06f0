/*
 * Concrete MessageFragmentIndexBinding for the message tab: a LinearLayout root holding the
 * to-do entry tv_todo and the RecyclerView rcv_content, found by id. No variables are declared.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draletec.zhxf.mobile.R;

/**
 * Builds the message tab binding from an inflated view tree and runs the data binding lifecycle
 * for a layout without variables. The one-argument constructor maps three slots and hands the list
 * (slot 1) and the to-do text (slot 2) to the base class. It then retags the root and invalidates,
 * and executeBindings only clears the dirty mask.
 */
public class MessageFragmentIndexBindingImpl extends MessageFragmentIndexBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rcv_content, 1);
    // Here the list comes before the text, matching the casts in the array constructor.
    sViewsWithIds.put(R.id.tv_todo, 2);
  }

  @NonNull
  public final LinearLayout mboundView0;

  /**
   * Starts fully dirty; the constructor's invalidateAll sets it to 0x1.
   */
  public long mDirtyFlags = -1L;

  public MessageFragmentIndexBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public MessageFragmentIndexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag records this binding on the root, so it can be found again from that view.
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
    // Returns true for any id even though nothing is stored.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // After this, hasPendingBindings returns false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
}
