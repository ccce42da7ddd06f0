/*
 * Exposes the common_activity_office_show layout, whose only named part is an included title bar
 * held as a CoreTopTitleBinding. The constructor stores that binding and registers this binding as
 * its container. Each static factory forwards to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id and casts the result back to this type. When no
 * component is given, the factories use DataBindingUtil.getDefaultComponent().
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletec.zhxf.core.databinding.CoreTopTitleBinding;
import com.draletec.zhxf.mobile.R;

public abstract class CommonActivityOfficeShowBinding extends ViewDataBinding {
    @NonNull
    public final CoreTopTitleBinding coreTopTitle;

    public CommonActivityOfficeShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CoreTopTitleBinding coreTopTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coreTopTitle = coreTopTitle;
        // Makes this binding the container of the title binding, so a rebind requested by the
        // title is passed up to this binding rather than scheduled on its own.
        setContainedBinding(this.coreTopTitle);
    }

    public static CommonActivityOfficeShowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonActivityOfficeShowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommonActivityOfficeShowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ((CommonActivityOfficeShowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.common_activity_office_show, parent, attachToParent, component));
    }

    @Deprecated
    public static CommonActivityOfficeShowBinding bind(@NonNull View view, @Nullable Object component) {
        return (CommonActivityOfficeShowBinding)bind(component, view, R.layout.common_activity_office_show);
    }

    @NonNull
    public static CommonActivityOfficeShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommonActivityOfficeShowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses no parent and no attaching, so the caller is responsible for placing the returned
        // root.
        return (CommonActivityOfficeShowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.common_activity_office_show, null, false, component);
    }
}
