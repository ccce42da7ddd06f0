/*
 * Binds user_activity_body_set, the body-fat scale setup page, with a LinearLayout root and an
 * included core_top_title. The avatar (ivAvatar) and the name (tvValueName) carry binding tags and
 * show the UserInfo given to setUserInfo (variable id 7): its imgUrl and username. The other views
 * are found by id; UserBodySetActivity reads the age and height inputs and the two sex labels.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.draletec.zhxf.core.bindingadapter.CustomBindAdapter;
import com.draletec.zhxf.core.databinding.CoreTopTitleBinding;
import com.draletec.zhxf.mobile.R;
import com.draletec.zhxf.mobile.data.model.UserInfo;

/**
 * Follows the same pattern as the body info binding, with seventeen slots. Slot 0 is the root, 1
 * and 2 are the tagged avatar and name, 3 is the included title binding, and 4 to 16 are found by
 * id. Two mask bits drive the pass: 0x1 set by setUserInfo and 0x2 set by invalidateAll. When
 * either is present, executeBindings writes the avatar URL and username. The title include shares
 * invalidation, pending checks, lifecycle owner and the binding pass.
 */
public class UserActivityBodySetBinding extends BodySetActivityBinding {

    /**
     * 17 entries, equal to the slot count passed to mapBindings below.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(17);

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The include sits inside the root (index 0) and its CoreTopTitleBinding lands in slot 3.
        sIncludes.setIncludes(0,
            new String[] {"core_top_title"},
            new int[] {3},
            new int[] {R.layout.core_top_title});
        // Ids take slots 4 to 16 in table order. These indices must match the casts in the array
        // constructor.
        sViewsWithIds.put(R.id.et_age, 4);
        sViewsWithIds.put(R.id.et_height, 5);
        sViewsWithIds.put(R.id.iv_arrow, 6);
        sViewsWithIds.put(R.id.rl_avatar, 7);
        sViewsWithIds.put(R.id.rl_password, 8);
        sViewsWithIds.put(R.id.tv_label_name, 9);
        sViewsWithIds.put(R.id.tv_label_sex, 10);
        sViewsWithIds.put(R.id.tv_value_sex, 11);
        sViewsWithIds.put(R.id.tv_label_birthday, 12);
        sViewsWithIds.put(R.id.tv_value_birthday, 13);
        sViewsWithIds.put(R.id.tv_label_dept, 14);
        sViewsWithIds.put(R.id.tv_value_dept, 15);
        sViewsWithIds.put(R.id.tv_save, 16);
    }

    @NonNull
    public final LinearLayout mboundView0;

    /**
     * Meaning of bits: 0x1 is a userInfo change and 0x2 is a full refresh. The constructor
     * replaces the initial -1L with 0x2.
     */
    public long mDirtyFlags = -1L;

    public UserActivityBodySetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public UserActivityBodySetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass. For example, slot 1 (ivAvatar) is the third
        // argument and slot 2 (tvValueName) the ninth, so the slot table alone does not give the
        // order.
        super(bindingComponent, root, 0
            , (EditText) bindings[4]
            , (EditText) bindings[5]
            , (ImageView) bindings[1]
            , (ImageView) bindings[6]
            , (CoreTopTitleBinding) bindings[3]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the two tagged views need their layout tags cleared. Id-mapped views carry no
        // binding tag.
        this.ivAvatar.setTag(null);
        this.tvValueName.setTag(null);
        // Makes the title a child of this binding, so the title's rebind requests go through this
        // binding and run within its pass.
        setContainedBinding(this.topTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the mask with 0x2, so a pending 0x1 is absorbed. The next pass rewrites
            // both views anyway.
            mDirtyFlags = 0x2L;
        }
        // Also marks the title include for a full rebind.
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
        // The include's pending work counts as pending here too.
        if (topTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 is cast to UserInfo, and a wrong type throws ClassCastException. Other ids report
        // false so other handlers can take them.
        if (7 == variableId) {
            // 7 is the variable id of userInfo
            setUserInfo((UserInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable UserInfo userInfo) {
        // Stored before the flag, so the pass reads the new value.
        this.mUserInfo = userInfo;
        synchronized(this) {
            // For example, with 0x2 pending the mask becomes 0x3. Both bits pass the 0x3 check in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of id 7 before the rebind runs.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the title on the same lifecycle owner as this binding.
        topTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock. A setUserInfo call arriving during the pass sets a
            // fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String userInfoImgUrl = null;
        String userInfoUsername = null;
        UserInfo userInfo = this.mUserInfo;

        // Either bit triggers the writes; with a mask of 0 the views are left as they are.
        if ((dirtyFlags & 0x3L) != 0) {
            if (userInfo != null) {
                // read userInfo.imgUrl and userInfo.username
                userInfoImgUrl = userInfo.getImgUrl();
                userInfoUsername = userInfo.getUsername();
            }
            // A null userInfo passes a null URL and a null name, so old values are cleared.
            CustomBindAdapter.imageUrl(this.ivAvatar, userInfoImgUrl, null);
            TextViewBindingAdapter.setText(this.tvValueName, userInfoUsername);
        }
        // Runs the title's pending bindings on every pass, whatever the mask.
        executeBindingsOn(topTitle);
    }
}
