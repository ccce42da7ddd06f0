/*
 * Provides typed references to the web container, back icon, title bar and title text of the
 * common_activity_web layout, plus the inflate and bind routes for it. The plain overloads supply
 * the library's default component and pass to deprecated ones that call ViewDataBinding with that
 * layout id. The abstract class only stores the views that its subclass constructor passes.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletec.zhxf.mobile.R;

public abstract class WebActivityBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout webContainer;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final RelativeLayout titleBar;
    @NonNull
    public final TextView titleText;

    /**
     * Stores the four views unchanged; all four parameters have different types that are not
     * subtypes of each other, so the compiler rejects a misordered argument.
     */
    public WebActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout webContainer, ImageView backIcon, RelativeLayout titleBar, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webContainer = webContainer;
        this.backIcon = backIcon;
        this.titleBar = titleBar;
        this.titleText = titleText;
    }

    @NonNull
    public static WebActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view is added to root; with false it stays detached and root
        // only gives layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WebActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WebActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.common_activity_web, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static WebActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the returned root stays detached until the caller adds it, for example
        // with setContentView.
        return ViewDataBinding.inflateInternal(inflater, R.layout.common_activity_web, null, false, component);
    }

    public static WebActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WebActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view tree came from common_activity_web.
        return (WebActivityBinding) ViewDataBinding.bind(component, view, R.layout.common_activity_web);
    }
}
