/*
 * Binds common_activity_office_show, whose root ConstraintLayout includes a core_top_title layout.
 * The included binding sits in slot 1 and is observed as local field 0. Its changes arrive through
 * onFieldChange and set dirty bit 0x1, while invalidateAll sets bit 0x2. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to the included binding,
 * so the title bar is invalidated, checked and executed together with its container.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.draletec.zhxf.core.databinding.CoreTopTitleBinding;
import com.draletec.zhxf.mobile.R;

public class CommonActivityOfficeShowBindingImpl extends CommonActivityOfficeShowBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Two slots: the root at 0 and the include at 1. Inside the view at slot 0, the include
        // tagged core_top_title is bound to slot 1 using the core_top_title layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0
            , new String[] {"core_top_title"}
            , new int[] {1}
            , new int[] {R.layout.core_top_title});
        sViewsWithIds = null;
    }

    @NonNull
    public final ConstraintLayout mboundView0;

    public long mDirtyFlags = -1L;

    public CommonActivityOfficeShowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public CommonActivityOfficeShowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the included binding is field 0.
        super(bindingComponent, root, 1
            , (CoreTopTitleBinding) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation and is kept apart from bit 0x1, which
                // onTopTitleChanged sets.
                mDirtyFlags = 0x2L;
        }
        coreTopTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work from the included binding even when this binding's own flags are
        // zero.
        if (coreTopTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        coreTopTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTopTitleChanged((CoreTopTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTopTitleChanged(CoreTopTitleBinding CoreTopTitle, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the included binding executes. An invalidation that arrives
            // after the clear therefore leaves a bit set for the next pass.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(coreTopTitle);
    }
}
