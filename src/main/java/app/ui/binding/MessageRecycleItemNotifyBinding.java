/*
 * Exposes the views of one work notice row (message_recycle_item_notify): the type icon and
 * text, the send time, the notice title, the sender line tvTitle, and the divider viewLine,
 * content text tvMsg and icon ivMsg that show only for a notice with content.
 * MessageRecycleItemNotifyBindingImpl supplies the views from its lookup of the tree.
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
 * Base type that callers use to reach the eight views of a notice row, plus static factories that
 * inflate or bind message_recycle_item_notify. The constructor only stores each view it is given.
 * The plain inflate and bind overloads add DataBindingUtil's default component and forward to the
 * deprecated ones, which hand the layout id to ViewDataBinding.inflateInternal or bind. None of
 * the fields change after construction.
 */
public abstract class MessageRecycleItemNotifyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView typeIcon;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView sendTimeText;

  @NonNull
  public final TextView msgTitleText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so callers can use only View methods on the divider.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final ImageView ivMsg;

  /**
   * The parameter order is the contract with the subclass, which passes slots 1 to 8 in this same
   * order.
   */
  public MessageRecycleItemNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView typeIcon,
      TextView typeText,
      TextView sendTimeText,
      TextView msgTitleText,
      TextView tvTitle,
      View viewLine,
      TextView tvMsg,
      ImageView ivMsg) {
    // _localFieldCount is the number of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.typeIcon = typeIcon;
    this.typeText = typeText;
    this.sendTimeText = sendTimeText;
    this.msgTitleText = msgTitleText;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.tvMsg = tvMsg;
    this.ivMsg = ivMsg;
  }

  @NonNull
  public static MessageRecycleItemNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageRecycleItemNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MessageRecycleItemNotifyBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageRecycleItemNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns its binding, typed as this class.
    return ViewDataBinding.<MessageRecycleItemNotifyBinding>inflateInternal(inflater, R.layout.message_recycle_item_notify, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MessageRecycleItemNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MessageRecycleItemNotifyBinding>inflateInternal(inflater, R.layout.message_recycle_item_notify, null, false, component);
  }

  @Deprecated
  public static MessageRecycleItemNotifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from message_recycle_item_notify.
    return (MessageRecycleItemNotifyBinding)bind(component, view, R.layout.message_recycle_item_notify);
  }
}
