/*
 * Wraps the common_activity_privacy_dialog layout for data binding without exposing any child view
 * fields, so callers get only the root through the inherited getRoot. All inflate and bind
 * overloads resolve to ViewDataBinding with that layout id. The overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletec.zhxf.mobile.R;

/**
 * 隐私提示对话框
 */
public abstract class PrivacyDialogBinding2 extends ViewDataBinding {

  /**
   * Passes all three arguments straight to ViewDataBinding; the class adds no fields of its own.
   */
  public PrivacyDialogBinding2(Object component,
      View root,
      int localFieldCount) {
    super(component, root, localFieldCount);
  }

  @NonNull
  public static PrivacyDialogBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrivacyDialogBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attach, so the caller decides where the root view
    // is placed.
    return (PrivacyDialogBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.common_activity_privacy_dialog, null, false,
        component);
  }

  @NonNull
  public static PrivacyDialogBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrivacyDialogBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PrivacyDialogBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.common_activity_privacy_dialog, root, attachToRoot,
        component);
  }

  public static PrivacyDialogBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivacyDialogBinding2 bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from the privacy layout; the cast holds only for a view from
    // that layout.
    return (PrivacyDialogBinding2) bind(component, view, R.layout.common_activity_privacy_dialog);
  }
}
