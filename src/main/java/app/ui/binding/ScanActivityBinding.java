/*
 * Exposes the nine views of the QR scan screen layout as final public fields, so an activity can
 * reach the title bar, the container frame, the tip text and the back, flash, album and help icons
 * without looking them up. Instances are created through the static bind and inflate methods. The
 * short overloads fetch DataBindingUtil's default component and delegate to overloads that pass
 * common_activity_qr_scan to ViewDataBinding, which builds the concrete binding. No bindable
 * variables are declared, so the class only holds view references.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletec.zhxf.mobile.R;

public abstract class ScanActivityBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivFlash;

    @NonNull
    public final ImageView ivAlbum;

    @NonNull
    public final ImageView ivHelp;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTip;

    /**
     * Argument order must match the order the concrete subclass passes. The four ImageView
     * parameters sit next to each other, so swapping two of them would still compile but would
     * wire the wrong icons to the fields.
     */
    public ScanActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clRoot
        , FrameLayout flContainer
        , ImageView ivBack
        , ImageView ivFlash
        , ImageView ivAlbum
        , ImageView ivHelp
        , RelativeLayout rlTitle
        , TextView tvTitle
        , TextView tvTip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.flContainer = flContainer;
        this.ivBack = ivBack;
        this.ivFlash = ivFlash;
        this.ivAlbum = ivAlbum;
        this.ivHelp = ivHelp;
        this.rlTitle = rlTitle;
        this.tvTitle = tvTitle;
        this.tvTip = tvTip;
    }

    /**
     * Uses DataBindingUtil's default component, which stays null unless the app installs one with
     * setDefaultComponent.
     */
    public static ScanActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ScanActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScanActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (ScanActivityBinding)bind(component, view, R.layout.common_activity_qr_scan);
    }

    @NonNull
    @Deprecated
    public static ScanActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters for the inflated top view, and when attachToRoot is true
        // the view is also added to root.
        return (ScanActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.common_activity_qr_scan, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ScanActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ScanActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.common_activity_qr_scan, null, false, component);
    }

    @NonNull
    public static ScanActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortest path: no parent, not attached, default component. The caller places getRoot()
        // itself, for example through setContentView.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
