/*
 * Holds direct references to the eight views of the bulletin_view layout and offers two ways to
 * get a binding for it: inflate builds the view tree from that layout, and bind wraps a tree that
 * already exists. The plain overloads pass the library's default binding component to the
 * deprecated overloads, and those do the work through ViewDataBinding with the bulletin_view id.
 * The class is abstract and only stores what its constructor receives, so a subclass has to
 * resolve the views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletec.zhxf.mobile.R;

public abstract class BulletinViewBinding extends ViewDataBinding {

    /**
     * Each field is final and set once in the constructor, so callers can read it straight after
     * inflate or bind.
     */
    @NonNull
    public final ConstraintLayout topLayout;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView timeText;

    /**
     * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observed
     * fields; the view arguments are stored as given, in this order.
     */
    public BulletinViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout topLayout, ConstraintLayout bottomLayout, TextView titleText,
        TextView nameText, TextView phoneText, TextView addressText, TextView statusText,
        TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.titleText = titleText;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.addressText = addressText;
        this.statusText = statusText;
        this.timeText = timeText;
    }

    @NonNull
    public static BulletinViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BulletinViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BulletinViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.bulletin_view, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static BulletinViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the returned root view has no parent until a caller
        // adds it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.bulletin_view, null, false, component);
    }

    public static BulletinViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BulletinViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view tree having been inflated from bulletin_view, the layout id
        // handed to ViewDataBinding.bind.
        return (BulletinViewBinding) ViewDataBinding.bind(component, view, R.layout.bulletin_view);
    }
}
