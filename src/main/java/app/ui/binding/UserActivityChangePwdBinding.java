/*
 * Binds user_activity_change_pwd, the two-step change-password page, with a LinearLayout root. The
 * layout declares no variables: the constructor maps the twelve views by id into slots 1 to 12 in
 * the order of the UserActivityChangePwdBinding2 constructor, clears the root tag and invalidates,
 * and executeBindings only clears the dirty mask.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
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
 * Builds the change-password binding in two steps: mapBindings fills a thirteen-slot array from
 * the id table, and the array constructor casts slots 1 to 12 into two containers, four inputs and
 * six texts in the superclass parameter order, keeping slot 0 as the root. After construction only
 * the dirty mask changes. invalidateAll sets 0x1 and requests a pass, hasPendingBindings tests it,
 * and executeBindings clears it without writing any view. The inputs and texts are therefore
 * driven by the screen that owns the binding.
 */
public class UserActivityChangePwdBinding extends UserActivityChangePwdBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Twelve ids mapped to slots 1 to 12, with slot 0 left for the root. Adding a view means
     * extending both this table and the slot count.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cl_old, 1);
        sViewsWithIds.put(R.id.cl_new, 2);
        sViewsWithIds.put(R.id.et_phone_old, 3);
        sViewsWithIds.put(R.id.et_pwd_new, 4);
        sViewsWithIds.put(R.id.et_pwd_confirm, 5);
        sViewsWithIds.put(R.id.et_code, 6);
        sViewsWithIds.put(R.id.old_pwd_label, 7);
        sViewsWithIds.put(R.id.new_pwd_label, 8);
        sViewsWithIds.put(R.id.confirm_pwd_label, 9);
        sViewsWithIds.put(R.id.submit_text, 10);
        sViewsWithIds.put(R.id.tip_text, 11);
        sViewsWithIds.put(R.id.title_text, 12);
    }

    @NonNull
    public final LinearLayout mboundView0;

    /**
     * Initially -1L; invalidateAll in the constructor sets it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public UserActivityChangePwdBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus twelve views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public UserActivityChangePwdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the slot order and the argument order coincide, so bindings[n] is the n-th view
        // argument.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (EditText) bindings[5]
            , (EditText) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough because no variables exist to track separately.
            mDirtyFlags = 0x1L;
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
        // Every id is accepted and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass only resets the mask; none of the twelve views is written.
            mDirtyFlags = 0;
        }
    }
}
