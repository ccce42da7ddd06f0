/*
 * Binds a dialog layout of three text views and one divider view into MapDialogBinding, with no
 * variables. Rebinding therefore only resets dirtyFlags. The short constructor maps the view tree
 * into a five-slot array, and the long one unpacks that array.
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

import com.draletec.zhxf.mobile.R;

/**
 * 导航对话框
 *
 */
public class NavigationDialogBinding extends MapDialogBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Numbering starts at 1 because slot 0 of the bindings array holds the layout root.
    viewIdMap.put(R.id.tv_baidu, 1);
    viewIdMap.put(R.id.line_baidu, 2);
    viewIdMap.put(R.id.tv_gaode, 3);
    viewIdMap.put(R.id.tv_cancel, 4);
  }

  // views
  @NonNull
  public final LinearLayout root;

  public NavigationDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root plus the four ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdMap));
  }
  public NavigationDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments are positional and follow the superclass parameters, not the id order: the divider
    // from slot 2 comes first, then the text views from slots 1, 4 and 3.
    super(bindingComponent, root, 0
        , (View) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        );
    this.root = (LinearLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;
}
