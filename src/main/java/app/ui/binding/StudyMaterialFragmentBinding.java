/*
 * Binds study_fragment_classroom, the courseware page, whose LinearLayout root is the root field.
 * The layout declares no variables: the constructor maps the tab strip, the search box and the
 * pager by id into slots 1 to 3, clears the root tag and invalidates, and executeBindings only
 * clears the dirty mask.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.draletec.zhxf.mobile.R;
import com.draletec.zhxf.mobile.widget.SearchEditTextView;
import com.draletec.zhxf.mobile.widget.tablayout.SlidingScaleTabLayout;

/**
 * Builds the courseware page binding in two steps: mapBindings fills a four-slot array, and the
 * array constructor passes all four views to the superclass, root included, since the superclass
 * exposes the root as a field. After that, invalidateAll, hasPendingBindings and executeBindings
 * coordinate only through mDirtyFlags. The binding pass writes nothing to the views, so tabs,
 * search and pager are driven entirely by their owner.
 */
public class StudyMaterialFragmentBinding extends ClassroomFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Three ids in slots 1 to 3; slot 0 is kept for the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.search_view, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }

    /**
     * Begins as -1L, then the constructor's invalidateAll call replaces it with 0x1.
     */
    public long mDirtyFlags = -1L;

    public StudyMaterialFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: root plus three views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public StudyMaterialFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order here matches the superclass constructor's parameters one to one.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (SlidingScaleTabLayout) bindings[1]
            , (SearchEditTextView) bindings[2]
            , (ViewPager) bindings[3]
            );
        // Refers to the superclass field from slot 0, not the View parameter. Its layout tag is
        // dropped before setRootTag stores the binding on the root.
        this.root.setTag(null);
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
        // Accepts any id and ignores the value, since no variables exist.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking the lock keeps the reset consistent with hasPendingBindings and invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
