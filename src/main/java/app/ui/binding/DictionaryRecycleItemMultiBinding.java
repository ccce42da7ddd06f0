/*
 * Exposes the two views of the dictionary_recycle_item_multi layout, a label text and a
 * RecyclerView, as final fields set in the constructor. The static factories either inflate the
 * layout or wrap a view already inflated from it. Every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and casts the result
 * to this type. The component-free overloads pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated ones that take an explicit component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.draletec.zhxf.mobile.R;

public abstract class DictionaryRecycleItemMultiBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rcvContent;

    @NonNull
    public final TextView tvLabel;

    /**
     * The list is passed before the label, so any subclass must supply its mapped views in this
     * order.
     */
    public DictionaryRecycleItemMultiBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView rcvContent, TextView tvLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcvContent = rcvContent;
        this.tvLabel = tvLabel;
    }

    public static DictionaryRecycleItemMultiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DictionaryRecycleItemMultiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DictionaryRecycleItemMultiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The given parent supplies layout params; the view is added to the parent only when
        // attachToParent is true.
        return ((DictionaryRecycleItemMultiBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dictionary_recycle_item_multi, parent, attachToParent, component));
    }

    @Deprecated
    public static DictionaryRecycleItemMultiBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (DictionaryRecycleItemMultiBinding)bind(component, view, R.layout.dictionary_recycle_item_multi);
    }

    @NonNull
    public static DictionaryRecycleItemMultiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DictionaryRecycleItemMultiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses no parent and no attaching, so the returned root is detached.
        return (DictionaryRecycleItemMultiBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dictionary_recycle_item_multi, null, false, component);
    }
}
