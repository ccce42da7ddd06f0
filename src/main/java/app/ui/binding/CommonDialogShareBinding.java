/*
 * Exposes the three choices of the common_dialog_share sheet: wechatText, qqText and
 * cancelText. CommonDialogShareBindingImpl supplies the views from its lookup of the tree.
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
 * Abstract base for the share sheet binding: callers reach the three choices through the final
 * fields, and the static factories hand back whatever binding object the data binding library
 * creates for common_dialog_share.
 */
public abstract class CommonDialogShareBinding extends ViewDataBinding {
  @NonNull
  public final TextView wechatText;

  @NonNull
  public final TextView qqText;

  @NonNull
  public final TextView cancelText;

  /**
   * Each view is stored once here and never reassigned; all three parameters are TextView, so a
   * subclass that passes them in the wrong order still compiles but wires the wrong text to each
   * field.
   */
  public CommonDialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView wechatText,
      TextView qqText,
      TextView cancelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wechatText = wechatText;
    this.qqText = qqText;
    this.cancelText = cancelText;
  }

  @NonNull
  public static CommonDialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Only adds the default component; the deprecated four-argument overload does the inflating,
    // and with attachToRoot true the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonDialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CommonDialogShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonDialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogShareBinding>inflateInternal(inflater, R.layout.common_dialog_share, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommonDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonDialogShareBinding>inflateInternal(inflater, R.layout.common_dialog_share, null, false, component);
  }

  @Deprecated
  public static CommonDialogShareBinding bind(@NonNull View view, @Nullable Object component) {
    // This three-argument call resolves to ViewDataBinding's static bind helper rather than this
    // class's overloads, so it does not recurse; the cast assumes the view was inflated from
    // common_dialog_share.
    return (CommonDialogShareBinding)bind(component, view, R.layout.common_dialog_share);
  }
}
