/*
 * Holds the two views of the user_activity_contacts_search layout, the search box and the result
 * list, set once through the constructor. inflate builds the layout and bind wraps a view already
 * inflated from it; the overloads without a component use DataBindingUtil's default component,
 * and the concrete class is UserActivityContactsSearchBinding.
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
import com.draletec.zhxf.mobile.widget.SearchEditTextView;

/**
 * Abstract binding for the contacts search screen; code reaches the search box and the result list
 * through the two final fields, which are assigned once in the constructor.
 */
public abstract class ContactsSearchBinding extends ViewDataBinding {
    @NonNull
    public final SearchEditTextView searchView;

    @NonNull
    public final RecyclerView rcvContent;

    /**
     * Protected, so only subclasses in this package or below create it; they pass the two views
     * already found in the inflated tree.
     */
    protected ContactsSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SearchEditTextView searchView
        , RecyclerView rcvContent
        ) {
        // The local field count goes up to ViewDataBinding, which uses it to size its table of
        // observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.searchView = searchView;
        this.rcvContent = rcvContent;
    }

    @NonNull
    public static ContactsSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and lets the deprecated overload inflate
        // user_activity_contacts_search; with attachToRoot true the new tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContactsSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding the data binding library
        // created for it, typed as this class.
        return ViewDataBinding.<ContactsSearchBinding>inflateInternal(inflater, R.layout.user_activity_contacts_search, root, attachToRoot, component);
    }

    @NonNull
    public static ContactsSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller must place the returned root view into a container
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContactsSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to inflating with a null parent and attachToRoot false.
        return ViewDataBinding.<ContactsSearchBinding>inflateInternal(inflater, R.layout.user_activity_contacts_search, null, false, component);
    }

    public static ContactsSearchBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContactsSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // This call resolves to ViewDataBinding's static bind helper, not to this class's bind
        // overloads, so it does not recurse; the cast assumes the view came from
        // user_activity_contacts_search.
        return (ContactsSearchBinding)bind(component, view, R.layout.user_activity_contacts_search);
    }
}
