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

import androidx.databinding.ViewDataBinding;

import com.draletec.zhxf.core.databinding.CoreTopTitleBinding;
import com.draletec.zhxf.mobile.R;

public abstract class ActivityQrcodeShowBinding extends ViewDataBinding {
    @c.b.j0
    public final ImageView qrImage;
    @c.b.j0
    public final CoreTopTitleBinding topTitle;

    public ActivityQrcodeShowBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView qrImage, CoreTopTitleBinding topTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.qrImage = qrImage;
        this.topTitle = topTitle;
        // Marks the included title binding as contained in this one, so it is handled as part of
        // this binding rather than as a standalone binding.
        setContainedBinding(this.topTitle);
    }

    public static ActivityQrcodeShowBinding bind(@c.b.j0 View view) {
        return bind(view, c.o.m_2.a());
    }

    @c.b.j0
    public static ActivityQrcodeShowBinding inflate(@c.b.j0 LayoutInflater inflater, @c.b.k0 ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, c.o.m_2.a());
    }

    @Deprecated
    public static ActivityQrcodeShowBinding bind(@c.b.j0 View view, @c.b.k0 Object obj) {
        // The layout id is what tells the runtime which binding class to build for the given view
        // before the cast.
        return (ActivityQrcodeShowBinding) ViewDataBinding.bind(obj, view, R.layout.common_activity_qrcode_show);
    }

    @Deprecated
    @c.b.j0
    public static ActivityQrcodeShowBinding inflate(@c.b.j0 LayoutInflater inflater, @c.b.k0 ViewGroup root, boolean attachToRoot, @c.b.k0 Object component) {
        return (ActivityQrcodeShowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.common_activity_qrcode_show, root, attachToRoot, component);
    }

    @c.b.j0
    public static ActivityQrcodeShowBinding inflate(@c.b.j0 LayoutInflater inflater) {
        return inflate(inflater, c.o.m_2.a());
    }

    @Deprecated
    @c.b.j0
    public static ActivityQrcodeShowBinding inflate(@c.b.j0 LayoutInflater inflater, @c.b.k0 Object component) {
        // Inflates with a null parent and attachToRoot false, so no parent layout params are
        // applied and the caller must attach the returned root itself.
        return (ActivityQrcodeShowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.common_activity_qrcode_show, null, false, component);
    }
}
