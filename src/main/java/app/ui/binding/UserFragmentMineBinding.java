/*
 * Binds user_fragment_mine, the profile page, whose ConstraintLayout root is rootLayout. The
 * avatar, the name text (schoolView) and the department text (majorView) carry binding tags and
 * show the UserInfo given to setUserInfo (variable id 7): its imgUrl, username and departName. The
 * other views are found by id and are filled by MineFragment itself.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.draletec.zhxf.core.bindingadapter.CustomBindAdapter;
import com.draletec.zhxf.mobile.R;
import com.draletec.zhxf.mobile.data.model.UserInfo;

/**
 * Keeps the profile page's avatar, name and department in step with one UserInfo, and exposes the
 * other views so the fragment can fill them. Two dirty bits drive this: 0x1 is set by setUserInfo
 * and 0x2 by invalidateAll. executeBindings copies and clears both under the lock, then rewrites
 * all three tagged views if either bit was set. A setUserInfo call that arrives during a pass
 * therefore marks the next pass instead of being lost.
 */
public class UserFragmentMineBinding extends MineFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Id-found views take slots 4 to 21. Slots 1 to 3 go to the three tagged views (avatar,
        // name, department), so these numbers must not reuse 1 to 3.
        sViewsWithIds.put(R.id.iv_level, 4);
        sViewsWithIds.put(R.id.nickname_view, 5);
        sViewsWithIds.put(R.id.phone_view, 6);
        sViewsWithIds.put(R.id.email_view, 7);
        sViewsWithIds.put(R.id.id_view, 8);
        sViewsWithIds.put(R.id.gender_view, 9);
        sViewsWithIds.put(R.id.class_view, 10);
        sViewsWithIds.put(R.id.score_view, 11);
        sViewsWithIds.put(R.id.credit_view, 12);
        sViewsWithIds.put(R.id.level_view, 13);
        sViewsWithIds.put(R.id.points_view, 14);
        sViewsWithIds.put(R.id.sign_view, 15);
        sViewsWithIds.put(R.id.address_view, 16);
        sViewsWithIds.put(R.id.birthday_view, 17);
        sViewsWithIds.put(R.id.status_view, 18);
        sViewsWithIds.put(R.id.tv_level, 19);
        sViewsWithIds.put(R.id.more_view, 20);
        sViewsWithIds.put(R.id.divider_view, 21);
    }

    /**
     * Starts with every bit set, so the first check counts as pending and passes the 0x3 test.
     */
    public long mDirtyFlags = -1L;

    public UserFragmentMineBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 22 is the slot count: the root, three tagged views and eighteen ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    public UserFragmentMineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's field order, not slot order. For example, slot
        // 2 (the name text) is the seventh argument and slot 3 (the department text) the tenth, so
        // any new field must be placed by position.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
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
            , (TextView) bindings[20]
            , (View) bindings[21]
            );
        // Clears the binding tags on the root and the three tagged views that mapBindings used to
        // find them, then stores this binding on the root.
        this.rootLayout.setTag(null);
        this.avatarView.setTag(null);
        this.schoolView.setTag(null);
        this.majorView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means rebind everything. executeBindings tests 0x3, so 0x2 alone is enough
            // to push the current UserInfo, even a null one, into the views.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Any other id returns false, so callers can tell the variable was not taken.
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
        // The field is written outside the lock; only the flag update is guarded.
        this.mUserInfo = userInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks registered on this binding under id 7, then schedules
        // a pass to apply the new value.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears in one locked step. A setter that runs during the rest of this
            // pass sets bits for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String userInfoImgUrl = null;
        String userInfoUsername = null;
        String userInfoDepartName = null;
        UserInfo userInfo = this.mUserInfo;

        // Example: right after construction the flags are 0x2, 0x2 & 0x3 = 2, so the block runs.
        // With no UserInfo set, all three values stay null, so the avatar gets a null url and both
        // texts are set to null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (userInfo != null) {
                // read userInfo.imgUrl, userInfo.username and userInfo.departName
                userInfoImgUrl = userInfo.getImgUrl();
                userInfoUsername = userInfo.getUsername();
                userInfoDepartName = userInfo.getDepartName();
            }
            // The avatar is loaded through the app's imageUrl adapter with a null third argument.
            // The name and department go through TextViewBindingAdapter.setText, which skips the
            // write when the text is unchanged.
            CustomBindAdapter.imageUrl(this.avatarView, userInfoImgUrl, null);
            TextViewBindingAdapter.setText(this.schoolView, userInfoUsername);
            TextViewBindingAdapter.setText(this.majorView, userInfoDepartName);
        }
    }
}
