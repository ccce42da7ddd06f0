/*
 * Binds the settings screen layout by mapping the root view once into a nine-slot array. Slot 0 is
 * the root ConstraintLayout, slot 1 is the included core_top_title binding, and slots 2 to 8 are
 * the views listed in viewIds, which the constructor passes to the superclass. There are no bound
 * variables, so the dirty flag only records that a rebind is due. Each lifecycle call is forwarded
 * to the included title binding so the two stay in step.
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
import androidx.lifecycle.LifecycleOwner;

import com.draletec.zhxf.core.databinding.CoreTopTitleBinding;

public class AboutUsBinding extends UserActivitySettingBinding {
    
    /*包含xml布局*/
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    static {
        // Nine slots in the mapped array. Index 0, the root, declares one include: it goes into
        // slot 1 and is inflated from core_top_title.
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        includedLayouts.setIncludes(
            0, new String[] {"core_top_title"}, new int[] {1}, new int[] {com.draletec.zhxf.mobile.R.layout.core_top_title});
    }
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        // Maps each view id to its slot in the mapped array. The casts in the three-argument
        // constructor depend on these indexes, so changing an index here means changing the
        // matching cast.
        viewIds = new SparseIntArray();
        viewIds.put(com.draletec.zhxf.mobile.R.id.tv_pwd_change, 2);
        viewIds.put(com.draletec.zhxf.mobile.R.id.tv_privacy, 3);
        viewIds.put(com.draletec.zhxf.mobile.R.id.cl_version, 4);
        viewIds.put(com.draletec.zhxf.mobile.R.id.tv_version_label, 5);
        viewIds.put(com.draletec.zhxf.mobile.R.id.iv_version_right, 6);
        viewIds.put(com.draletec.zhxf.mobile.R.id.tv_version, 7);
        viewIds.put(com.draletec.zhxf.mobile.R.id.tv_logout, 8);
    }
    @Nullable
    public final CoreTopTitleBinding topTitleBinding;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1 so every bit reads as dirty until invalidateAll narrows it to the single bit
     * this binding uses.
     */
    public long dirtyFlags = -1L;
    public AboutUsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIds));
    }
    public AboutUsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing here is observed, which is why onFieldChange always
        // returns false. The seven views follow the slot order 4, 6, 8, 3, 2, 7, 5.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[4]
            , (ImageView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            );
        this.topTitleBinding = (CoreTopTitleBinding) bindings[1];
        setContainedBinding(this.topTitleBinding);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last because it dereferences topTitleBinding, which must already be assigned.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set, and any nonzero value makes hasPendingBindings return
                // true.
                dirtyFlags = 0x1L;
        }
        topTitleBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title also counts as pending for this binding.
        if (topTitleBinding.hasPendingBindings()) {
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
        topTitleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flag under the same lock that invalidateAll uses. This binding has no
            // expressions of its own, so executing it only runs the included title's bindings.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(topTitleBinding);
    }
}
