/*
 * Concrete TodoFilterDialogBinding for the to-do filter sheet: a LinearLayout root with a header
 * (close icon, title, cancel and confirm texts), then a label, hint and the status list, then a
 * label, summary and the type list. Views are found by id; no variables are declared.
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

/**
 * Holds the views of the to-do filter sheet and runs the data binding lifecycle for a layout with
 * no variables. The one-argument constructor maps the tree into an eleven-slot array. It passes
 * ten views to the base class in that class's parameter order rather than slot order, then retags
 * the root and invalidates once. Since no variable exists, executeBindings only clears the dirty
 * mask, and nothing here writes to the lists or texts.
 */
public class MessageDialogTodoFilterBinding extends TodoFilterDialogBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon, 1);
    sViewsWithIds.put(R.id.title_text, 2);
    sViewsWithIds.put(R.id.cancel_text, 3);
    sViewsWithIds.put(R.id.confirm_text, 4);
    sViewsWithIds.put(R.id.tag_text, 5);
    sViewsWithIds.put(R.id.hint_text, 6);
    sViewsWithIds.put(R.id.rcv_status, 7);
    sViewsWithIds.put(R.id.extra_text, 8);
    sViewsWithIds.put(R.id.summary_text, 9);
    // Ten ids plus the root at slot 0 give the eleven slots requested from mapBindings.
    sViewsWithIds.put(R.id.rcv_type, 10);
  }

  @NonNull
  public final LinearLayout mboundView0;

  /**
   * All bits stay set until the constructor's invalidateAll leaves just 0x1.
   */
  public long mDirtyFlags = -1L;

  public MessageDialogTodoFilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  public MessageDialogTodoFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go in the base constructor's order: icon, the two lists (7 and 10), then the title,
    // confirm, cancel, tag, extra, hint and summary texts. Renumbering the ids above means
    // updating these indices as well.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (RecyclerView) bindings[7]
        , (RecyclerView) bindings[10]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[8]
        , (TextView) bindings[6]
        , (TextView) bindings[9]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports success for every id without storing anything.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the mask is all a rebind does, after which hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
}
