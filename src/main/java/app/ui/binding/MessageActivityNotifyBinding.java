/*
 * Binds the notification screen, which exposes a RecyclerView for the list and a
 * SmartRefreshLayout from the scwang smart refresh library. Callers inflate or bind it through the
 * static methods. Adapters, layout managers and refresh listeners are then set on the two fields
 * directly. A subclass passes both views to the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draletec.zhxf.mobile.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MessageActivityNotifyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvNotify;
  @NonNull
  public final SmartRefreshLayout sflNotify;

  public MessageActivityNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvNotify, SmartRefreshLayout sflNotify) {
    // The base class records the root and field count before both views are stored. Neither view
    // is null-checked here.
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvNotify = rcvNotify;
    this.sflNotify = sflNotify;
  }

  @NonNull
  public static MessageActivityNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. attachToRoot chooses between adding the screen to
    // root and only borrowing root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageActivityNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the layout's root parameters unresolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MessageActivityNotifyBinding bind(@NonNull View view) {
    // Wraps a notification view that already exists instead of inflating another.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageActivityNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, and the notify layout id makes the library build this binding
    // type.
    return ViewDataBinding.<MessageActivityNotifyBinding>inflateInternal(inflater, R.layout.message_activity_notify, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MessageActivityNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MessageActivityNotifyBinding>inflateInternal(inflater, R.layout.message_activity_notify, null, false, component);
  }

  @Deprecated
  public static MessageActivityNotifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because this layout id selects the binding class.
    return (MessageActivityNotifyBinding)bind(component, view, R.layout.message_activity_notify);
  }
}
