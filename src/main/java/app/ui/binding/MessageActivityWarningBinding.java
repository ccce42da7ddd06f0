/*
 * Binds the warning message screen, whose layout message_activity_warning holds a RecyclerView
 * inside a SmartRefreshLayout, and exposes both as final fields. Callers obtain it through
 * inflate, which creates the tree, or through bind, which wraps one already inflated. Both
 * delegate to ViewDataBinding, using the default component when none is passed.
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

public abstract class MessageActivityWarningBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvWarning;

  @NonNull
  public final SmartRefreshLayout sflWarning;

  /**
   * The list and the refresh container are stored as given. Adapters, layout managers and refresh
   * listeners are attached by whoever holds the binding.
   */
  public MessageActivityWarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvWarning, SmartRefreshLayout sflWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvWarning = rcvWarning;
    this.sflWarning = sflWarning;
  }

  @NonNull
  public static MessageActivityWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the component overload, giving a view with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageActivityWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is added. root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageActivityWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root straight away, and root must then be non-null.
    return ViewDataBinding.<MessageActivityWarningBinding>inflateInternal(inflater, R.layout.message_activity_warning, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MessageActivityWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent and no layout params until it is added somewhere.
    return ViewDataBinding.<MessageActivityWarningBinding>inflateInternal(inflater, R.layout.message_activity_warning, null, false, component);
  }

  public static MessageActivityWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageActivityWarningBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must originate from message_activity_warning, or the cast fails.
    return (MessageActivityWarningBinding)bind(component, view, R.layout.message_activity_warning);
  }
}
