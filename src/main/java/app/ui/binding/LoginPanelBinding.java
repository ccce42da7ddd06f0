/*
 * Data binding for a login panel layout with a ConstraintLayout root and four id-mapped views: an
 * icon image, a hint text and two more texts, tv_login and tv_login_cancel. It binds no variables,
 * so its only state is a dirty mask. Construction and invalidateAll set the mask to 1, and
 * executeBindings clears it. The constructor maps the views, passes them to the superclass, clears
 * the root tag and registers the root before invalidating.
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

public class LoginPanelBinding extends QrLoginActivityBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    @NonNull
    public final ConstraintLayout root;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Slots 1 to 4 set here must match the casts and argument order in the constructor below.
        sparseIntArray.put(R.id.iv_icon, 1);
        sparseIntArray.put(R.id.tv_hint, 2);
        sparseIntArray.put(R.id.tv_login, 3);
        sparseIntArray.put(R.id.tv_login_cancel, 4);
    }

    public LoginPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots in all: the root at 0 and the four mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    public LoginPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to ImageView and slots 2 to 4 to TextView, and the superclass receives
        // them in that order.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        this.dirtyFlags = -1L;
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Clearing the mask is all that executing does here, since no view text or state is
            // bound.
            this.dirtyFlags = 0L;
        }
    }
}
