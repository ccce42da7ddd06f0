/*
 * Abstract data binding for the user_activity_family_info layout, exposing a RecyclerView, a
 * TextView and a bindable UserInfo whose setter is left to a subclass. Inflation and binding
 * always go through ViewDataBinding.inflateInternal or ViewDataBinding.bind with this one layout
 * id. When the caller passes no component, DataBindingUtil.getDefaultComponent() is used. Unlike
 * the body info binding, it holds no included layout, so nothing is registered as contained.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draletec.zhxf.mobile.R;
import com.draletec.zhxf.mobile.data.model.UserInfo;

public abstract class UserActivityFamilyInfoBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rcvInfo;
    @NonNull
    public final TextView textView;
    /**
     * Null until a subclass's setUserInfo assigns it; getUserInfo returns the current reference
     * without copying.
     */
    @Bindable
    public UserInfo mUserInfo;

    public UserActivityFamilyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rcvInfo, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcvInfo = rcvInfo;
        this.textView = textView;
    }

    @Nullable
    public UserInfo getUserInfo() {
        return this.mUserInfo;
    }

    public abstract void setUserInfo(@Nullable UserInfo userInfo);

    @NonNull
    public static UserActivityFamilyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated four-argument form, supplying the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserActivityFamilyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the framework attaches the inflated view to root as part of
        // inflation.
        return (UserActivityFamilyInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_family_info, root, attachToRoot, component);
    }

    @NonNull
    public static UserActivityFamilyInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserActivityFamilyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root is inflated detached and gets no layout params from a parent.
        return (UserActivityFamilyInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_family_info, null, false, component);
    }

    public static UserActivityFamilyInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserActivityFamilyInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from user_activity_family_info; nothing is inflated here.
        return (UserActivityFamilyInfoBinding) ViewDataBinding.bind(component, view, R.layout.user_activity_family_info);
    }
}
