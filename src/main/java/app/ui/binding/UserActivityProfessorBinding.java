/*
 * Binds user_activity_professor, the expert list page, whose LinearLayout root is rootLayout. The
 * layout declares no variables: the constructor maps the search box, the content frame and the list
 * by id into slots 1 to 3, clears the root tag and invalidates, and executeBindings only clears the
 * dirty mask.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draletec.zhxf.mobile.R;
import com.draletec.zhxf.mobile.widget.SearchEditTextView;

/**
 * The parent holds the root as rootLayout, so slot 0 is passed up with the three views found by
 * id.
 */
public class UserActivityProfessorBinding extends ProfessorActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.search_view, 1);
        sViewsWithIds.put(R.id.content_container, 2);
        sViewsWithIds.put(R.id.list_view, 3);
    }

    /**
     * The constructor's invalidateAll replaces this with 0x1.
     */
    public long mDirtyFlags = -1L;

    public UserActivityProfessorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the search box, frame and list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public UserActivityProfessorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to the app's SearchEditTextView, so the view at search_view must be that
        // type. The leading 0 means no observed fields.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (SearchEditTextView) bindings[1]
            , (FrameLayout) bindings[2]
            , (RecyclerView) bindings[3]
            );
        // The root's binding tag is cleared through the parent's field, since this class keeps no
        // copy of its own.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only dirty bit and stands for a full rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the mask under the same lock that its writers use.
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
        // No fields are observed, so no change leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing bound, the pass only resets the mask.
            mDirtyFlags = 0;
        }
    }
}
