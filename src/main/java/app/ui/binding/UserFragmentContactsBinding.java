/*
 * Binds user_fragment_contacts, the contacts tab, with a LinearLayout root. The layout declares no
 * variables: the constructor maps the ten views by id into slots 1 to 10 in the order of the
 * FragmentContactsBinding constructor, clears the root tag and invalidates, and executeBindings
 * only clears the dirty mask. ContactsFragment fills the department labels itself.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draletec.zhxf.mobile.R;
import com.draletec.zhxf.mobile.widget.SearchEditTextView;

/**
 * Gives the contacts tab typed handles to its two header blocks, search box, images and department
 * texts, and pushes no data into them. The root is kept in its own field here because the parent
 * constructor takes only the ten id-found views. A single dirty bit is set by invalidateAll and
 * cleared by executeBindings.
 */
public class UserFragmentContactsBinding extends FragmentContactsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 10 follow the parent constructor's argument order. Reordering these entries
        // without also changing the casts below would hand the wrong view to a field, and a view
        // of another type would fail its cast.
        sViewsWithIds.put(R.id.layout_bottom, 1);
        sViewsWithIds.put(R.id.layout_top, 2);
        sViewsWithIds.put(R.id.search_view, 3);
        sViewsWithIds.put(R.id.image_first, 4);
        sViewsWithIds.put(R.id.iv_second, 5);
        sViewsWithIds.put(R.id.tv_first, 6);
        sViewsWithIds.put(R.id.text_second, 7);
        sViewsWithIds.put(R.id.tv_second, 8);
        sViewsWithIds.put(R.id.text_fourth, 9);
        sViewsWithIds.put(R.id.text_fifth, 10);
    }

    /**
     * Holds the LinearLayout root from slot 0, which the parent class has no field for.
     */
    @NonNull
    public final LinearLayout mboundView0;

    public long mDirtyFlags = -1L;

    public UserFragmentContactsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 is the slot count: the root in slot 0 plus the ten ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public UserFragmentContactsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (SearchEditTextView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            );
        // The root is read from slot 0 after super returns. Its binding tag is cleared so the
        // view's tag is free, then the binding is stored on the root.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the one flag this layout uses. requestRebind then schedules a pass that clears
            // it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings use, so it sees
            // their latest write of the mask.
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
            // Nothing is bound, so the pass only resets the mask.
            mDirtyFlags = 0;
        }
    }
}
