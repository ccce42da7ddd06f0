/*
 * Abstract data-binding holder for the QR code screen layout, exposing the QR image view and the
 * included top-title binding as final fields. Every static bind and inflate overload ends in
 * ViewDataBinding.bind or inflateInternal with the common_activity_qrcode_show layout id. The
 * data-binding runtime uses that id to build the concrete subclass, and the result is cast to this
 * type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletec.zhxf.core.databinding.CoreTopTitleBinding;
import com.draletec.zhxf.mobile.R;

public abstract class ActivityQrcodeShowBinding extends ViewDataBinding {
    @NonNull
    public final ImageView qrImage;
    @NonNull
    public final CoreTopTitleBinding rlTop;

    public ActivityQrcodeShowBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView qrImage, CoreTopTitleBinding rlTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.qrImage = qrImage;
        this.rlTop = rlTop;
        // Marks the included title binding as contained in this one, so it is handled as part of
        // this binding rather than as a standalone binding.
        setContainedBinding(this.rlTop);
    }

    public static ActivityQrcodeShowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityQrcodeShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityQrcodeShowBinding bind(@NonNull View view, @Nullable Object obj) {
        // The layout id is what tells the runtime which binding class to build for the given view
        // before the cast.
        return (ActivityQrcodeShowBinding) ViewDataBinding.bind(obj, view, R.layout.common_activity_qrcode_show);
    }

    @Deprecated
    @NonNull
    public static ActivityQrcodeShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityQrcodeShowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.common_activity_qrcode_show, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityQrcodeShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityQrcodeShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so no parent layout params are
        // applied and the caller must attach the returned root itself.
        return (ActivityQrcodeShowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.common_activity_qrcode_show, null, false, component);
    }
}
