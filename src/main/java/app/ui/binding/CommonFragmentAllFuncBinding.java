/*
 * Exposes the single RecyclerView of the common_fragment_all_func layout as a final field.
 * Instances come only from the static factories. The inflate variants create the layout through
 * ViewDataBinding.inflateInternal, and the bind variants wrap an already inflated view through
 * ViewDataBinding.bind; both use the same layout id and cast the result to this type. Variants
 * without a component argument supply DataBindingUtil.getDefaultComponent(), so callers normally
 * need neither deprecated overload.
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

public abstract class CommonFragmentAllFuncBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rcvContent;

    public CommonFragmentAllFuncBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView rcvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcvContent = rcvContent;
    }

    public static CommonFragmentAllFuncBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonFragmentAllFuncBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommonFragmentAllFuncBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // With a non-null parent and attachToParent true, the view is added to parent. With a null
        // parent it is only inflated and gets no parent layout params.
        return ((CommonFragmentAllFuncBinding)ViewDataBinding.inflateInternal(inflater, R.layout.common_fragment_all_func, parent, attachToParent, component));
    }

    @Deprecated
    public static CommonFragmentAllFuncBinding bind(@NonNull View view, @Nullable Object component) {
        return (CommonFragmentAllFuncBinding)bind(component, view, R.layout.common_fragment_all_func);
    }

    @NonNull
    public static CommonFragmentAllFuncBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommonFragmentAllFuncBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the call above, with no parent and no attaching.
        return (CommonFragmentAllFuncBinding)ViewDataBinding.inflateInternal(inflater, R.layout.common_fragment_all_func, null, false, component);
    }
}
