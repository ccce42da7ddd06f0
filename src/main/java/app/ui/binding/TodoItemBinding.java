/*
 * Abstract holder for one to-do event row from the message_recycle_item_todo layout, exposing six
 * text views: title, time, content, status, deadline and source. The constructor only stores the
 * views the concrete subclass passes in. The bind and inflate overloads all end in
 * ViewDataBinding.bind or inflateInternal with this layout id, use the default component when none
 * is supplied, and cast the result to this type.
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
 * 待办事件单元
 */
public abstract class TodoItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final TextView contentView;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final TextView deadlineView;
    @NonNull
    public final TextView sourceView;

    public TodoItemBinding(Object _boundComponent, View _root,
                              int _localFieldCount, TextView titleView,
                              TextView timeView, TextView contentView,
                              TextView statusView, TextView deadlineView, TextView sourceView) {
        // The library sees the local field count before the six final text fields are assigned
        // once.
        super(_boundComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.timeView = timeView;
        this.contentView = contentView;
        this.statusView = statusView;
        this.deadlineView = deadlineView;
        this.sourceView = sourceView;
    }

    public static TodoItemBinding bind(@NonNull View view) {
        // Binds an already inflated row with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TodoItemBinding bind(@NonNull View _view, @Nullable Object _bindingComponent) {
        // Binds the view against message_recycle_item_todo and casts the result to this type.
        return (TodoItemBinding) ViewDataBinding.bind(_bindingComponent, _view, R.layout.message_recycle_item_todo);
    }

    @NonNull
    public static TodoItemBinding inflate(@NonNull LayoutInflater _inflater) {
        // Parentless inflate through the component-taking overload.
        return inflate(_inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TodoItemBinding inflate(@NonNull LayoutInflater _inflater, @Nullable ViewGroup _root,
                                          boolean _attachToRoot) {
        // The form an adapter would use with attach false; it fills in the default component.
        return inflate(_inflater, _root, _attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static TodoItemBinding inflate(@NonNull LayoutInflater _inflater,
                                          @Nullable ViewGroup _root, boolean _attachToRoot, @Nullable Object _bindingComponent) {
        // A non-null _root with _attachToRoot true gets the row added; with false it only lends
        // layout params.
        return (TodoItemBinding) ViewDataBinding.inflateInternal(_inflater, R.layout.message_recycle_item_todo, _root, _attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static TodoItemBinding inflate(@NonNull LayoutInflater _inflater, @Nullable Object _bindingComponent) {
        // Null parent and no attach, so the row has no container layout params until it is added.
        return (TodoItemBinding) ViewDataBinding.inflateInternal(_inflater, R.layout.message_recycle_item_todo, null, false, _bindingComponent);
    }
}
