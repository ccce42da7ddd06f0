/*
 * Binds user_activity_equipment_add_device, the page shown while the scale is searched for, with a
 * LinearLayout root. The layout declares no variables: the constructor maps the two images and the
 * three texts by id into slots 1 to 5, clears the root tag and invalidates, and executeBindings
 * only clears the dirty mask.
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

import com.draletec.zhxf.mobile.R;

/**
 * Feeds UserActivityEquipmentAddDeviceBinding two images and three texts: mapBindings returns a
 * six-slot array, and the second constructor casts slots 1 to 5 in order into the superclass and
 * keeps slot 0 as mboundView0. The rebind cycle rests on one dirty bit that invalidateAll sets,
 * hasPendingBindings reads under the same lock, and executeBindings clears without changing any
 * view.
 */
public class UserActivityEquipmentAddDeviceBinding2 extends UserActivityEquipmentAddDeviceBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.first_image, 1);
        sViewsWithIds.put(R.id.second_image, 2);
        sViewsWithIds.put(R.id.first_text, 3);
        sViewsWithIds.put(R.id.second_text, 4);
        sViewsWithIds.put(R.id.third_text, 5);
    }

    @NonNull
    public final LinearLayout mboundView0;

    public long mDirtyFlags = -1L;

    public UserActivityEquipmentAddDeviceBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public UserActivityEquipmentAddDeviceBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slot order, images in 1 and 2 and texts in 3 to 5; a view of another
        // class at one of these ids makes construction throw ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Asks for a deferred executeBindings call rather than binding at once.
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
        // True for every id, and nothing is stored, as the layout declares no variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
