/*
 * Holds the views of the common_warning_dialog layout: two images and four text views. The fields
 * are final and set once by the constructor. Callers get an instance either by binding a view
 * already inflated from that layout or by inflating it here. The overloads without a component
 * argument supply DataBindingUtil's default component, then delegate to the deprecated overloads,
 * which perform the single cast to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletec.zhxf.mobile.R;

/**
 * Abstract. A concrete subclass passes the six views in constructor parameter order.
 */
public abstract class WarningDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView warningLeft;

  @NonNull
  public final ImageView warningRight;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView negativeView;

  @NonNull
  public final TextView positiveView;

  @NonNull
  public final TextView titleView;

  /**
   * Each field is assigned directly from its argument, so swapping two same-typed arguments, such
   * as negativeView and positiveView, would silently swap their roles.
   */
  public WarningDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView warningLeft, ImageView warningRight, TextView contentView, TextView negativeView,
      TextView positiveView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.warningLeft = warningLeft;
    this.warningRight = warningRight;
    this.contentView = contentView;
    this.negativeView = negativeView;
    this.positiveView = positiveView;
    this.titleView = titleView;
  }

  /**
   * Resolves the default component and defers to the two-argument overload.
   */
  public static WarningDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WarningDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from common_warning_dialog.
    return (WarningDialogBinding)bind(component, view, R.layout.common_warning_dialog);
  }

  @NonNull
  public static WarningDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WarningDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller decides where the dialog
    // content goes.
    return (WarningDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.common_warning_dialog, null, false, component);
  }

  @NonNull
  public static WarningDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WarningDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Endpoint for both inflate forms. The layout id matches bind, so both return the same class.
    return (WarningDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.common_warning_dialog, root, attachToRoot, component);
  }
}
