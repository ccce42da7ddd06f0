/*
 * Concrete data binding that fills an account screen from a UserInfo. setUserInfo stores the
 * object, sets dirty bit 1 and requests a rebind; executeBindings later copies five strings from
 * it, plus the name of its unit, into six text views, and paints the scroll view background. The
 * dirty mask holds two bits, 1 for a changed userInfo and 2 for a full invalidation, and every
 * read or write of it is synchronized on the binding. The included core_top_title layout is held
 * as titleBinding, and invalidation, pending checks, the lifecycle owner and execution are all
 * passed on to it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.draletec.zhxf.core.bindingadapter.Drawables;
import com.draletec.zhxf.core.databinding.CoreTopTitleBinding;
import com.draletec.zhxf.mobile.R;
import com.draletec.zhxf.mobile.data.model.UserInfo;
import com.draletec.zhxf.mobile.data.model.UserInfoUnit;

public class UserActivityBodyInfoBindingImpl extends AccountInfoActivityBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @Nullable
    public final CoreTopTitleBinding titleBinding;

    static {
        // Twenty-five slots cover the root at 0, slots 1 to 7 for the views whose tags the
        // constructor clears, the included title at 8 and the id-mapped views 9 to 24.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(25);
        includes = includedLayouts;
        // core_top_title is included inside the root view (index 0), and its binding lands in slot
        // 8.
        includedLayouts.setIncludes(0, new String[]{"core_top_title"}, new int[]{8}, new int[]{R.layout.core_top_title});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Each id maps a view that has no binding expression to a fixed slot; the constructor then
        // passes these slots to the superclass in the order its parameters expect.
        sparseIntArray.put(R.id.tv_area_label, 9);
        sparseIntArray.put(R.id.tv_area, 10);
        sparseIntArray.put(R.id.line_are, 11);
        sparseIntArray.put(R.id.tv_phone_label, 12);
        sparseIntArray.put(R.id.line_phone, 13);
        sparseIntArray.put(R.id.tv_name_label, 14);
        sparseIntArray.put(R.id.line_name, 15);
        sparseIntArray.put(R.id.tv_id_card_label, 16);
        sparseIntArray.put(R.id.line_id_card, 17);
        sparseIntArray.put(R.id.tv_identity_label, 18);
        sparseIntArray.put(R.id.tv_unit_label, 19);
        sparseIntArray.put(R.id.line_unit, 20);
        sparseIntArray.put(R.id.tv_dept_label, 21);
        sparseIntArray.put(R.id.line_dept, 22);
        sparseIntArray.put(R.id.tv_rolo_label, 23);
        sparseIntArray.put(R.id.tv_rolo, 24);
    }

    public UserActivityBodyInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, includes, viewIds));
    }

    public UserActivityBodyInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives views in its own parameter order, not in slot order. Adding a
        // view to the layout therefore means updating viewIds, the count 25 and this list
        // together.
        super(bindingComponent, root, 0, (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2], (View) bindings[11], (View) bindings[22], (View) bindings[17], (View) bindings[15], (View) bindings[13], (View) bindings[20], (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[7], (TextView) bindings[21], (TextView) bindings[16], (TextView) bindings[5], (TextView) bindings[18], (TextView) bindings[14], (TextView) bindings[12], (TextView) bindings[24], (TextView) bindings[23], (TextView) bindings[6], (TextView) bindings[19]);
        this.dirtyFlags = -1L;
        // Tags on the bound views and containers are cleared once mapBindings has located the
        // views by those tags.
        this.accountNameText.setTag(null);
        this.accountPhoneText.setTag(null);
        this.accountEmailText.setTag(null);
        CoreTopTitleBinding coreTopTitleBinding = (CoreTopTitleBinding) bindings[8];
        this.titleBinding = coreTopTitleBinding;
        setContainedBinding(coreTopTitleBinding);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        NestedScrollView nestedScrollView = (NestedScrollView) bindings[1];
        this.scrollView = nestedScrollView;
        nestedScrollView.setTag(null);
        this.accountValueThree.setTag(null);
        this.accountValueSix.setTag(null);
        this.accountValueTwelve.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the initial all-ones mask with 2 and also invalidates the title
        // binding.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 forces the background setup. Because 2 & 3 is nonzero, the text setters also
            // run, using whatever userInfo holds at that moment, even null.
            this.dirtyFlags = 2L;
        }
        this.titleBinding.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title counts as pending here, because executeBindings runs
        // the title binding too.
        if (this.titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 7 is accepted, the same id setUserInfo passes to notifyPropertyChanged.
        // Any other id returns false, and a value under id 7 that is not a UserInfo fails the
        // cast.
        if (7 != variableId) {
            return false;
        }
        setUserInfo((UserInfo) variable);
        return true;
    }

    @Override // app.ui.binding.AccountInfoActivityBinding
    public void setUserInfo(@Nullable UserInfo userInfo) {
        // Null is allowed, and it clears all six texts on the next execution.
        this.mUserInfo = userInfo;
        synchronized (this) {
            // OR-ing keeps a pending bit 2, so a full refresh that is already queued is not lost.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        String identityName;
        String unitName;
        String username;
        String phone;
        String departName;
        String idNumber;
        synchronized (this) {
            // The mask is read and zeroed in one synchronized step. A setUserInfo call made while
            // the views are being written sets a fresh bit and requests another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        UserInfo userInfo = this.mUserInfo;
        UserInfoUnit unit = null;
        // With neither bit set, as with a mask of 0, no text is touched; the nulls here only
        // satisfy definite assignment.
        if ((dirtyFlags & 3) == 0) {
            identityName = null;
            unitName = null;
            username = null;
            phone = null;
            departName = null;
            idNumber = null;
        } else {
            // A null userInfo leaves every value null, while a null unit leaves only unitName
            // null, so partial data clears just the missing fields.
            if (userInfo != null) {
                phone = userInfo.getPhone();
                unit = userInfo.getUnit();
                departName = userInfo.getDepartName();
                idNumber = userInfo.getIdNumber();
                username = userInfo.getUsername();
                identityName = userInfo.getRysfMc();
            } else {
                idNumber = null;
                departName = null;
                phone = null;
                username = null;
                identityName = null;
            }
            if (unit != null) {
                unitName = unit.getMc();
            } else {
                unitName = null;
            }
        }
        if ((dirtyFlags & 3) != 0) {
            // Trace: a setUserInfo call after the first pass leaves mask 1. Then 1 & 3 = 1 runs
            // these six setters, while 1 & 2 = 0 skips the background.
            TextViewBindingAdapter.setText(this.accountNameText, idNumber);
            TextViewBindingAdapter.setText(this.accountPhoneText, username);
            TextViewBindingAdapter.setText(this.accountEmailText, phone);
            TextViewBindingAdapter.setText(this.accountValueThree, departName);
            TextViewBindingAdapter.setText(this.accountValueSix, identityName);
            TextViewBindingAdapter.setText(this.accountValueTwelve, unitName);
        }
        if ((dirtyFlags & 2) != 0) {
            // This runs only on bit 2, that is at construction or after invalidateAll. The scroll
            // view then gets a background with color_white, 20.0 in two of the float positions,
            // and every other argument zero or null.
            Drawables.setViewBackground(this.scrollView, 0, ViewDataBinding.getColorFromResource(this.scrollView, com.draletec.zhxf.core.R.color.color_white), 0, 0.0f, 0.0f, 0.0f, 0.0f, 20.0f, 0.0f, 20.0f, 0.0f,
                    null, null, null, 0, 0, null, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                    0, null, 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                    null, null, null, 0, 0, null, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                    0, null, 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                    null, null, null, 0, 0, null, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                    0, null, 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                    null, null, null, 0, 0, null, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                    0, null, 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                    null, null, null, 0, 0, null, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                    0, null, 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                    null, null, null, 0, 0, null, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                    0, null, 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                    null, null, null, 0, 0, null, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                    null, null, null, null, null, null, null);
        }
        // The included title is executed last, after this binding's own views, each time
        // executeBindings runs.
        ViewDataBinding.executeBindingsOn(this.titleBinding);
    }
}
