/*
 * Binds user_activity_equipment_bind, the weighing page of the body-fat scale, whose root is the
 * constraintLayout15 ConstraintLayout, with an included core_top_title in slot 1. The layout
 * declares no variables: the constructor maps the other views by id, clears the root tag and
 * invalidates; executeBindings clears the dirty mask and runs the title's bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.draletec.zhxf.core.databinding.CoreTopTitleBinding;
import com.draletec.zhxf.mobile.R;
import com.draletec.zhxf.mobile.widget.ArcView;

/**
 * Builds EquipmentBindBinding from a 21-slot array: slot 0 is the root, slot 1 the nested
 * CoreTopTitleBinding that mapBindings creates from sIncludes, and slots 2 to 20 the views found
 * by id. The superclass receives them in its own parameter order, not slot order. invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner each reach the title too, so its state
 * follows this binding's.
 */
public class UserActivityEquipmentBindBinding extends EquipmentBindBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(21);

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0,
            new String[] {"core_top_title"},
            new int[] {1},
            new int[] {R.layout.core_top_title});
        // Id slots start at 2 because slot 1 is taken by the include; 19 ids from 2 to 20 plus the
        // root and the include give the count 21.
        sViewsWithIds.put(R.id.arc_view, 2);
        sViewsWithIds.put(R.id.gas_detail_layout, 3);
        sViewsWithIds.put(R.id.detail_layout, 4);
        sViewsWithIds.put(R.id.gas_detail_img, 5);
        sViewsWithIds.put(R.id.nav_scan, 6);
        sViewsWithIds.put(R.id.nav_back, 7);
        sViewsWithIds.put(R.id.nav_more, 8);
        sViewsWithIds.put(R.id.linear_layout3, 9);
        sViewsWithIds.put(R.id.type_text, 10);
        sViewsWithIds.put(R.id.detail_unit, 11);
        sViewsWithIds.put(R.id.detail_status, 12);
        sViewsWithIds.put(R.id.detail_attr, 13);
        sViewsWithIds.put(R.id.detail_dealer, 14);
        sViewsWithIds.put(R.id.detail_time, 15);
        sViewsWithIds.put(R.id.gas_detail_value, 16);
        sViewsWithIds.put(R.id.gas_detail_line, 17);
        sViewsWithIds.put(R.id.gas_detail_line2, 18);
        sViewsWithIds.put(R.id.gas_detail_line3, 19);
        sViewsWithIds.put(R.id.gas_detail_line4, 20);
    }

    public long mDirtyFlags = -1L;

    public UserActivityEquipmentBindBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    public UserActivityEquipmentBindBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order differs from slot order: the ArcView in slot 2 comes first, the
        // root in slot 0 second and the title in slot 1 tenth, so a change to either list must
        // keep positions and casts in step.
        super(bindingComponent, root, 0
            , (ArcView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[9]
            , (CoreTopTitleBinding) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (View) bindings[17]
            , (View) bindings[18]
            , (View) bindings[19]
            , (View) bindings[20]
            );
        this.constraintLayout15.setTag(null);
        // Links the title to this binding as its parent, so a rebind the title requests is routed
        // through this binding.
        setContainedBinding(this.topTitleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidates the title before scheduling, so the coming pass rebinds both layouts.
        topTitleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title alone is enough to report true, even after this binding's own
        // bit is clear.
        if (topTitleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the title observes the same lifecycle as this page.
        topTitleLayout.setLifecycleOwner(lifecycleOwner);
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
        // Runs the title's pending bindings after clearing the local bit; this is the only work
        // executeBindings does here.
        executeBindingsOn(topTitleLayout);
    }
}
