/*
 * Binds the notification list screen: the root LinearLayout in slot 0, the included core_top_title
 * binding in slot 1, the refresh layout in slot 2 and the RecyclerView in slot 3. The two-argument
 * constructor builds the slot array from the static tables, and the array constructor unpacks it
 * by position. Dirty state is one flag in mDirtyFlags under this instance's lock. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to the title binding, so
 * the include stays in step with the screen.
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
import com.draletec.zhxf.mobile.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 通知列表
 */

public class NotifyListBinding extends MessageActivityNotifyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @Nullable
    public final CoreTopTitleBinding titleBinding;
    @NonNull
    public final LinearLayout rootLayout;

    public long mDirtyFlags = -1L;

    public NotifyListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the include and the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public NotifyListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed here. The superclass takes the RecyclerView
        // from slot 3 before the refresh layout from slot 2.
        super(bindingComponent, root, 0, (RecyclerView) bindings[3]
                , (SmartRefreshLayout) bindings[2]
        );
        this.titleBinding = (CoreTopTitleBinding) bindings[1];
        // Makes this binding the parent of the title binding, so its rebind requests run through
        // this one.
        setContainedBinding(this.titleBinding);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called only after every field is assigned, since it dereferences titleBinding.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used; any nonzero value means a rebind is pending.
            mDirtyFlags = 1L; //dirty taged
        }
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
        }
        // Also true when the included title still has work of its own.
        return titleBinding.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so lifecycle-aware data in the title follows this
        // screen.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object o, int bindingidx) {
        // No fields are registered, so no change ever asks for a rebind from here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object o) {
        // Accepts any variable id, ignores the value and always reports it as handled.
        return true;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Clears this level first, then runs the title binding's pending pass.
        executeBindingsOn(titleBinding);
    }


    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);

        String[]  ids = {"core_top_title"};

        // Group 0 is the root; the core_top_title include fills slot 1 and is inflated from
        // R.layout.core_top_title.
        sIncludes.setIncludes(0,
                ids,
                new int[] { 1 }, new int[] { R.layout.core_top_title });

         sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 must match the casts in the array constructor.
        sViewsWithIds.put(R.id.sfl_notify, 2);
        sViewsWithIds.put(R.id.rcv_notify, 3);

    }


}
