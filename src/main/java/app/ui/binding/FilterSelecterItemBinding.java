/*
 * Data-binding holder for the filter selector row layout, exposing its icon and text views as
 * final fields. Callers normally use bind(View) or one of the short inflate overloads. Those read
 * the default component from DataBindingUtil and forward to the component-taking overloads. The
 * component-taking overloads pass message_recycle_item_filter_seleter to ViewDataBinding, which
 * builds the matching concrete binding and returns it cast to this type.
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

public abstract class FilterSelecterItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvText;

    /**
     * Only the concrete subclass calls this, after it has found both views; the field count is
     * passed straight through to ViewDataBinding.
     */
    public FilterSelecterItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivIcon
        , TextView tvText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvText = tvText;
    }

    public static FilterSelecterItemBinding bind(@NonNull View view) {
        // A null default component is allowed; it is just forwarded.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FilterSelecterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FilterSelecterItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which concrete binding to construct for this view.
        return (FilterSelecterItemBinding)bind(component, view, R.layout.message_recycle_item_filter_seleter);
    }

    @NonNull
    @Deprecated
    public static FilterSelecterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FilterSelecterItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.message_recycle_item_filter_seleter, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FilterSelecterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation, with no parent and nothing attached, so the row's own root is
        // returned for the caller or an adapter to place.
        return (FilterSelecterItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.message_recycle_item_filter_seleter, null, false, component);
    }

    @NonNull
    public static FilterSelecterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
