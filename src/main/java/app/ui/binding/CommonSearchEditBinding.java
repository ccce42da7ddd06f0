/*
 * Abstract holder for the common_search_edit layout's text field and search icon. Every static
 * bind and inflate overload ends in ViewDataBinding.bind or inflateInternal with that layout id,
 * and the overloads without a component pass the default one. The binding the library returns is
 * cast to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletec.zhxf.mobile.R;

public abstract class CommonSearchEditBinding extends ViewDataBinding {

    @NonNull
    public final EditText searchEdit;
    @NonNull
    public final ImageView searchIcon;

    public CommonSearchEditBinding(Object _boundComponent,
                                      View _root, int _localFieldCount, EditText searchEdit, ImageView searchIcon) {
        // _localFieldCount goes straight to the library, which sizes its observed-field tracking
        // from it.
        super(_boundComponent, _root, _localFieldCount);
        this.searchEdit = searchEdit;
        this.searchIcon = searchIcon;
    }

    public static CommonSearchEditBinding bind(@NonNull View view) {
        // Preferred entry point: binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonSearchEditBinding bind(@NonNull View _view, @Nullable Object _bindingComponent) {
        // Binds the existing view against common_search_edit and casts the library's result to
        // this type.
        return (CommonSearchEditBinding) ViewDataBinding.bind(_bindingComponent, _view, R.layout.common_search_edit);
    }

    @NonNull
    public static CommonSearchEditBinding inflate(@NonNull LayoutInflater _inflater) {
        return inflate(_inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonSearchEditBinding inflate(@NonNull LayoutInflater _inflater, @Nullable ViewGroup _root,
                                                  boolean _attachToRoot) {
        // Same as the four-argument form, with the default component filled in.
        return inflate(_inflater, _root, _attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static CommonSearchEditBinding inflate(@NonNull LayoutInflater _inflater,
                                                  @Nullable ViewGroup _root, boolean _attachToRoot, @Nullable Object _bindingComponent) {
        // With a non-null _root and _attachToRoot true, the inflated view is added to _root; with
        // false, _root only supplies layout params.
        return (CommonSearchEditBinding) ViewDataBinding.inflateInternal(_inflater, R.layout.common_search_edit, _root, _attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static CommonSearchEditBinding inflate(@NonNull LayoutInflater _inflater, @Nullable Object _bindingComponent) {
        // No parent is given, so the root gets no container layout params and the caller attaches
        // it.
        return (CommonSearchEditBinding) ViewDataBinding.inflateInternal(_inflater, R.layout.common_search_edit, null, false, _bindingComponent);
    }

}
