/*
 * Holds the five views of the message_recycle_item_notify_term list item, an image plus title,
 * time, content and status texts, as final fields set once by a subclass constructor. It carries
 * no bound variable, so callers fill the views themselves after getting a binding. Instances come
 * from bind or one of the inflate overloads, which all resolve to the same layout id and use the
 * default component when none is given.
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

public abstract class NotifyTermItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView statusText;

  /**
   * The five views arrive in declaration order. Title, time, content and status are all TextView,
   * so swapping two of them compiles but binds the wrong view to each field.
   */
  public NotifyTermItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView titleText, TextView timeText, TextView contentText,
      TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleText = titleText;
    this.timeText = timeText;
    this.contentText = contentText;
    this.statusText = statusText;
  }

  public static NotifyTermItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotifyTermItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotifyTermItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (NotifyTermItemBinding)bind(bindingComponent, view, R.layout.message_recycle_item_notify_term);
  }

  @Deprecated
  @NonNull
  public static NotifyTermItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // Ends every inflate chain that passes a parent. inflateInternal creates the concrete binding,
    // and the cast narrows it to this type.
    return (NotifyTermItemBinding)inflateInternal(inflater, R.layout.message_recycle_item_notify_term, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static NotifyTermItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotifyTermItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (NotifyTermItemBinding)inflateInternal(inflater, R.layout.message_recycle_item_notify_term, null, false, bindingComponent);
  }
}
