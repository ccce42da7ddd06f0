/*
 * Holds typed references to the views of the message_recycle_item_warning layout: a root
 * ConstraintLayout, an icon and five text views. Static factories either inflate that layout or
 * attach to a view already inflated from it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload in ViewDataBinding.bind, so the concrete
 * subclass the component picks is what callers receive. Overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent().
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletec.zhxf.mobile.R;

public abstract class MessageRecycleItemWarningBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView tvPic;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView dealGo;

  @NonNull
  public final TextView fourthText;

  /**
   * The view arguments are not in field order: titleText and iconImage come before firstText.
   * Callers must follow the parameter list, or a TextView lands in the wrong field without any
   * error. _localFieldCount goes to ViewDataBinding unchanged.
   */
  public MessageRecycleItemWarningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintRoot, TextView titleText, ImageView iconImage,
      TextView firstText, TextView tvPic, TextView dealGo, TextView fourthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintRoot = constraintRoot;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.firstText = firstText;
    this.tvPic = tvPic;
    this.dealGo = dealGo;
    this.fourthText = fourthText;
  }

  @NonNull
  public static MessageRecycleItemWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the component overload, which inflates with a null parent and never attaches.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageRecycleItemWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageRecycleItemWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, adds it to root only when attachToRoot is
    // true, and returns the binding typed through the explicit type argument.
    return ViewDataBinding.<MessageRecycleItemWarningBinding>inflateInternal(inflater, R.layout.message_recycle_item_warning, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MessageRecycleItemWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MessageRecycleItemWarningBinding>inflateInternal(inflater, R.layout.message_recycle_item_warning, null, false, component);
  }

  public static MessageRecycleItemWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageRecycleItemWarningBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of message_recycle_item_warning, because the cast trusts the
    // binding that bind returns for that layout id.
    return (MessageRecycleItemWarningBinding)bind(component, view, R.layout.message_recycle_item_warning);
  }
}
