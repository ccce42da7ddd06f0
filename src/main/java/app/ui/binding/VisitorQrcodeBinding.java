/*
 * Abstract holder for the common_activity_visitor_qrcode layout: back, share, QR and more images,
 * plus name, company, phone and time texts. The constructor stores the eight views supplied by the
 * concrete subclass that the library creates. The bind and inflate overloads all lead to
 * ViewDataBinding.bind or inflateInternal with this layout id, use the default component when none
 * is passed, and cast the result to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletec.zhxf.mobile.R;

public abstract class VisitorQrcodeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backView;
    @NonNull
    public final ImageView shareView;
    @NonNull
    public final ImageView qrView;
    @NonNull
    public final ImageView moreView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView companyView;
    @NonNull
    public final TextView phoneView;
    @NonNull
    public final TextView timeView;

    public VisitorQrcodeBinding(Object _boundComponent, View _root,
                                   int _localFieldCount, ImageView backView,
                                   ImageView shareView, ImageView qrView,
                                   ImageView moreView, TextView nameView,
                                   TextView companyView, TextView phoneView, TextView timeView) {
        // The superclass is set up with the local field count before the eight final view fields
        // are assigned once.
        super(_boundComponent, _root, _localFieldCount);


        this.backView = backView;
        this.shareView = shareView;
        this.qrView = qrView;
        this.moreView = moreView;
        this.nameView = nameView;
        this.companyView = companyView;
        this.phoneView = phoneView;
        this.timeView = timeView;
    }

    public static VisitorQrcodeBinding bind(@NonNull View view) {
        // Binds an already inflated view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VisitorQrcodeBinding bind(@NonNull View _view, @Nullable Object _bindingComponent) {
        // The view is bound against common_activity_visitor_qrcode and the library's result is
        // cast to this type.
        return (VisitorQrcodeBinding) ViewDataBinding.bind(_bindingComponent, _view, R.layout.common_activity_visitor_qrcode);
    }

    @NonNull
    public static VisitorQrcodeBinding inflate(@NonNull LayoutInflater _inflater) {
        // Parentless inflate through the component-taking overload.
        return inflate(_inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VisitorQrcodeBinding inflate(@NonNull LayoutInflater _inflater, @Nullable ViewGroup _root,
                                               boolean _attachToRoot) {
        // Calls the four-argument form with the default component.
        return inflate(_inflater, _root, _attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static VisitorQrcodeBinding inflate(@NonNull LayoutInflater _inflater,
                                               @Nullable ViewGroup _root, boolean _attachToRoot, @Nullable Object _bindingComponent) {
        // A non-null _root with _attachToRoot true receives the inflated view; with false it only
        // provides layout params.
        return (VisitorQrcodeBinding) ViewDataBinding.inflateInternal(_inflater, R.layout.common_activity_visitor_qrcode, _root, _attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static VisitorQrcodeBinding inflate(@NonNull LayoutInflater _inflater, @Nullable Object _bindingComponent) {
        // Passes null and false, so the caller owns attaching the returned root.
        return (VisitorQrcodeBinding) ViewDataBinding.inflateInternal(_inflater, R.layout.common_activity_visitor_qrcode, null, false, _bindingComponent);
    }
}
