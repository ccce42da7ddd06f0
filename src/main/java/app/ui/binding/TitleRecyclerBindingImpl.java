/*
 * Concrete binding for a layout whose LinearLayout root holds a title TextView and a RecyclerView.
 * mapBindings fills a three-slot array from the root and the ids registered in sViewsWithIds. The
 * constructor hands the two child views to DictionaryRecycleItemMultiBinding. The dirty-flag
 * methods only track whether a rebind is pending, since no variables or expressions exist.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draletec.zhxf.mobile.R;

public class TitleRecyclerBindingImpl extends DictionaryRecycleItemMultiBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must match the casts in the constructor: tv_title lands in slot 1 and
    // rcv_content in slot 2, with the root in slot 0.
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.rcv_content, 2);
  }

  // views
  @NonNull
  public final LinearLayout mboundView0;

  // -1: every binding is dirty
  public long mDirtyFlags = -1L;

  public TitleRecyclerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public TitleRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes the RecyclerView first, so bindings[2] is passed before bindings[1].
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks the single flag dirty and asks for a rebind; executeBindings later clears the flag
        // again.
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
