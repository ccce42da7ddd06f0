/*
 * Binds user_dialog_select_unit, the unit picker dialog, with a LinearLayout root. The layout
 * declares no variables: the constructor maps the search box, the back icon, the three lists
 * (breadcrumb, units, search hits) and the confirm text by id into slots 1 to 6, clears the root
 * tag and invalidates, and executeBindings only clears the dirty mask.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draletec.zhxf.mobile.R;
import com.draletec.zhxf.mobile.widget.SearchEditTextView;

/**
 * Creates the dialog's binding in two steps: the View constructor asks mapBindings for a
 * seven-slot array, and the array constructor casts slots 1 to 6 to the search box, image, three
 * RecyclerViews and text the superclass expects, keeping slot 0 locally. The mask in mDirtyFlags
 * links the remaining methods. invalidateAll sets 0x1 and requests a rebind, hasPendingBindings
 * reads it under the lock, and executeBindings resets it to zero.
 */
public class SelectUnitDialogBindingImpl extends SelectUnitDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * The id-to-slot table that mapBindings uses. A view whose id is not listed here is not placed
     * in the array, and its slot stays null.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.search_view, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.rcv_nav, 3);
        sViewsWithIds.put(R.id.rcv_unit, 4);
        sViewsWithIds.put(R.id.rcv_search, 5);
        sViewsWithIds.put(R.id.confirm_text, 6);
    }

    @NonNull
    public final LinearLayout mboundView0;

    /**
     * Set to all ones by the initializer, then to 0x1 by invalidateAll at the end of the
     * constructor.
     */
    public long mDirtyFlags = -1L;

    public SelectUnitDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 for the root and 1 to 6 from the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public SelectUnitDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the superclass constructor. A slot given the wrong type fails
        // here with a ClassCastException.
        super(bindingComponent, root, 0
            , (SearchEditTextView) bindings[1]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is no longer needed once the array is built. Clearing it lets
        // setRootTag store this binding on the root.
        this.mboundView0.setTag(null);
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
        // The result is true for every id, yet no variable is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is ever registered.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the mask; no view is written during a binding pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
