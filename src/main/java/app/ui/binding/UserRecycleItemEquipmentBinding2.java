/*
 * Abstract binding for one equipment list row, with an image, a name text and a bindable Equipment
 * variable. The variable is read through getEquipment but written only through the abstract
 * setEquipment, so the subclass decides how a new value reaches the views. Every static bind and
 * inflate overload resolves through ViewDataBinding with user_recycle_item_equipment, and the
 * short forms take a component from c.o.m_2.a().
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.draletec.zhxf.mobile.R;
import com.draletec.zhxf.mobile.data.model.Equipment;

public abstract class UserRecycleItemEquipmentBinding2 extends ViewDataBinding {
    @c.b.j0
    public final ImageView equipmentImage;
    @c.b.j0
    public final TextView equipmentName;
    @c.o.c_2
    public Equipment equipment;

    @c.b.k0
    public Equipment getEquipment() {
        return this.equipment;
    }

    public abstract void setEquipment(@c.b.k0 Equipment equipment);

    public UserRecycleItemEquipmentBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView equipmentImage, TextView equipmentName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.equipmentImage = equipmentImage;
        this.equipmentName = equipmentName;
    }

    public static UserRecycleItemEquipmentBinding2 bind(@c.b.j0 View view) {
        return bind(view, c.o.m_2.a());
    }

    @c.b.j0
    public static UserRecycleItemEquipmentBinding2 inflate(@c.b.j0 LayoutInflater inflater, @c.b.k0 ViewGroup root, boolean attachToRoot) {
        // Passing the list parent with attachToRoot false lets the parent's layout params apply
        // while leaving the row unattached.
        return inflate(inflater, root, attachToRoot, c.o.m_2.a());
    }

    @Deprecated
    public static UserRecycleItemEquipmentBinding2 bind(@c.b.j0 View view, @c.b.k0 Object obj) {
        return (UserRecycleItemEquipmentBinding2) ViewDataBinding.bind(obj, view, R.layout.user_recycle_item_equipment);
    }

    @Deprecated
    @c.b.j0
    public static UserRecycleItemEquipmentBinding2 inflate(@c.b.j0 LayoutInflater inflater, @c.b.k0 ViewGroup root, boolean attachToRoot, @c.b.k0 Object component) {
        return (UserRecycleItemEquipmentBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.user_recycle_item_equipment, root, attachToRoot, component);
    }

    @c.b.j0
    public static UserRecycleItemEquipmentBinding2 inflate(@c.b.j0 LayoutInflater inflater) {
        return inflate(inflater, c.o.m_2.a());
    }

    @Deprecated
    @c.b.j0
    public static UserRecycleItemEquipmentBinding2 inflate(@c.b.j0 LayoutInflater inflater, @c.b.k0 Object component) {
        // Without a parent, the row is inflated unattached and gets no parent layout params.
        return (UserRecycleItemEquipmentBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.user_recycle_item_equipment, null, false, component);
    }
}
