/*
 * Abstract holder for the event reminder screen, the message_activity_remind layout: a
 * RecyclerView and the refresh layout around it. The constructor keeps the two views passed by the
 * concrete subclass the library builds. The static overloads resolve to ViewDataBinding.bind or
 * inflateInternal with this layout id, default the component when none is given, and cast the
 * result to this type.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 事件提醒
 */
public abstract class RemindActivityBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rcvRemind;
    @NonNull
    public final SmartRefreshLayout sflRemind;

    public RemindActivityBinding(Object _boundComponent, View _root,
                                    int _localFieldCount, RecyclerView rcvRemind, SmartRefreshLayout sflRemind) {
        // The local field count goes to the library first; then the two final view fields are set
        // once.
        super(_boundComponent, _root, _localFieldCount);

        this.rcvRemind = rcvRemind;
        this.sflRemind = sflRemind;
    }


    public static RemindActivityBinding bind(@NonNull View view) {
        // Binds an inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RemindActivityBinding bind(@NonNull View _view, @Nullable Object _bindingComponent) {
        // Binds against message_activity_remind and casts the returned binding.
        return (RemindActivityBinding) ViewDataBinding.bind(_bindingComponent, _view, R.layout.message_activity_remind);
    }

    @NonNull
    public static RemindActivityBinding inflate(@NonNull LayoutInflater _inflater) {
        // No-parent inflate, delegated to the component-taking overload.
        return inflate(_inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RemindActivityBinding inflate(@NonNull LayoutInflater _inflater, @Nullable ViewGroup _root,
                                                boolean _attachToRoot) {
        // Adds the default component and calls the four-argument form.
        return inflate(_inflater, _root, _attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static RemindActivityBinding inflate(@NonNull LayoutInflater _inflater,
                                                @Nullable ViewGroup _root, boolean _attachToRoot, @Nullable Object _bindingComponent) {
        // _root with _attachToRoot true receives the view; with false _root only supplies layout
        // params.
        return (RemindActivityBinding) ViewDataBinding.inflateInternal(_inflater, R.layout.message_activity_remind, _root, _attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static RemindActivityBinding inflate(@NonNull LayoutInflater _inflater, @Nullable Object _bindingComponent) {
        // Inflates with no parent and no attach, leaving placement to the caller.
        return (RemindActivityBinding) ViewDataBinding.inflateInternal(_inflater, R.layout.message_activity_remind, null, false, _bindingComponent);
    }
}
