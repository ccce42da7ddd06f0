/*
 * Binds user_activity_family_info_add_or_edit, the page that adds or edits a family member, with a
 * LinearLayout root and an included core_top_title in slot 1. The layout declares no variables: the
 * constructor maps the two inputs, the switch and the ten texts by id, clears the root tag and
 * invalidates; executeBindings clears the dirty mask and runs the title's bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.draletec.zhxf.core.databinding.CoreTopTitleBinding;
import com.draletec.zhxf.mobile.R;

/**
 * Builds FamilyInfoEditBinding from a fifteen-slot array: slot 0 is the root kept as mboundView0,
 * slot 1 the CoreTopTitleBinding that mapBindings inflates from sIncludes, and slots 2 to 14 the
 * inputs, switch and texts found by id. The title goes to the superclass third, between the phone
 * input and the switch. invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner
 * each also act on the title, so the two bindings are invalidated, checked, run and owned
 * together.
 */
public class UserActivityFamilyInfoAddOrEditBinding extends FamilyInfoEditBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(15);

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0,
            new String[] {"core_top_title"},
            new int[] {1},
            new int[] {R.layout.core_top_title});
        // Id slots begin at 2 since slot 1 holds the include; 13 ids, 2 to 14, plus root and
        // include make 15.
        sViewsWithIds.put(R.id.name_input, 2);
        sViewsWithIds.put(R.id.phone_input, 3);
        sViewsWithIds.put(R.id.enabled_switch, 4);
        sViewsWithIds.put(R.id.family_label_one, 5);
        sViewsWithIds.put(R.id.family_label_two_b, 6);
        sViewsWithIds.put(R.id.family_label_two, 7);
        sViewsWithIds.put(R.id.family_label_three, 8);
        sViewsWithIds.put(R.id.family_label_four, 9);
        sViewsWithIds.put(R.id.family_label_five, 10);
        sViewsWithIds.put(R.id.family_label_six, 11);
        sViewsWithIds.put(R.id.family_label_seven, 12);
        sViewsWithIds.put(R.id.family_label_eight, 13);
        sViewsWithIds.put(R.id.family_label_nine, 14);
    }

    @NonNull
    public final LinearLayout mboundView0;

    public long mDirtyFlags = -1L;

    public UserActivityFamilyInfoAddOrEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public UserActivityFamilyInfoAddOrEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order: slots 2 and 3, then the title
        // from slot 1, then 4 to 14; a wrong cast fails when the binding is built.
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (CoreTopTitleBinding) bindings[1]
            , (Switch) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the title's parent so the title's rebind requests go through it.
        setContainedBinding(this.topTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The title is invalidated as well, so one scheduled pass rebinds both.
        topTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A title with work still pending keeps this binding pending too.
        if (topTitle.hasPendingBindings()) {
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
        // Passes the owner down so the title follows the same lifecycle.
        topTitle.setLifecycleOwner(lifecycleOwner);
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
        // Clears the local bit first, then executes the title's bindings, the only views this pass
        // updates.
        executeBindingsOn(topTitle);
    }
}
