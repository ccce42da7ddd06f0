/*
 * Binds a reminder list row with an icon image and text views for title, time and content, and
 * carries one bindable WarnInfo variable. A row is created through inflate or bind, and then the
 * item's model goes to setWarnInfo, which a concrete subclass must implement. getWarnInfo returns
 * whatever the field currently holds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletec.zhxf.mobile.R;
import com.draletec.zhxf.mobile.data.model.WarnInfo;

public abstract class MessageRecycleItemRemindBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView timeText;
  @NonNull
  public final TextView contentText;
  @Bindable
  public WarnInfo mWarnInfo;

  /**
   * Stores the four row views after the base constructor has set up the root and field count.
   * Nothing is null-checked.
   */
  public MessageRecycleItemRemindBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconImage, TextView titleText, TextView timeText,
      TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.timeText = timeText;
    this.contentText = contentText;
  }

  /**
   * Left abstract for a concrete binding to implement. Null is accepted by the annotation.
   */
  public abstract void setWarnInfo(@Nullable WarnInfo warnInfo);

  @Nullable
  public WarnInfo getWarnInfo() {
    // Reads the field directly, so it is null until a WarnInfo has been assigned.
    return mWarnInfo;
  }

  @NonNull
  public static MessageRecycleItemRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component. For a list row, root is typically the parent
    // passed with attachToRoot false, so the row takes its layout parameters without being added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageRecycleItemRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a row with no parent, so its root layout parameters are not resolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MessageRecycleItemRemindBinding bind(@NonNull View view) {
    // Wraps an existing reminder row view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageRecycleItemRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads finish here, and the remind row layout id determines that this binding
    // type comes back.
    return ViewDataBinding.<MessageRecycleItemRemindBinding>inflateInternal(inflater, R.layout.message_recycle_item_remind, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MessageRecycleItemRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MessageRecycleItemRemindBinding>inflateInternal(inflater, R.layout.message_recycle_item_remind, null, false, component);
  }

  @Deprecated
  public static MessageRecycleItemRemindBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the layout id to make the library's result castable to this type.
    return (MessageRecycleItemRemindBinding)bind(component, view, R.layout.message_recycle_item_remind);
  }
}
