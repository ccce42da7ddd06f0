/*
 * Binds user_activity_person_data_base, the personal basic data form, with a LinearLayout root. The
 * layout declares no variables: the constructor maps the form's 54 views (inputs, labels and
 * values, the photo, the sex radio group and the divider lines) by id into slots 1 to 54 in the
 * order of the PersonDataActivityBinding constructor, clears the root tag and invalidates, and
 * executeBindings only clears the dirty mask.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draletec.zhxf.mobile.R;

/**
 * The parent takes all 54 views in its constructor. This class adds the root field, the id table
 * and a bind pass that has nothing to evaluate.
 */
public class UserActivityPersonDataBaseBinding extends PersonDataActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 9 mix EditText, TextView and the ImageView at 9, matching the casts in the
        // super call.
        sViewsWithIds.put(R.id.edit_field1, 1);
        sViewsWithIds.put(R.id.edit_field2, 2);
        sViewsWithIds.put(R.id.text_field1, 3);
        sViewsWithIds.put(R.id.edit_field3, 4);
        sViewsWithIds.put(R.id.edit_field4, 5);
        sViewsWithIds.put(R.id.edit_field5, 6);
        sViewsWithIds.put(R.id.edit_field6, 7);
        sViewsWithIds.put(R.id.text_field2, 8);
        sViewsWithIds.put(R.id.image_field, 9);
        // Slots 10 to 22 are the thirteen plain views, cast only to View.
        sViewsWithIds.put(R.id.view_field1, 10);
        sViewsWithIds.put(R.id.view_field2, 11);
        sViewsWithIds.put(R.id.view_field3, 12);
        sViewsWithIds.put(R.id.view_field4, 13);
        sViewsWithIds.put(R.id.view_field5, 14);
        sViewsWithIds.put(R.id.view_field6, 15);
        sViewsWithIds.put(R.id.view_field7, 16);
        sViewsWithIds.put(R.id.view_field8, 17);
        sViewsWithIds.put(R.id.view_field9, 18);
        sViewsWithIds.put(R.id.view_field10, 19);
        sViewsWithIds.put(R.id.view_field11, 20);
        sViewsWithIds.put(R.id.view_field12, 21);
        sViewsWithIds.put(R.id.view_field13, 22);
        // The two RadioButtons take 23 and 24, and their RadioGroup takes 25.
        sViewsWithIds.put(R.id.radio_field1, 23);
        sViewsWithIds.put(R.id.radio_field2, 24);
        sViewsWithIds.put(R.id.radio_group_field, 25);
        // From 26 to 54 every slot is a TextView except 37, which is cast to EditText.
        sViewsWithIds.put(R.id.text_field3, 26);
        sViewsWithIds.put(R.id.text_field4, 27);
        sViewsWithIds.put(R.id.text_field5, 28);
        sViewsWithIds.put(R.id.text_field6, 29);
        sViewsWithIds.put(R.id.text_field7, 30);
        sViewsWithIds.put(R.id.text_field8, 31);
        sViewsWithIds.put(R.id.text_field9, 32);
        sViewsWithIds.put(R.id.text_field10, 33);
        sViewsWithIds.put(R.id.text_field11, 34);
        sViewsWithIds.put(R.id.text_field12, 35);
        sViewsWithIds.put(R.id.text_field13, 36);
        sViewsWithIds.put(R.id.edit_field7, 37);
        sViewsWithIds.put(R.id.text_field14, 38);
        sViewsWithIds.put(R.id.text_field15, 39);
        sViewsWithIds.put(R.id.text_field16, 40);
        sViewsWithIds.put(R.id.text_field17, 41);
        sViewsWithIds.put(R.id.text_field18, 42);
        sViewsWithIds.put(R.id.text_field19, 43);
        sViewsWithIds.put(R.id.text_field20, 44);
        sViewsWithIds.put(R.id.text_field21, 45);
        sViewsWithIds.put(R.id.text_field22, 46);
        sViewsWithIds.put(R.id.text_field23, 47);
        sViewsWithIds.put(R.id.text_field24, 48);
        sViewsWithIds.put(R.id.text_field25, 49);
        sViewsWithIds.put(R.id.text_field26, 50);
        sViewsWithIds.put(R.id.text_field27, 51);
        sViewsWithIds.put(R.id.text_field28, 52);
        sViewsWithIds.put(R.id.text_field29, 53);
        sViewsWithIds.put(R.id.text_field30, 54);
    }

    /**
     * The root has no id in the table, so it comes from slot 0 and is kept here rather than in the
     * parent.
     */
    @NonNull
    public final LinearLayout mboundView0;

    /**
     * Replaced with 0x1 by the constructor's invalidateAll before any pass reads it.
     */
    public long mDirtyFlags = -1L;

    public UserActivityPersonDataBaseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 55 = root slot 0 + 54 id slots. A smaller count would leave slot 54 outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }

    public UserActivityPersonDataBaseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the layout's view type at that id, or construction throws
        // ClassCastException. The leading 0 means no observed fields.
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (EditText) bindings[2]
            , (TextView) bindings[3]
            , (EditText) bindings[4]
            , (EditText) bindings[5]
            , (EditText) bindings[6]
            , (EditText) bindings[7]
            , (TextView) bindings[8]
            , (ImageView) bindings[9]
            , (View) bindings[10]
            , (View) bindings[11]
            , (View) bindings[12]
            , (View) bindings[13]
            , (View) bindings[14]
            , (View) bindings[15]
            , (View) bindings[16]
            , (View) bindings[17]
            , (View) bindings[18]
            , (View) bindings[19]
            , (View) bindings[20]
            , (View) bindings[21]
            , (View) bindings[22]
            , (RadioButton) bindings[23]
            , (RadioButton) bindings[24]
            , (RadioGroup) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (TextView) bindings[29]
            , (TextView) bindings[30]
            , (TextView) bindings[31]
            , (TextView) bindings[32]
            , (TextView) bindings[33]
            , (TextView) bindings[34]
            , (TextView) bindings[35]
            , (TextView) bindings[36]
            , (EditText) bindings[37]
            , (TextView) bindings[38]
            , (TextView) bindings[39]
            , (TextView) bindings[40]
            , (TextView) bindings[41]
            , (TextView) bindings[42]
            , (TextView) bindings[43]
            , (TextView) bindings[44]
            , (TextView) bindings[45]
            , (TextView) bindings[46]
            , (TextView) bindings[47]
            , (TextView) bindings[48]
            , (TextView) bindings[49]
            , (TextView) bindings[50]
            , (TextView) bindings[51]
            , (TextView) bindings[52]
            , (TextView) bindings[53]
            , (TextView) bindings[54]
            );
        // Assigned after super returns, since the parent constructor does not take the root.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's binding tag once mapBindings has used it to find the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first, empty bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit, meaning rebind everything.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked like the writers, so it reads the current mask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the reset is needed, since no view of this layout takes a bound value.
            mDirtyFlags = 0;
        }
    }
}
