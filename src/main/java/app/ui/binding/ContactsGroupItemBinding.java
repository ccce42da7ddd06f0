/*
 * Data-binding holder for the contacts group row. Its only exposed view is a nested RecyclerView,
 * so each group item hosts a list of its own. Instances come from bind or inflate. The overloads
 * without a component fetch DataBindingUtil's default component and forward to overloads that pass
 * user_recycle_item_contacts_group to ViewDataBinding, which creates the concrete binding. No
 * bindable variables are declared.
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

public abstract class ContactsGroupItemBinding extends ViewDataBinding {

    /**
     * Final and assigned once in the constructor; the binding only hands over the nested list
     * view.
     */
    @NonNull
    public final RecyclerView rvContacts;

    public ContactsGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvContacts
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvContacts = rvContacts;
    }

    public static ContactsGroupItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContactsGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent and attachToRoot false, the row gets the parent's layout params without
        // being added.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContactsGroupItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides which concrete binding ViewDataBinding creates for the view, which
        // is why the result can be cast.
        return (ContactsGroupItemBinding)bind(component, view, R.layout.user_recycle_item_contacts_group);
    }

    @NonNull
    @Deprecated
    public static ContactsGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ContactsGroupItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_recycle_item_contacts_group, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ContactsGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached form, with a null parent and false; the caller places the returned root itself.
        return (ContactsGroupItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_recycle_item_contacts_group, null, false, component);
    }

    @NonNull
    public static ContactsGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
