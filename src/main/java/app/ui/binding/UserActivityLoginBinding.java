/*
 * Binds user_activity_login, the login screen with a LinearLayout root. It has no variables: the
 * constructor maps the 21 views by id into slots 1 to 21 in the order of the LoginActivityBinding
 * constructor, passes them on, clears the root tag and invalidates. executeBindings only clears the
 * dirty mask, since the layout binds no expressions.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draletec.zhxf.mobile.R;

/**
 * The superclass receives the 21 views through its constructor; this class supplies the id table,
 * the dirty mask and an empty bind pass.
 */
public class UserActivityLoginBinding extends LoginActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cb_agree, 1);
        sViewsWithIds.put(R.id.cl_account, 2);
        sViewsWithIds.put(R.id.cl_code, 3);
        sViewsWithIds.put(R.id.et_account, 4);
        sViewsWithIds.put(R.id.et_pwd, 5);
        sViewsWithIds.put(R.id.et_code, 6);
        sViewsWithIds.put(R.id.et_phone, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.tv_subtitle, 9);
        sViewsWithIds.put(R.id.tv_login, 10);
        sViewsWithIds.put(R.id.tv_register, 11);
        sViewsWithIds.put(R.id.tv_forget, 12);
        sViewsWithIds.put(R.id.tv_agreement, 13);
        sViewsWithIds.put(R.id.tv_privacy, 14);
        sViewsWithIds.put(R.id.tv_label_account, 15);
        sViewsWithIds.put(R.id.tv_label_password, 16);
        sViewsWithIds.put(R.id.tv_label_code, 17);
        sViewsWithIds.put(R.id.tv_label_phone, 18);
        sViewsWithIds.put(R.id.tv_country, 19);
        sViewsWithIds.put(R.id.view_account, 20);
        sViewsWithIds.put(R.id.view_code, 21);
    }

    @NonNull
    public final LinearLayout mboundView0;

    /**
     * Every bit is set at first, but the constructor's invalidateAll replaces this with 0x1 before
     * any bind pass can run.
     */
    public long mDirtyFlags = -1L;

    public UserActivityLoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 22 is the array length: the root in slot 0 plus the 21 id slots. It must grow with
        // the table, or the highest slot falls outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    public UserActivityLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the type the superclass expects, in the superclass's argument order;
        // a wrong cast throws during construction. The leading 0 is the count of observed fields,
        // which is none here.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (EditText) bindings[4]
            , (EditText) bindings[5]
            , (EditText) bindings[6]
            , (EditText) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (View) bindings[20]
            , (View) bindings[21]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root was found by its binding tag, and clearing that tag frees the view tag for
        // other use.
        this.mboundView0.setTag(null);
        // setRootTag links the root view to this binding so the binding can later be looked up
        // from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // With no variables, 0x1 is the only dirty bit and stands for a full rebind.
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules the bind pass for a later frame instead of running
        // executeBindings now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock pairs with the writes in invalidateAll and executeBindings, so this check sees
        // the latest mask.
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
        // No fields are observed, so a change is never reported and never starts a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so resetting the mask is the whole pass, and
            // hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
