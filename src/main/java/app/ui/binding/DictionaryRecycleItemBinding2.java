/*
 * Binds the dictionary_recycle_item_multi_second item layout, exposing its single dictionaryText
 * view. Callers get an instance through inflate or bind. Each of these passes the fixed layout id
 * to the library and casts the result to this abstract type, so the runtime object is the subclass
 * the library maps to that layout.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletec.zhxf.mobile.R;

public abstract class DictionaryRecycleItemBinding2 extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView dictionaryText;
    /**
     * The subclass finds the text view in the inflated tree and passes it here. The field is
     * final, so it always refers to the same view for the binding's whole life.
     */
    public DictionaryRecycleItemBinding2(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView dictionaryText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dictionaryText = dictionaryText;
    }
    @Deprecated
    @NonNull
    public static DictionaryRecycleItemBinding2 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // A parent given with attachToRoot false still supplies layout params for the root, which
        // suits views created for a list. The cast fails if another binding type owns the layout.
        return (DictionaryRecycleItemBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.dictionary_recycle_item_multi_second, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static DictionaryRecycleItemBinding2 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Without a parent, the item's declared root layout params are not applied.
        return (DictionaryRecycleItemBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.dictionary_recycle_item_multi_second, null, false, bindingComponent);
    }
    @Deprecated
    public static DictionaryRecycleItemBinding2 bind(@NonNull android.view.View root, @Nullable Object bindingComponent) {
        // Only valid for a view inflated from this same layout.
        return (DictionaryRecycleItemBinding2)bind(bindingComponent, root, R.layout.dictionary_recycle_item_multi_second);
    }
    @NonNull
    public static DictionaryRecycleItemBinding2 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DictionaryRecycleItemBinding2 inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DictionaryRecycleItemBinding2 bind(@NonNull android.view.View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
}
