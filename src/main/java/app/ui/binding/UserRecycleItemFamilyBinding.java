/*
 * Binds user_recycle_item_family, one family member row, with a LinearLayout root. The name, phone
 * and address texts carry binding tags and show the xm, sjh and dz of the Family given to setFamily
 * (variable id 3); the image is found by id.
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

import com.draletec.zhxf.mobile.R;
import com.draletec.zhxf.mobile.data.model.Family;

/**
 * Fills a family member row's name, phone and address from the xm, sjh and dz of one Family, and
 * leaves the image to the caller. setFamily sets dirty bit 0x1 and invalidateAll sets 0x2.
 * executeBindings copies and clears them under the lock and, if either bit is set, rewrites all
 * three texts together, using nulls when no Family is set.
 */
public class UserRecycleItemFamilyBinding extends FamilyItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 3 go to the three tagged texts, so the image found by id takes slot 4.
        sViewsWithIds.put(R.id.image_view, 4);
    }

    @NonNull
    public final LinearLayout mboundView0;

    public long mDirtyFlags = -1L;

    public UserRecycleItemFamilyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public UserRecycleItemFamilyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order (image, name, phone, address), so slot 4
        // comes first and the texts follow in slots 1 to 3.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags of the three texts that mapBindings used to locate them.
        this.nameText.setTag(null);
        this.phoneText.setTag(null);
        this.addressText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 forces the first pass to write all three texts, with nulls if setFamily has not
            // yet been called.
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
        if (3 == variableId) {
            // 3 is the variable id of family
            setFamily((Family) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFamily(@Nullable Family family) {
        this.mFamily = family;
        synchronized(this) {
            // Marks that the Family changed. Callbacks for id 3 are then notified and a pass is
            // scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
        String familyXm = null;
        String familySjh = null;
        String familyDz = null;
        Family family = this.mFamily;

        // Example: a reused row gets setFamily(null), so the flags become 0x1 and the test passes.
        // All three values stay null, and each text is cleared rather than keeping the previous
        // member's data.
        if ((dirtyFlags & 0x3L) != 0) {
            if (family != null) {
                // read family.xm, family.sjh and family.dz
                familyXm = family.getXm();
                familySjh = family.getSjh();
                familyDz = family.getDz();
            }
            // Each write goes through TextViewBindingAdapter.setText, which leaves a view alone
            // when its text already matches.
            TextViewBindingAdapter.setText(this.nameText, familyXm);
            TextViewBindingAdapter.setText(this.phoneText, familySjh);
            TextViewBindingAdapter.setText(this.addressText, familyDz);
        }
    }
}
