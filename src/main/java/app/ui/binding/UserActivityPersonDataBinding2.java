/*
 * Binds user_activity_person_data, the personal data page, with a LinearLayout root. The photo and
 * the fifteen value texts carry binding tags and show the UserDataInfo given to setUserDataInfo:
 * imgUrl, xm, xbMc, csrq, mzMc, sjh, jtzz, dzyx, sfzh, bmMc, gwMc, zjMc, xlMc, zzmmMc, cjgzrq and
 * bz. BR has no id for userDataInfo, so setVariable accepts none. The two rows and the arrow are
 * found by id.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.draletec.zhxf.core.bindingadapter.CustomBindAdapter;
import com.draletec.zhxf.mobile.R;
import com.draletec.zhxf.mobile.data.model.UserDataInfo;

/**
 * Views with binding tags are filled from UserDataInfo in executeBindings. The id-only views are
 * just handed to the parent.
 */
public class UserActivityPersonDataBinding2 extends UserActivityPersonDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.header_layout, 17);
        sViewsWithIds.put(R.id.content_layout, 18);
        sViewsWithIds.put(R.id.arrow_image, 19);
    }

    @NonNull
    public final LinearLayout mboundView0;

    /**
     * Bit 0x1 marks a new userDataInfo and bit 0x2 a full rebind. Both start set, but the
     * constructor leaves only 0x2.
     */
    public long mDirtyFlags = -1L;

    public UserActivityPersonDataBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 = root + 16 tagged views + 3 id views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    public UserActivityPersonDataBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent, not the slots: header 17 and content 18 come first,
        // then the photo at 1, the arrow at 19, and the texts from 2 to 16.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[17]
            , (ConstraintLayout) bindings[18]
            , (ImageView) bindings[1]
            , (ImageView) bindings[19]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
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
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each bound view's binding tag is cleared after lookup, just as the root's is.
        this.photoImage.setTag(null);
        this.nameText.setTag(null);
        this.genderText.setTag(null);
        this.birthdayText.setTag(null);
        this.nationText.setTag(null);
        this.phoneText.setTag(null);
        this.addressText.setTag(null);
        this.emailText.setTag(null);
        this.idCardText.setTag(null);
        this.departmentText.setTag(null);
        this.postText.setTag(null);
        this.levelText.setTag(null);
        this.educationText.setTag(null);
        this.politicsText.setTag(null);
        this.joinDateText.setTag(null);
        this.remarkText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is kept apart from the setter's 0x1, and executeBindings tests both.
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
        // BR has no id for userDataInfo, so false is returned for every id and callers must use
        // setUserDataInfo directly.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    public void setUserDataInfo(@Nullable UserDataInfo userDataInfo) {
        // The value is stored before the bit is set, so the scheduled pass reads the new object.
        this.mUserDataInfo = userDataInfo;
        synchronized(this) {
            // OR keeps a pending 0x2, so an earlier full rebind is not lost.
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
            // Takes the mask and clears it under the lock. A setter that runs during the pass sets
            // its bit again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All values start as null, so a null userDataInfo writes null to the photo and to every
        // text.
        String userDataInfoImgUrl = null;
        String userDataInfoXm = null;
        String userDataInfoXbMc = null;
        String userDataInfoCsrq = null;
        String userDataInfoMzMc = null;
        String userDataInfoSjh = null;
        String userDataInfoJtzz = null;
        String userDataInfoDzyx = null;
        String userDataInfoSfzh = null;
        String userDataInfoBmMc = null;
        String userDataInfoGwMc = null;
        String userDataInfoZjMc = null;
        String userDataInfoXlMc = null;
        String userDataInfoZzmmMc = null;
        String userDataInfoCjgzrq = null;
        String userDataInfoBz = null;
        // The field is read once, so all sixteen values come from the same object even if the
        // setter runs mid-pass.
        UserDataInfo userDataInfo = this.mUserDataInfo;

        // 0x3 covers both bits. After construction the mask is 0x2, and after setUserDataInfo it
        // is 0x1. Either one refreshes all sixteen views, since every view depends on the same
        // object.
        if ((dirtyFlags & 0x3L) != 0) {
            if (userDataInfo != null) {
                userDataInfoImgUrl = userDataInfo.getImgUrl();
                userDataInfoXm = userDataInfo.getXm();
                userDataInfoXbMc = userDataInfo.getXbMc();
                userDataInfoCsrq = userDataInfo.getCsrq();
                userDataInfoMzMc = userDataInfo.getMzMc();
                userDataInfoSjh = userDataInfo.getSjh();
                userDataInfoJtzz = userDataInfo.getJtzz();
                userDataInfoDzyx = userDataInfo.getDzyx();
                userDataInfoSfzh = userDataInfo.getSfzh();
                userDataInfoBmMc = userDataInfo.getBmMc();
                userDataInfoGwMc = userDataInfo.getGwMc();
                userDataInfoZjMc = userDataInfo.getZjMc();
                userDataInfoXlMc = userDataInfo.getXlMc();
                userDataInfoZzmmMc = userDataInfo.getZzmmMc();
                userDataInfoCjgzrq = userDataInfo.getCjgzrq();
                userDataInfoBz = userDataInfo.getBz();
            }
            // The photo goes through the app's CustomBindAdapter.imageUrl with null as its third
            // argument.
            CustomBindAdapter.imageUrl(this.photoImage, userDataInfoImgUrl, null);
            // The library setText leaves the view alone when the text is unchanged, for example
            // null over an already empty text, so a repeated pass does not reset the views.
            TextViewBindingAdapter.setText(this.nameText, userDataInfoXm);
            TextViewBindingAdapter.setText(this.genderText, userDataInfoXbMc);
            TextViewBindingAdapter.setText(this.birthdayText, userDataInfoCsrq);
            TextViewBindingAdapter.setText(this.nationText, userDataInfoMzMc);
            TextViewBindingAdapter.setText(this.phoneText, userDataInfoSjh);
            TextViewBindingAdapter.setText(this.addressText, userDataInfoJtzz);
            TextViewBindingAdapter.setText(this.emailText, userDataInfoDzyx);
            TextViewBindingAdapter.setText(this.idCardText, userDataInfoSfzh);
            TextViewBindingAdapter.setText(this.departmentText, userDataInfoBmMc);
            TextViewBindingAdapter.setText(this.postText, userDataInfoGwMc);
            TextViewBindingAdapter.setText(this.levelText, userDataInfoZjMc);
            TextViewBindingAdapter.setText(this.educationText, userDataInfoXlMc);
            TextViewBindingAdapter.setText(this.politicsText, userDataInfoZzmmMc);
            TextViewBindingAdapter.setText(this.joinDateText, userDataInfoCjgzrq);
            TextViewBindingAdapter.setText(this.remarkText, userDataInfoBz);
        }
    }
}
