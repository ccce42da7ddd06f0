/*
 * Binds message_fragment_notify_work, which has a LinearLayout root, a SmartRefreshLayout and a
 * RecyclerView. The constructor maps the root and the two ids into a three-slot array, passes the
 * list and refresh layout up to MessageFragmentNotifyWorkBinding, keeps the root in mboundView0
 * and calls invalidateAll. There are no variables or observed fields. Once the first
 * executeBindings clears the dirty bit, within this class only another invalidateAll makes
 * hasPendingBindings true again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draletec.zhxf.mobile.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MessageFragmentNotifyWorkBindingImpl extends MessageFragmentNotifyWorkBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The refresh layout gets slot 1 and the list slot 2; the constructor's casts of
        // bindings[1] and bindings[2] depend on this.
        sViewsWithIds.put(R.id.sfl_work, 1);
        sViewsWithIds.put(R.id.rcv_work, 2);
    }

    @NonNull
    public final LinearLayout mboundView0;

    public long mDirtyFlags = -1L;

    public MessageFragmentNotifyWorkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public MessageFragmentNotifyWorkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the same lock that executeBindings uses to clear the flags, so the two
        // writes cannot interleave.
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
