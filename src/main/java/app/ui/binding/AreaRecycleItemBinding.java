/*
 * Binds the user_recycle_item_area item layout, which pairs an image with a text. A subclass
 * passes both views to the constructor, and callers obtain instances through the static inflate
 * and bind methods. These methods send the fixed layout id to the library and cast the result back
 * to this type.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletec.zhxf.mobile.R;

public abstract class AreaRecycleItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView areaImage;
    @NonNull
    public final android.widget.TextView areaText;
    /**
     * The image is passed before the text. The two have different types, so swapping them would
     * not compile.
     */
    public AreaRecycleItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView areaImage
        , android.widget.TextView areaText
        ) {
        // Initialises the base binding before the view fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.areaImage = areaImage;
        this.areaText = areaText;
    }
    @Deprecated
    @NonNull
    public static AreaRecycleItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // A parent with attachToRoot false gives the item its layout params without adding it,
        // which suits list adapters. The cast fails if the layout belongs to another binding type.
        return (AreaRecycleItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_recycle_item_area, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static AreaRecycleItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Detached and parentless, so the root's layout params are not applied.
        return (AreaRecycleItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_recycle_item_area, null, false, bindingComponent);
    }
    @Deprecated
    public static AreaRecycleItemBinding bind(@NonNull android.view.View root, @Nullable Object bindingComponent) {
        // Looks up or creates the binding for a view already inflated from this layout.
        return (AreaRecycleItemBinding)bind(bindingComponent, root, R.layout.user_recycle_item_area);
    }
    @NonNull
    public static AreaRecycleItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AreaRecycleItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static AreaRecycleItemBinding bind(@NonNull android.view.View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
}
