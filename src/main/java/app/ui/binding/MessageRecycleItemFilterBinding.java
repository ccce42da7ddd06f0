/*
 * Abstract data binding for the message_recycle_item_filter layout that exposes a single text
 * view, filterText. Every static inflate and bind entry point ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). Because this class is abstract,
 * the cast result is always a concrete subclass.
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

public abstract class MessageRecycleItemFilterBinding extends ViewDataBinding {
    @NonNull
    public final TextView filterText;

    /**
     * The local field count is passed to ViewDataBinding unchanged; filterText keeps the view the
     * subclass looked up and is final for the life of the binding.
     */
    public MessageRecycleItemFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView filterText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterText = filterText;
    }

    @NonNull
    public static MessageRecycleItemFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated four-argument form, supplying the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MessageRecycleItemFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MessageRecycleItemFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.message_recycle_item_filter, root, attachToRoot, component);
    }

    @NonNull
    public static MessageRecycleItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MessageRecycleItemFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root is inflated detached and gets no layout params from a parent.
        return (MessageRecycleItemFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.message_recycle_item_filter, null, false, component);
    }

    public static MessageRecycleItemFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MessageRecycleItemFilterBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from message_recycle_item_filter instead of inflating a
        // new one.
        return (MessageRecycleItemFilterBinding) ViewDataBinding.bind(component, view, R.layout.message_recycle_item_filter);
    }
}
