/*
 * Holds the list, the name text and the phone text of the user_recycle_item_search_user layout and
 * provides inflate and bind for it. Both plain overloads pass the library's default component to
 * the deprecated ones, which call ViewDataBinding with the layout id. The abstract class stores
 * the three views that its subclass constructor hands in.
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

public abstract class SearchUserItemBinding extends ViewDataBinding {

    /**
     * A RecyclerView needs an adapter and a layout manager before it shows any rows.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcvUser;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView phoneText;

    /**
     * nameText and phoneText share a type, so swapped arguments would compile and show each value
     * in the other view.
     */
    public SearchUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.recyclerview.widget.RecyclerView rcvUser, TextView nameText,
        TextView phoneText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcvUser = rcvUser;
        this.nameText = nameText;
        this.phoneText = phoneText;
    }

    @NonNull
    public static SearchUserItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // For list items, pass the parent and false: the parent supplies layout parameters and the
        // list adds the view itself, while true would give the view a parent before the list adds
        // it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchUserItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchUserItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.user_recycle_item_search_user, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static SearchUserItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the root gets no layout parameters from a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.user_recycle_item_search_user, null, false, component);
    }

    public static SearchUserItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchUserItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for view trees inflated from user_recycle_item_search_user.
        return (SearchUserItemBinding) ViewDataBinding.bind(component, view, R.layout.user_recycle_item_search_user);
    }
}
