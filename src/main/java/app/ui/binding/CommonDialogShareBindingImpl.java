/*
 * Concrete CommonDialogShareBinding for the share sheet: a LinearLayout root with the WeChat,
 * QQ and cancel texts, found by id. No variables are declared.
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

import com.draletec.zhxf.mobile.R;

public class CommonDialogShareBindingImpl extends CommonDialogShareBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.wechat_text, 1);
    sViewsWithIds.put(R.id.qq_text, 2);
    sViewsWithIds.put(R.id.cancel_text, 3);
  }

  @NonNull
  public final LinearLayout mboundView0;

  /**
   * All bits are set at construction, so hasPendingBindings reports true until the first
   * executeBindings clears them.
   */
  public long mDirtyFlags = -1L;

  public CommonDialogShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 4 is the root plus the three mapped ids; a smaller size would leave no slot for
    // index 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public CommonDialogShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    // Slot 0 is the LinearLayout root, kept here because the base class stores only the three
    // texts.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called last, after every field is assigned, so the rebind it requests runs on a complete
    // binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // With no variables there is a single dirty bit; setting it marks the binding pending, and
      // requestRebind schedules executeBindings.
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
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing is bound to the views, so running the bindings only clears the flag, after which
      // hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
}
