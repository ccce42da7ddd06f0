/*
 * Binds user_activity_contacts_user_detail, one contact's page, with a LinearLayout root. The
 * layout declares no variables: the constructor maps the eighteen views by id into slots 1 to 18 in
 * the order of the UserActivityContactsUserDetailBinding constructor, clears the root tag and
 * invalidates, and executeBindings only clears the dirty mask. ContactsUserDetailActivity fills and
 * shows the rows itself.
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
 * Hands UserActivityContactsUserDetailBinding its eighteen views: mapBindings fills a
 * nineteen-slot array, and the second constructor casts slots 1 to 18 in ascending order into the
 * superclass and keeps slot 0 as mboundView0. One dirty bit then tracks the rebind cycle:
 * invalidateAll sets it and schedules a rebind, hasPendingBindings reports it, and executeBindings
 * clears it without touching any view.
 */
public class UserActivityContactsUserDetailBinding2 extends UserActivityContactsUserDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.avatar_image, 1);
        sViewsWithIds.put(R.id.line_unit, 2);
        sViewsWithIds.put(R.id.line_job_label, 3);
        sViewsWithIds.put(R.id.line_rank_label, 4);
        sViewsWithIds.put(R.id.name_text, 5);
        sViewsWithIds.put(R.id.tv_phone, 6);
        sViewsWithIds.put(R.id.tv_send_msg, 7);
        sViewsWithIds.put(R.id.age_text, 8);
        sViewsWithIds.put(R.id.tv_unit, 9);
        sViewsWithIds.put(R.id.tv_job, 10);
        sViewsWithIds.put(R.id.tv_phone_label, 11);
        sViewsWithIds.put(R.id.tv_unit_label, 12);
        sViewsWithIds.put(R.id.tv_job_label, 13);
        sViewsWithIds.put(R.id.tv_rank_label, 14);
        sViewsWithIds.put(R.id.tv_remark_label, 15);
        sViewsWithIds.put(R.id.tv_rank, 16);
        sViewsWithIds.put(R.id.tv_remark, 17);
        sViewsWithIds.put(R.id.tv_status, 18);
    }

    @NonNull
    public final LinearLayout mboundView0;

    /**
     * Starts at -1L, every bit set, so the binding counts as pending before the constructor's
     * invalidateAll leaves just 0x1.
     */
    public long mDirtyFlags = -1L;

    public UserActivityContactsUserDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    public UserActivityContactsUserDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class in the layout, or construction fails with a
        // ClassCastException; slots 2 to 4 are taken only as View, so those three entries may be
        // any view type.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (View) bindings[2]
            , (View) bindings[3]
            , (View) bindings[4]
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
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the tag that let mapBindings place the root in slot 0, after which setRootTag
        // records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it, so repeated invalidations before the
        // next pass are served by one run.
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is observed, so a field change never marks this binding
        // dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
