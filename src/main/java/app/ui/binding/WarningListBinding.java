/*
 * Binds the warning list screen by mapping its root view into a four-slot array. Slot 0 is the
 * root LinearLayout, slot 1 is the included core_top_title binding, and slots 2 and 3 hold the
 * refresh layout and the RecyclerView, which go to the superclass. No variables are bound, so the
 * dirty flag only marks that a rebind is pending. Invalidation, pending checks, lifecycle owner
 * and execution are all forwarded to the included title.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.draletec.zhxf.core.databinding.CoreTopTitleBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class WarningListBinding extends MessageActivityWarningBinding {
    
    /*包含xml布局*/
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    static {
        // Four slots. The root at index 0 includes core_top_title into slot 1.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(
            0, new String[] {"core_top_title"}, new int[] {1}, new int[] {com.draletec.zhxf.mobile.R.layout.core_top_title});
    }
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        // Slot 2 is sfl_warning and slot 3 is rcv_warning. The casts in the three-argument
        // constructor depend on these indexes.
        viewIds = new SparseIntArray();
        viewIds.put(com.draletec.zhxf.mobile.R.id.sfl_warning, 2);
        viewIds.put(com.draletec.zhxf.mobile.R.id.rcv_warning, 3);
    }
    @Nullable
    public final CoreTopTitleBinding topTitleBinding;
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * -1 marks every bit dirty until invalidateAll sets it to bit 0 alone.
     */
    public long dirtyFlags = -1L;
    public WarningListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the view tree once. Views not found in the tree leave their slot null, and the
        // casts below would then pass null through.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }
    public WarningListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the RecyclerView from slot 3 first, then the SmartRefreshLayout
        // from slot 2, which is the reverse of the id order above.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[2]
            );
        this.topTitleBinding = (CoreTopTitleBinding) bindings[1];
        // Registers the included binding so this binding's runtime treats it as a child.
        setContainedBinding(this.topTitleBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Must follow the topTitleBinding assignment, because invalidateAll calls into it.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. A nonzero value is what hasPendingBindings checks.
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
        // Pending work in the included title counts as pending here too.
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
        // Shares the owner with the title so both observe the same lifecycle.
        topTitleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared under the lock that invalidateAll uses. With no expressions of its own, this
            // binding only runs the title's bindings.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(topTitleBinding);
    }
}
