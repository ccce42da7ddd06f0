/*
 * Gives typed access to the close icon, the list and the title of the common_select_single_dialog
 * layout, and creates bindings for it by inflating the layout or by wrapping an existing view
 * tree. Every inflate and bind overload ends in ViewDataBinding with that one layout id, and the
 * plain ones add the library's default component. The abstract class only stores the three views
 * that its subclass constructor passes in.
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
import androidx.recyclerview.widget.RecyclerView;

import com.draletec.zhxf.mobile.R;

public abstract class SelectSingleDialogBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final RecyclerView rcvContent;
    @NonNull
    public final TextView titleText;

    /**
     * Stores the references unchanged; SelectSingleDialogBindingImpl resolves them from the view
     * tree before calling here.
     */
    public SelectSingleDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView closeIcon, RecyclerView rcvContent, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = closeIcon;
        this.rcvContent = rcvContent;
        this.titleText = titleText;
    }

    @NonNull
    public static SelectSingleDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only provides layout parameters and the view comes back
        // without a parent; with true it is added to root at once.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelectSingleDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SelectSingleDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.common_select_single_dialog, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static SelectSingleDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false, so the view is returned detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.common_select_single_dialog, null, false, component);
    }

    public static SelectSingleDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SelectSingleDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view tree came from common_select_single_dialog, the id passed to
        // ViewDataBinding.bind.
        return (SelectSingleDialogBinding) ViewDataBinding.bind(component, view, R.layout.common_select_single_dialog);
    }
}
