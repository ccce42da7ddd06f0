/*
 * Exposes the QR login screen's views, the common_activity_qr_login layout: an image view for the
 * code and three text views for its title, hint and status. A subclass passes these positionally
 * to the constructor. The static factories send the fixed layout id to the library and cast the
 * result to this abstract type, so the object returned is whichever subclass the library maps to
 * the layout.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletec.zhxf.mobile.R;

public abstract class QrLoginActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView qrImage;
    @NonNull
    public final android.widget.TextView qrTitleText;
    @NonNull
    public final android.widget.TextView qrHintText;
    @NonNull
    public final android.widget.TextView qrStatusText;
    /**
     * The three TextView parameters share one type, so reordering them still compiles but assigns
     * title, hint and status to the wrong views.
     */
    public QrLoginActivityBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView qrImage
        , android.widget.TextView qrTitleText
        , android.widget.TextView qrHintText
        , android.widget.TextView qrStatusText
        ) {
        // The base binding is set up first, and the fields are assigned afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.qrImage = qrImage;
        this.qrTitleText = qrTitleText;
        this.qrHintText = qrHintText;
        this.qrStatusText = qrStatusText;
    }
    @Deprecated
    @NonNull
    public static QrLoginActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates under the given parent and attaches only if attachToRoot is true. The cast
        // fails if the layout maps to another binding type.
        return (QrLoginActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.common_activity_qr_login, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static QrLoginActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent, the view is returned detached and its root layout params are
        // discarded.
        return (QrLoginActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.common_activity_qr_login, null, false, bindingComponent);
    }
    @Deprecated
    public static QrLoginActivityBinding bind(@NonNull android.view.View root, @Nullable Object bindingComponent) {
        // Expects a view already inflated from common_activity_qr_login.
        return (QrLoginActivityBinding)bind(bindingComponent, root, R.layout.common_activity_qr_login);
    }
    @NonNull
    public static QrLoginActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // These overloads take the default component from DataBindingUtil, which is null unless
        // one was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QrLoginActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static QrLoginActivityBinding bind(@NonNull android.view.View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
}
