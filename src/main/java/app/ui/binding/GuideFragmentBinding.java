/*
 * Gives typed access to the common_fragment_guide_1 layout, which exposes no named views or
 * variables. It consists only of a pass-through constructor and the static factories. Each factory
 * hands the fixed layout id to the library and casts the result back to this abstract type.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletec.zhxf.mobile.R;

public abstract class GuideFragmentBinding extends ViewDataBinding {
    /**
     * There are no view fields to assign; a subclass supplies only the root and the local field
     * count.
     */
    public GuideFragmentBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @Deprecated
    @NonNull
    public static GuideFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates under the given parent and attaches only when attachToRoot is true. The cast
        // fails if the layout maps to a different binding type.
        return (GuideFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.common_fragment_guide_1, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static GuideFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the result is detached and the root's declared layout
        // params are dropped.
        return (GuideFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.common_fragment_guide_1, null, false, bindingComponent);
    }
    @Deprecated
    public static GuideFragmentBinding bind(@NonNull android.view.View root, @Nullable Object bindingComponent) {
        // Returns the binding for a view already inflated from this layout.
        return (GuideFragmentBinding)bind(bindingComponent, root, R.layout.common_fragment_guide_1);
    }
    @NonNull
    public static GuideFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // These overloads use the default component from DataBindingUtil, which is null when none
        // has been registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GuideFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static GuideFragmentBinding bind(@NonNull android.view.View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
}
