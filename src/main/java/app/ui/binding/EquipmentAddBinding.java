/*
 * Exposes the title text of the user_activity_equipment_add layout and provides the inflate and
 * bind entry points for it. All overloads reach ViewDataBinding with that layout id, and the plain
 * ones add the library's default component. The abstract class stores only the one view that its
 * subclass passes to the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletec.zhxf.mobile.R;

public abstract class EquipmentAddBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    public EquipmentAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    @NonNull
    public static EquipmentAddBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the result is added to root; with false, root is used only for
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EquipmentAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EquipmentAddBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_equipment_add, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static EquipmentAddBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the caller has to attach the returned root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_equipment_add, null, false, component);
    }

    public static EquipmentAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EquipmentAddBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view tree inflated from user_activity_equipment_add.
        return (EquipmentAddBinding) ViewDataBinding.bind(component, view, R.layout.user_activity_equipment_add);
    }
}
