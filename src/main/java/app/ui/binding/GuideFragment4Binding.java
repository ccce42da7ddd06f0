/*
 * Data-binding holder for the fourth guide page, exposing a single text view. Instances come from
 * bind or inflate. These resolve DataBindingUtil's default component and pass
 * common_fragment_guide_4 to ViewDataBinding, which creates the concrete binding and returns it
 * cast to this type. No bindable variables are declared.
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

public abstract class GuideFragment4Binding extends ViewDataBinding {

    @NonNull
    public final TextView tvGuide;

    /**
     * Called by the concrete subclass with the text view already found; the remaining arguments go
     * to ViewDataBinding unchanged.
     */
    public GuideFragment4Binding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvGuide
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvGuide = tvGuide;
    }

    public static GuideFragment4Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GuideFragment4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a container with attachToRoot false gives the page its parent's layout params
        // without adding it to that container.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GuideFragment4Binding bind(@NonNull View view, @Nullable Object component) {
        return (GuideFragment4Binding)bind(component, view, R.layout.common_fragment_guide_4);
    }

    @NonNull
    @Deprecated
    public static GuideFragment4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (GuideFragment4Binding)ViewDataBinding.inflateInternal(inflater, R.layout.common_fragment_guide_4, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static GuideFragment4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached form, with a null parent and false, so layout params from any container are not
        // applied.
        return (GuideFragment4Binding)ViewDataBinding.inflateInternal(inflater, R.layout.common_fragment_guide_4, null, false, component);
    }

    @NonNull
    public static GuideFragment4Binding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, which is null unless one was installed through
        // DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
