/*
 * Concrete binding for the QR code screen. It maps the inflated tree into a three-slot array and
 * hands the image and the included title binding to the abstract parent. Pending work is tracked
 * in a dirty-flag bit mask, where value 1 marks a change reported by the title binding and value 2
 * marks a full invalidation. executeBindings clears the mask and then runs the title binding's own
 * pending bindings. There are no variables of its own, so setVariable reports every id as handled
 * without storing anything.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.draletec.zhxf.core.databinding.CoreTopTitleBinding;
import com.draletec.zhxf.mobile.R;

public class ActivityQrcodeShowBindingImpl extends ActivityQrcodeShowBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;

    // The top title is an included layout at index 1; the QR image is looked up by id at index 2.
    static {
        sIncludes.setIncludes(0, new String[]{"core_top_title"}, new int[]{1}, new int[]{R.layout.core_top_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_qr, 2);
    }

    public ActivityQrcodeShowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 3 matches the slots used below: 0 holds the root ConstraintLayout, 1 the
        // included title and 2 the image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ActivityQrcodeShowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed field, id 0, which onFieldChange maps to
        // the title binding.
        super(bindingComponent, root, 1, (ImageView) bindings[2], (CoreTopTitleBinding) bindings[1]);
        // All bits are set until invalidateAll below narrows the mask to 2.
        this.mDirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own pending work is checked first under the lock. Only when this mask is zero does
            // the answer depend on the included title binding.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.rlTop.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 rather than OR-ing drops any title-change bit (value 1), since a full
            // rebind covers it.
            this.mDirtyFlags = 2;
        }
        this.rlTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTopTitleChanged((CoreTopTitleBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onTopTitleChanged(CoreTopTitleBinding coreTopTitleBinding, int fieldId) {
        // Only field id 0 marks this binding dirty. Any other field id is ignored and reported as
        // unhandled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the title binding so both bindings use one owner.
        this.rlTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the title bindings run, so a change signalled during
            // that run sets a fresh bit and is not lost.
            this.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.rlTop);
    }
}
