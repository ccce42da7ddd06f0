/*
 * Holds the six text views of the agreement dialog (title, content, cancel, confirm, link and
 * footer) and exposes bind and inflate factories for R.layout.common_dialog_privacy. Undeprecated
 * overloads fill in DataBindingUtil's default component. The deprecated overloads do the work by
 * calling ViewDataBinding.bind or inflateInternal and casting.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletec.zhxf.mobile.R;

/**
 * 用户协议
 *
 */
public abstract class PrivacyDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;
  @NonNull
  public final TextView contentView;
  @NonNull
  public final TextView cancelView;
  @NonNull
  public final TextView confirmView;
  @NonNull
  public final TextView linkView;
  @NonNull
  public final TextView footerView;

  /**
   * All six views are TextViews, so the compiler cannot catch two swapped arguments. The order is
   * title, content, cancel, confirm, link, footer.
   */
  public PrivacyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView titleView
      , TextView contentView
      , TextView cancelView
      , TextView confirmView
      , TextView linkView
      , TextView footerView
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.contentView = contentView;
    this.cancelView = cancelView;
    this.confirmView = confirmView;
    this.linkView = linkView;
    this.footerView = footerView;
  }

  public static PrivacyDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PrivacyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivacyDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of an inflated common_dialog_privacy layout for this cast to
    // hold.
    return (PrivacyDialogBinding)bind(component, view, R.layout.common_dialog_privacy);
  }

  @Deprecated
  @NonNull
  public static PrivacyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root; if false, root only supplies
    // layout parameters.
    return (PrivacyDialogBinding)inflateInternal(inflater, R.layout.common_dialog_privacy,
                    root, attachToRoot, component);
  }

  @NonNull
  public static PrivacyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrivacyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the caller attaches the returned root view itself.
    return (PrivacyDialogBinding)inflateInternal(inflater, R.layout.common_dialog_privacy,
      null, false, component);
  }
}
