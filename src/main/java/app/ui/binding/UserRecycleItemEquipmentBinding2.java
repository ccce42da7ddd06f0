/*
 * Abstract binding for one equipment list row, with an image, a name text and a bindable Equipment
 * variable. The variable is read through getEquipment but written only through the abstract
 * setEquipment, so the subclass decides how a new value reaches the views. Every static bind and
 * inflate overload resolves through ViewDataBinding with user_recycle_item_equipment, and the
 * short forms take a component from DataBindingUtil.getDefaultComponent().
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletec.zhxf.mobile.R;
import com.draletec.zhxf.mobile.data.model.Equipment;

public abstract class UserRecycleItemEquipmentBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView equipmentImage;
    @NonNull
    public final TextView equipmentName;
    @Bindable
    public Equipment mEquipment;

    @Nullable
    public Equipment getEquipment() {
        return this.mEquipment;
    }

    public abstract void setEquipment(@Nullable Equipment equipment);

    public UserRecycleItemEquipmentBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView equipmentImage, TextView equipmentName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.equipmentImage = equipmentImage;
        this.equipmentName = equipmentName;
    }

    public static UserRecycleItemEquipmentBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserRecycleItemEquipmentBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the list parent with attachToRoot false lets the parent's layout params apply
        // while leaving the row unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserRecycleItemEquipmentBinding2 bind(@NonNull View view, @Nullable Object obj) {
        return (UserRecycleItemEquipmentBinding2) ViewDataBinding.bind(obj, view, R.layout.user_recycle_item_equipment);
    }

    @Deprecated
    @NonNull
    public static UserRecycleItemEquipmentBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (UserRecycleItemEquipmentBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.user_recycle_item_equipment, root, attachToRoot, component);
    }

    @NonNull
    public static UserRecycleItemEquipmentBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserRecycleItemEquipmentBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the row is inflated unattached and gets no parent layout params.
        return (UserRecycleItemEquipmentBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.user_recycle_item_equipment, null, false, component);
    }
}
