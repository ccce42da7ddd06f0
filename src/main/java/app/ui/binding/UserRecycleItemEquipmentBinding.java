/*
 * Binds user_recycle_item_equipment, one scale device row, with a LinearLayout root. The name text
 * carries a binding tag and shows the deviceName of the Equipment given to setEquipment (variable
 * id 1); the device image is found by id.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.draletec.zhxf.mobile.R;
import com.draletec.zhxf.mobile.data.model.Equipment;

/**
 * Shows one scale device's name in its row by reading deviceName from the Equipment set through
 * setEquipment, while the device image is left for the caller. setEquipment sets dirty bit 0x1 and
 * invalidateAll sets 0x2. executeBindings takes and clears both under the lock, then writes the
 * name if either was set, so a null Equipment yields a null name.
 */
public class UserRecycleItemEquipmentBinding extends UserRecycleItemEquipmentBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 belongs to the tagged name text, so the image found by id takes slot 2.
        sViewsWithIds.put(R.id.equipment_image, 2);
    }

    @NonNull
    public final LinearLayout mboundView0;

    public long mDirtyFlags = -1L;

    public UserRecycleItemEquipmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public UserRecycleItemEquipmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the image first and the name second, which is why slot 2 comes before
        // slot 1 here.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag on the name text, which mapBindings used to find it, so the tag
        // is free for the view's own use.
        this.equipmentName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a full rebind. It falls inside the 0x3 test in executeBindings, so the
            // first pass sets the name even if setEquipment is never called.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            // 1 is the variable id of equipment
            setEquipment((Equipment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEquipment(@Nullable Equipment equipment) {
        this.mEquipment = equipment;
        synchronized(this) {
            // Bit 0x1 records that the Equipment changed. The lock keeps this update from being
            // lost against the clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String equipmentDeviceName = null;
        Equipment equipment = this.mEquipment;

        // Example: flags 0x1 after setEquipment; 0x1 & 0x3 = 1, so the name is read and written.
        // Flags 0 mean nothing to apply, and the views are left as they are.
        if ((dirtyFlags & 0x3L) != 0) {
            if (equipment != null) {
                // read equipment.deviceName
                equipmentDeviceName = equipment.getDeviceName();
            }
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so
            // rebinding the same device costs no layout pass.
            TextViewBindingAdapter.setText(this.equipmentName, equipmentDeviceName);
        }
    }
}
