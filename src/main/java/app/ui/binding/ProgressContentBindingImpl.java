/*
 * Binds a layout with a LinearLayout root and a single ProgressWithNum view, found by the
 * pw_content id. It passes that view up to WebDialogDownloadBinding as its progressBar. There are
 * no variables, so the dirty mask only marks whether a pass is due, and executeBindings just
 * clears it.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draletec.zhxf.mobile.R;

public class ProgressContentBindingImpl extends WebDialogDownloadBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // pw_content takes slot 1 and the root takes slot 0, which is all the constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pw_content, 1);
    }
    @NonNull
    public final android.widget.LinearLayout root;

    public ProgressContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Two slots: the root and the progress view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ProgressContentBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The cast throws ClassCastException if the view with id pw_content is not a
        // ProgressWithNum.
        super(bindingComponent, root, 0
            , (com.draletec.zhxf.mobile.widget.ProgressWithNum) bindings[1]
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        // Records this binding on the root view so the library can find it from that view later.
        setRootTag(root);
        // Sets flag 0x1 and schedules a pass, so hasPendingBindings is true until executeBindings
        // runs.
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
        // Returns true for any id and value, and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound from expressions, so the pass only resets the mask.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
