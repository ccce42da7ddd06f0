/*
 * Binds user_activity_body_info, the body data page, with a LinearLayout root and an included
 * core_top_title. The avatar (imageLeft), the name (textPhone) and the department (textDept) carry
 * binding tags and show the UserInfo given to setUserInfo (variable id 7): its imgUrl, username and
 * departName. The other views are found by id; UserBodyInfoActivity fills them from the scale data.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.draletec.zhxf.core.bindingadapter.CustomBindAdapter;
import com.draletec.zhxf.core.databinding.CoreTopTitleBinding;
import com.draletec.zhxf.mobile.R;
import com.draletec.zhxf.mobile.data.model.UserInfo;

/**
 * Combines a variable binding with an included title. mapBindings fills ten slots: 0 is the root,
 * 1 to 3 are the three tagged views, 4 is the title binding and 5 to 9 are found by id. The mask
 * uses bit 0x1 for a new UserInfo and 0x2 for invalidateAll. Either bit makes executeBindings copy
 * the avatar URL, name and department into the views. Every pass then also runs the included
 * title, and invalidateAll, hasPendingBindings and setLifecycleOwner are each forwarded to that
 * title as well.
 */
public class UserActivityBodyInfoBinding2 extends UserActivityBodyInfoBinding {

    /**
     * Sized 10 to match the bindings array passed to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Registers core_top_title as an include inside the root (index 0), so its binding is
        // placed in slot 4.
        sIncludes.setIncludes(0,
            new String[] {"core_top_title"},
            new int[] {4},
            new int[] {R.layout.core_top_title});
        sViewsWithIds.put(R.id.image_right, 5);
        sViewsWithIds.put(R.id.text_area, 6);
        sViewsWithIds.put(R.id.text_name, 7);
        sViewsWithIds.put(R.id.text_id_card, 8);
        sViewsWithIds.put(R.id.text_unit, 9);
    }

    @NonNull
    public final LinearLayout mboundView0;

    /**
     * Bit 0x1 means userInfo changed and bit 0x2 means a full refresh. The initial all-ones value
     * is replaced by 0x2 in the constructor.
     */
    public long mDirtyFlags = -1L;

    public UserActivityBodyInfoBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public UserActivityBodyInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. For example, slot 5 (image_right) is
        // the second argument and slot 3 (textDept) is the last.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (CoreTopTitleBinding) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 1 to 3 were found by layout tags. Clearing the tags leaves them free once the
        // array exists.
        this.imageLeft.setTag(null);
        this.textPhone.setTag(null);
        this.textDept.setTag(null);
        // Attaches the title as a child, so the title's rebind requests go through this binding
        // and run in its pass.
        setContainedBinding(this.titleBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 is absorbed. Either way the next pass
            // rewrites all three views.
            mDirtyFlags = 0x2L;
        }
        // Invalidates the include too, so a full refresh reaches the title.
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title also counts as pending for this binding.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value of another type with id 7 fails the cast with a ClassCastException. Any other id
        // returns false.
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
        // The field is written before the bit is set, so the next executeBindings reads the new
        // object.
        this.mUserInfo = userInfo;
        synchronized(this) {
            // ORs in 0x1, keeping a pending 0x2. For example, right after construction 0x2 becomes
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that id 7 changed.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same lifecycle owner as this binding.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String userInfoImgUrl = null;
        String userInfoUsername = null;
        String userInfoDepartName = null;
        UserInfo userInfo = this.mUserInfo;

        // Masking with 0x3 covers both a new userInfo and a full refresh. A mask of 0 skips all
        // three writes.
        if ((dirtyFlags & 0x3L) != 0) {
            if (userInfo != null) {
                // read userInfo.imgUrl, userInfo.username and userInfo.departName
                userInfoImgUrl = userInfo.getImgUrl();
                userInfoUsername = userInfo.getUsername();
                userInfoDepartName = userInfo.getDepartName();
            }
            // A null userInfo passes null here and null texts below, so the views are reset rather
            // than left with old values.
            CustomBindAdapter.imageUrl(this.imageLeft, userInfoImgUrl, null);
            TextViewBindingAdapter.setText(this.textPhone, userInfoUsername);
            TextViewBindingAdapter.setText(this.textDept, userInfoDepartName);
        }
        // Runs outside the mask check, so the title's own pending work is executed on every pass.
        executeBindingsOn(titleBinding);
    }
}
