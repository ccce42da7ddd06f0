/*
 * Binds a layout that has a ViewPager and a CommonTabLayout under a ConstraintLayout root. The
 * constructor maps the views into a three-slot array, hands them to the MainActivityBinding
 * constructor and calls invalidateAll, which sets one dirty bit and schedules a rebind. The layout
 * has no variables or observed fields, so executeBindings only clears that bit. After the first
 * pass, hasPendingBindings stays false until invalidateAll runs again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.draletec.zhxf.mobile.R;
import com.flyco.tablayout.CommonTabLayout;

public class MainTabBindingImpl extends MainActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 holds the root; the ViewPager goes to slot 1 and the tab layout to slot 2. These
        // slots must match the casts of bindings[1] and bindings[2] in the constructor.
        sViewsWithIds.put(R.id.vpMain, 1);
        sViewsWithIds.put(R.id.cblMain, 2);
    }

    /**
     * Starts with every bit set, so a new binding reports pending work until executeBindings
     * clears it.
     */
    public long mDirtyFlags = -1L;

    public MainTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public MainTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CommonTabLayout) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (ViewPager) bindings[1]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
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
    }
}
