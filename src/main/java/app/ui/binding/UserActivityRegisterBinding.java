/*
 * Binds user_activity_register, the account application page, with a LinearLayout root. The layout
 * declares no variables: the constructor maps the 26 views (inputs, labels, dividers and action
 * texts) by id into slots 1 to 26 in the order of the RegisterBinding constructor, clears the root
 * tag and invalidates, and executeBindings only clears the dirty mask.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draletec.zhxf.mobile.R;

/**
 * The parent takes all 26 views in its constructor. This class keeps the root and runs an empty
 * bind pass.
 */
public class UserActivityRegisterBinding extends RegisterBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 4 are cast to EditText.
        sViewsWithIds.put(R.id.account_input, 1);
        sViewsWithIds.put(R.id.password_input, 2);
        sViewsWithIds.put(R.id.confirm_input, 3);
        sViewsWithIds.put(R.id.code_input, 4);
        // Slots 5 to 10 are cast to plain View.
        sViewsWithIds.put(R.id.divider1, 5);
        sViewsWithIds.put(R.id.divider2, 6);
        sViewsWithIds.put(R.id.divider3, 7);
        sViewsWithIds.put(R.id.divider4, 8);
        sViewsWithIds.put(R.id.divider5, 9);
        sViewsWithIds.put(R.id.divider6, 10);
        // Slots 11 to 26 are all cast to TextView, including the submit and link views.
        sViewsWithIds.put(R.id.label_account, 11);
        sViewsWithIds.put(R.id.label_password, 12);
        sViewsWithIds.put(R.id.label_confirm, 13);
        sViewsWithIds.put(R.id.label_code, 14);
        sViewsWithIds.put(R.id.label_phone, 15);
        sViewsWithIds.put(R.id.hint_text, 16);
        sViewsWithIds.put(R.id.submit_button, 17);
        sViewsWithIds.put(R.id.login_link, 18);
        sViewsWithIds.put(R.id.agreement_text, 19);
        sViewsWithIds.put(R.id.title_text, 20);
        sViewsWithIds.put(R.id.back_text, 21);
        sViewsWithIds.put(R.id.error_text, 22);
        sViewsWithIds.put(R.id.countdown_text, 23);
        sViewsWithIds.put(R.id.send_code_text, 24);
        sViewsWithIds.put(R.id.tip_text, 25);
        sViewsWithIds.put(R.id.protocol_text, 26);
    }

    /**
     * The root is not in the table, so it comes from slot 0 and is kept here.
     */
    @NonNull
    public final LinearLayout mboundView0;

    /**
     * The constructor's invalidateAll replaces this with 0x1.
     */
    public long mDirtyFlags = -1L;

    public UserActivityRegisterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 = root + 26 id slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    public UserActivityRegisterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A cast that does not match the layout throws during construction. The leading 0 means no
        // observed fields.
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (View) bindings[5]
            , (View) bindings[6]
            , (View) bindings[7]
            , (View) bindings[8]
            , (View) bindings[9]
            , (View) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            );
        // Assigned after super, since the parent does not take the root.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's binding tag once mapBindings has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the single full-rebind bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the mask under the same lock that its writers use.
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No bound expressions exist, so the pass only resets the mask and hasPendingBindings
            // turns false.
            mDirtyFlags = 0;
        }
    }
}
