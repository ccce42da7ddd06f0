/*
 * Abstract data binding for the user_activity_body_info layout, holding two images, the included
 * core_top_title binding, six text views and a bindable UserInfo. setUserInfo is left abstract for
 * a subclass, and getUserInfo returns whatever the field holds. The static inflate and bind
 * overloads all go through ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout id, using DataBindingUtil.getDefaultComponent() when no component is given.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletec.zhxf.core.databinding.CoreTopTitleBinding;
import com.draletec.zhxf.mobile.R;
import com.draletec.zhxf.mobile.data.model.UserInfo;

public abstract class UserActivityBodyInfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageLeft;
    @NonNull
    public final ImageView imageRight;
    @NonNull
    public final CoreTopTitleBinding titleBinding;
    @NonNull
    public final TextView textArea;
    @NonNull
    public final TextView textPhone;
    @NonNull
    public final TextView textName;
    @NonNull
    public final TextView textIdCard;
    @NonNull
    public final TextView textUnit;
    @NonNull
    public final TextView textDept;
    /**
     * Stays null until a subclass assigns it; getUserInfo returns this reference as is.
     */
    @Bindable
    public UserInfo mUserInfo;

    public UserActivityBodyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageLeft, ImageView imageRight, CoreTopTitleBinding titleBinding, TextView textArea, TextView textPhone, TextView textName, TextView textIdCard, TextView textUnit, TextView textDept) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.titleBinding = titleBinding;
        // The included title binding is registered as contained here, before the subclass
        // constructor body runs, so it is tied to this binding from the start.
        setContainedBinding(this.titleBinding);
        this.textArea = textArea;
        this.textPhone = textPhone;
        this.textName = textName;
        this.textIdCard = textIdCard;
        this.textUnit = textUnit;
        this.textDept = textDept;
    }

    @Nullable
    public UserInfo getUserInfo() {
        return this.mUserInfo;
    }

    /**
     * Null is a valid argument, per the annotation.
     */
    public abstract void setUserInfo(@Nullable UserInfo userInfo);

    @NonNull
    public static UserActivityBodyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated four-argument form, supplying the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserActivityBodyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every other factory method here ends in this call or in bind below, always with
        // user_activity_body_info.
        return (UserActivityBodyInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_body_info, root, attachToRoot, component);
    }

    @NonNull
    public static UserActivityBodyInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserActivityBodyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root is inflated detached and gets no layout params from a parent.
        return (UserActivityBodyInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_body_info, null, false, component);
    }

    public static UserActivityBodyInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserActivityBodyInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from user_activity_body_info instead of inflating a new
        // one.
        return (UserActivityBodyInfoBinding) ViewDataBinding.bind(component, view, R.layout.user_activity_body_info);
    }
}
