/*
 * Holds the two views of the user_recycle_item_unit_title layout, one step of the unit picker's
 * breadcrumb: the title text and the line under it, set once through the constructor. inflate
 * builds the layout and bind wraps a view already inflated from it; the overloads without a
 * component use DataBindingUtil's default component, and the concrete class is UserNameItemBinding.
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

public abstract class UserRecycleItemUnitTitleBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final View lineName;

    protected UserRecycleItemUnitTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , View lineName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.lineName = lineName;
    }

    @NonNull
    public static UserRecycleItemUnitTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserRecycleItemUnitTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UserRecycleItemUnitTitleBinding>inflateInternal(inflater, R.layout.user_recycle_item_unit_title, root, attachToRoot, component);
    }

    @NonNull
    public static UserRecycleItemUnitTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserRecycleItemUnitTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<UserRecycleItemUnitTitleBinding>inflateInternal(inflater, R.layout.user_recycle_item_unit_title, null, false, component);
    }

    public static UserRecycleItemUnitTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserRecycleItemUnitTitleBinding bind(@NonNull View view, @Nullable Object component) {
        return (UserRecycleItemUnitTitleBinding)bind(component, view, R.layout.user_recycle_item_unit_title);
    }
}
