/*
 * Binds a reminder screen that embeds the core_top_title layout. The first constructor maps the
 * root, the included title binding and two id-tagged views into a four-slot array; the second
 * casts them, gives the list and the refresh layout to RemindActivityBinding and keeps the title
 * binding for itself. The title is a nested binding, so each lifecycle call here is passed on to
 * it: invalidation, the pending check, the lifecycle owner and the binding pass all cover both
 * bindings. This class's own state is only its dirty-flag word.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.draletec.zhxf.core.databinding.CoreTopTitleBinding;
import com.draletec.zhxf.mobile.R;

public class RemindActivityBindingImpl extends RemindActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots in all: setIncludes records that the view in slot 0, the root, holds one
        // include of core_top_title whose binding goes in slot 1, which leaves slots 2 and 3 for
        // the ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"core_top_title"}, new int[] {1}, new int[] {R.layout.core_top_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sfl_remind, 2);
        sViewsWithIds.put(R.id.rcv_remind, 3);
    }
    @Nullable
    public final CoreTopTitleBinding coreTopTitle;
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public RemindActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public RemindActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the list first and then the refresh layout, so the slots are passed
        // as 3 and then 2.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.coreTopTitle = (com.draletec.zhxf.core.databinding.CoreTopTitleBinding) bindings[1];
        // Makes this binding the container of the title binding, so a rebind that the title
        // requests goes through this binding.
        setContainedBinding(this.coreTopTitle);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidates the child too, so both bindings redo their work on the next pass.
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
        // Pending work in the title binding counts as pending here, even when this binding's own
        // flags are clear.
        if (coreTopTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included title, so its observed data follows the screen's
        // lifecycle.
        coreTopTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared before the child runs, so a rebind requested during the child's
        // work sets them again and is not lost.
        executeBindingsOn(coreTopTitle);
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
