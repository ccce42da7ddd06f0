/*
 * Holds the views of the user_activity_equipment_detail layout: the device image, its name, MAC
 * and type texts and the delete text, set once through the constructor. inflate builds the layout
 * and bind wraps a view already inflated from it; the overloads without a component use
 * DataBindingUtil's default component. The concrete class is UserActivityEquipmentDetailBinding.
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

/**
 * Abstract binding for the device detail screen; the image, the name, MAC and type texts and the
 * delete text are exposed as final fields, assigned once in the constructor and read by the
 * screen's code.
 */
public abstract class EquipmentDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivDevice;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvMac;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final TextView tvDelete;

    /**
     * Protected, so only subclasses call it; four of the five views are TextView, so the argument
     * order alone decides which text lands in tvName, tvMac, tvType and tvDelete.
     */
    protected EquipmentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivDevice
        , TextView tvName
        , TextView tvMac
        , TextView tvType
        , TextView tvDelete
        ) {
        // The field count passed up sizes ViewDataBinding's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDevice = ivDevice;
        this.tvName = tvName;
        this.tvMac = tvMac;
        this.tvType = tvType;
        this.tvDelete = tvDelete;
    }

    @NonNull
    public static EquipmentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and leaves the inflating to the deprecated overload; with
        // attachToRoot true the new tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EquipmentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates user_activity_equipment_detail and returns the binding the data
        // binding library created for it, typed as this class.
        return ViewDataBinding.<EquipmentDetailBinding>inflateInternal(inflater, R.layout.user_activity_equipment_detail, root, attachToRoot, component);
    }

    @NonNull
    public static EquipmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching: the caller places the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EquipmentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return ViewDataBinding.<EquipmentDetailBinding>inflateInternal(inflater, R.layout.user_activity_equipment_detail, null, false, component);
    }

    public static EquipmentDetailBinding bind(@NonNull View view) {
        // Wraps a view already inflated from the layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EquipmentDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves to ViewDataBinding's static bind helper, not to this class, so it does not
        // recurse; the cast assumes the view came from user_activity_equipment_detail.
        return (EquipmentDetailBinding)bind(component, view, R.layout.user_activity_equipment_detail);
    }
}
