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
import androidx.recyclerview.widget.RecyclerView;

import com.draletec.zhxf.mobile.R;

/**
 * 对话框筛选列表
 *
 */
public abstract class TodoFilterDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView confirmText;
  @NonNull
  public final TextView cancelText;
  @NonNull
  public final TextView tagText;
  @NonNull
  public final TextView extraText;
  @NonNull
  public final TextView hintText;
  @NonNull
  public final TextView summaryText;
  @NonNull
  public final RecyclerView rcvStatus;
  @NonNull
  public final RecyclerView rcvType;

  /**
   * Parameter order differs from field order: both lists come right after the icon, before the
   * text views. Callers must pass views in this positional order, and swapping two TextView
   * arguments would compile silently.
   */
  public TodoFilterDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView icon
      , RecyclerView rcvStatus
      , RecyclerView rcvType
      , TextView titleText
      , TextView confirmText
      , TextView cancelText
      , TextView tagText
      , TextView extraText
      , TextView hintText
      , TextView summaryText
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.rcvStatus = rcvStatus;
    this.rcvType = rcvType;
    this.titleText = titleText;
    this.confirmText = confirmText;
    this.cancelText = cancelText;
    this.tagText = tagText;
    this.extraText = extraText;
    this.hintText = hintText;
    this.summaryText = summaryText;
  }

  /**
   * The view is expected to be the root of an inflated message_dialog_todo_filter layout.
   */
  public static TodoFilterDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TodoFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TodoFilterDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TodoFilterDialogBinding)bind(component, view, R.layout.message_dialog_todo_filter);
  }

  @Deprecated
  @NonNull
  public static TodoFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return (TodoFilterDialogBinding)inflateInternal(inflater, R.layout.message_dialog_todo_filter,
                    root, attachToRoot, component);
  }

  @NonNull
  public static TodoFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TodoFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout_* attributes on the inflated root are not turned into layout
    // parameters, and the caller must attach the root itself.
    return (TodoFilterDialogBinding)inflateInternal(inflater, R.layout.message_dialog_todo_filter,
      null, false, component);
  }
}
