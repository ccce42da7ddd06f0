/*
 * Exposes the four views of the user_select_area_dialog layout: a close icon, a RecyclerView for
 * the area list, an OK text and a title text. Its static factories either inflate the layout or
 * wrap an existing view. Each factory routes to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id and casts the result back to this type. Overloads
 * without a component use DataBindingUtil.getDefaultComponent(), so the explicit-component
 * variants are needed only to supply a different component.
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

public abstract class UserSelectAreaDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RecyclerView rcvArea;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final TextView tvTitle;

    /**
     * The views are stored as given, in the order close icon, list, OK, title. That order differs
     * from the order in which UserSelectAreaDialogBindingImpl maps their ids, so its casts must
     * follow this parameter list.
     */
    public UserSelectAreaDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivClose, RecyclerView rcvArea, TextView tvOk, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.rcvArea = rcvArea;
        this.tvOk = tvOk;
        this.tvTitle = tvTitle;
    }

    public static UserSelectAreaDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserSelectAreaDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserSelectAreaDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object requested) {
        return ((UserSelectAreaDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_select_area_dialog, parent, attachToParent, requested));
    }

    @Deprecated
    public static UserSelectAreaDialogBinding bind(@NonNull View view, @Nullable Object requested) {
        return (UserSelectAreaDialogBinding)bind(requested, view, R.layout.user_select_area_dialog);
    }

    @NonNull
    public static UserSelectAreaDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserSelectAreaDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object requested) {
        // Passes a null parent and false for attaching, so the returned root is detached and has
        // no parent layout params.
        return (UserSelectAreaDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_select_area_dialog, null, false, requested);
    }
}
