/*
 * Binds user_recycle_item_search_user_second, one person found by the contacts search, with a
 * LinearLayout root. The photo and the three texts carry binding tags and show the imgUrl, xm, dwmc
 * and sjh of the SearchUser given to setSearchUser; BR has no id for searchUser, so setVariable
 * accepts none. The arrow image is found by id.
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

import com.draletec.zhxf.core.bindingadapter.CustomBindAdapter;
import com.draletec.zhxf.mobile.R;
import com.draletec.zhxf.mobile.data.model.SearchUser;

/**
 * Shows one person found by the contacts search: a photo from imgUrl and texts from xm, dwmc and
 * sjh of the SearchUser set through setSearchUser. Callers must use that typed setter, since
 * setVariable accepts no id. setSearchUser sets dirty bit 0x1 and invalidateAll sets 0x2.
 * executeBindings takes and clears both under the lock, then rewrites the photo and all three
 * texts if either bit was set.
 */
public class UserRecycleItemSearchUserSecondBinding2 extends UserRecycleItemSearchUserSecondBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 4 belong to the tagged photo and texts, so the arrow image found by id takes
        // slot 5.
        sViewsWithIds.put(R.id.second_image, 5);
    }

    @NonNull
    public final LinearLayout mboundView0;

    public long mDirtyFlags = -1L;

    public UserRecycleItemSearchUserSecondBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the slot count: the root, four tagged views and one id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public UserRecycleItemSearchUserSecondBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes both images first, so slot 5 is the second argument, ahead of the texts
        // in slots 2 to 4.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags on the photo and the three texts, which mapBindings used to find
        // them.
        this.firstImage.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 makes the first pass write all four views, with nulls when no SearchUser has
            // been set.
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
        // Returns false for every id, so a generic setVariable call cannot set the SearchUser.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    public void setSearchUser(@Nullable SearchUser searchUser) {
        // Unlike the other setters in this package, no property-change notice follows, since no id
        // exists for this variable. Only the flag update and rebind request are made.
        this.mSearchUser = searchUser;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String searchUserImgUrl = null;
        String searchUserXm = null;
        String searchUserDwmc = null;
        String searchUserSjh = null;
        SearchUser searchUser = this.mSearchUser;

        // Example: after setSearchUser the flags are 0x1, and 0x1 & 0x3 = 1, so the four fields
        // are read. If searchUser is null, they all stay null and are written as nulls.
        if ((dirtyFlags & 0x3L) != 0) {
            if (searchUser != null) {
                // read searchUser.imgUrl, searchUser.xm, searchUser.dwmc and searchUser.sjh
                searchUserImgUrl = searchUser.getImgUrl();
                searchUserXm = searchUser.getXm();
                searchUserDwmc = searchUser.getDwmc();
                searchUserSjh = searchUser.getSjh();
            }
            // The photo goes through the app's imageUrl adapter with a null third argument. The
            // texts use TextViewBindingAdapter.setText, which skips unchanged text.
            CustomBindAdapter.imageUrl(this.firstImage, searchUserImgUrl, null);
            TextViewBindingAdapter.setText(this.firstText, searchUserXm);
            TextViewBindingAdapter.setText(this.secondText, searchUserDwmc);
            TextViewBindingAdapter.setText(this.thirdText, searchUserSjh);
        }
    }
}
