/*
 * Shows one ClassroomItem in a list-item layout: its thumbnail URL goes to an image view and its
 * name to a subtitle text. Setting the item, or invalidating everything, sets a bit in mDirtyFlags
 * and schedules a rebind. Later, executeBindings takes and clears that mask under the object's
 * lock and pushes both values to the views in one pass. The progress bar and its label are only
 * located; nothing here ever binds them.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draletec.zhxf.core.bindingadapter.CustomBindAdapter;
import com.draletec.zhxf.mobile.R;
import com.draletec.zhxf.mobile.data.model.ClassroomItem;

public class ClassroomItemBindingImpl extends ClassroomItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the bindings array: pb_video goes to slot 3 and tv_pb to slot 4.
     * Slots 0 to 2 are the root and the two views whose values are bound.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pb_video, 3);
        sViewsWithIds.put(R.id.tv_pb, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public ClassroomItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Five slots in all: root (0), image (1), subtitle (2) and the two views found by id (3,
        // 4).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ClassroomItemBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags the library used to find these views, so the views carry no leftover
        // binding marker.
        this.imageView.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.subtitleView.setTag(null);
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // Overwrites the all-ones initial mask with 0x2. This way the first executeBindings still
        // takes the bind branch even if no item has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    /**
     * Accepts only variable id 5, casting the value to ClassroomItem, so an object of another type
     * throws ClassCastException. Any other id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the variable id of classroomItem
        if (5 == variableId) {
            setClassroomItem((ClassroomItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClassroomItem(@Nullable ClassroomItem ClassroomItem) {
        this.mClassroomItem = ClassroomItem;
        synchronized(this) {
            // ORs rather than assigns, so a pending full invalidate survives. For example, a fresh
            // binding (0x2) that is then given an item holds 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property listeners that property 5 changed, before the view update is
        // scheduled.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the same lock the setters use. A change that arrives
        // mid-pass sets a fresh bit for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String classroomItemSltURL = null;
        java.lang.String classroomItemWARENAME = null;
        ClassroomItem classroomItem = mClassroomItem;

        // Either bit triggers a read: 0x1 means a new item, 0x2 means a full invalidate. With a
        // mask of 0, the views are left untouched.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item, both values stay null and are still handed to the adapters
                // below rather than skipped.
                if (classroomItem != null) {
                    // read classroomItem.SLT_URL
                    classroomItemSltURL = classroomItem.getSLT_URL();
                    // read classroomItem.WARE_NAME
                    classroomItemWARENAME = classroomItem.getWARE_NAME();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The third argument to imageUrl is passed as null. What an image view shows for a
            // null URL depends on that adapter.
            CustomBindAdapter.imageUrl(this.imageView, classroomItemSltURL, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, classroomItemWARENAME);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): classroomItem
        flag 1 (0x2L): null
    flag mapping end*/
}
