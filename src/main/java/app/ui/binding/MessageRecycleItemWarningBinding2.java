/*
 * Binds message_recycle_item_warning, one warning row whose ConstraintLayout root is constraintRoot.
 * The layout declares no variables: the constructor maps the title, icon and four texts by id into
 * slots 1 to 6 (tv_pic and deal_go are the ids WarningAdapter and WarningActivity read), clears the
 * root tag and invalidates. WarningAdapter fills the row itself.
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

import com.draletec.zhxf.mobile.R;

/**
 * Works like the other variable-free bindings. mapBindings fills a seven-slot array, and the array
 * constructor hands all seven slots to the superclass, root included, because the superclass keeps
 * the root as the constraintRoot field. invalidateAll, hasPendingBindings and executeBindings
 * share only the dirty mask: the first sets it to 0x1 and schedules a rebind, the second tests it,
 * and the third zeroes it without writing to any view.
 */
public class MessageRecycleItemWarningBinding2 extends MessageRecycleItemWarningBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.icon_image, 2);
        sViewsWithIds.put(R.id.first_text, 3);
        sViewsWithIds.put(R.id.tv_pic, 4);
        sViewsWithIds.put(R.id.deal_go, 5);
        sViewsWithIds.put(R.id.fourth_text, 6);
    }

    /**
     * Initially all bits are set, until the constructor's invalidateAll call replaces the value
     * with 0x1.
     */
    public long mDirtyFlags = -1L;

    public MessageRecycleItemWarningBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 7 entries, index 0 being the root found by its layout tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public MessageRecycleItemWarningBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        // constraintRoot is the superclass field filled from slot 0, so this clears the root's
        // layout tag before setRootTag stores the binding there.
        this.constraintRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules a pass that reaches executeBindings, which here only resets the mask.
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
        // Always reports success without storing anything, since the layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing under the same lock as invalidateAll keeps hasPendingBindings from seeing a
        // half-updated mask.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
