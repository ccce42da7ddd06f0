/*
 * Exposes the SmartRefreshLayout and RecyclerView of the message_fragment_notify_work layout as
 * final fields. Callers get instances through the static factories, which either inflate the
 * layout or wrap an existing view. Every path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id and casts the result. Variants without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the ones that take it, so all paths share
 * the same final call.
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

public abstract class MessageFragmentNotifyWorkBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rcvWork;

    @NonNull
    public final SmartRefreshLayout sflWork;

    /**
     * The list comes before the refresh layout here. The subclass maps the refresh layout to slot
     * 1 and the list to slot 2, then passes slot 2 first to match this order.
     */
    public MessageFragmentNotifyWorkBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView rcvWork, SmartRefreshLayout sflWork) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcvWork = rcvWork;
        this.sflWork = sflWork;
    }

    public static MessageFragmentNotifyWorkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MessageFragmentNotifyWorkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MessageFragmentNotifyWorkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ((MessageFragmentNotifyWorkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.message_fragment_notify_work, parent, attachToParent, component));
    }

    @Deprecated
    public static MessageFragmentNotifyWorkBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (MessageFragmentNotifyWorkBinding)bind(component, view, R.layout.message_fragment_notify_work);
    }

    @NonNull
    public static MessageFragmentNotifyWorkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MessageFragmentNotifyWorkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (MessageFragmentNotifyWorkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.message_fragment_notify_work, null, false, component);
    }
}
