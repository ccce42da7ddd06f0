/*
 * Holds typed references to the three views of the department row layout and provides static
 * factories that either inflate that layout or attach to a view that is already inflated. The
 * factories without a component argument fetch the process-wide default component from
 * DataBindingUtil and forward to the component-taking overloads. Those overloads hand the layout
 * id to ViewDataBinding, which builds the concrete binding. Every field is final and assigned once
 * in the constructor, so after bind or inflate the fields are read directly.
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

public abstract class ContactsDeptItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvUserNum;

    /**
     * Only the concrete subclass calls this, passing views it has already found in the layout;
     * _localFieldCount goes to ViewDataBinding unchanged.
     */
    public ContactsDeptItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivRight
        , TextView tvName
        , TextView tvUserNum
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRight = ivRight;
        this.tvName = tvName;
        this.tvUserNum = tvUserNum;
    }

    public static ContactsDeptItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContactsDeptItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContactsDeptItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which concrete binding to build for the view, which
        // is why the result can be cast to this type.
        return (ContactsDeptItemBinding)bind(component, view, R.layout.user_recycle_item_contacts_dept);
    }

    @NonNull
    @Deprecated
    public static ContactsDeptItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ContactsDeptItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_recycle_item_contacts_dept, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ContactsDeptItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so no parent layout params are
        // applied and the caller must place the row itself.
        return (ContactsDeptItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_recycle_item_contacts_dept, null, false, component);
    }

    @NonNull
    public static ContactsDeptItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
