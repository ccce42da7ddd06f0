/*
 * Concrete ScanActivityBinding for the QR scan screen: a ConstraintLayout root (clRoot) whose
 * FrameLayout flContainer receives the scanner view, a title bar (rlTitle: back icon and title),
 * the flash, album and help icons and the tip text. Views are found by id; no variables.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draletec.zhxf.mobile.R;

public class CommonActivityQrScanBinding extends ScanActivityBinding {

  /**
   * No included layouts.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Eight ids take slots 1 to 8; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_container, 1);
    sViewsWithIds.put(R.id.rl_title, 2);
    sViewsWithIds.put(R.id.ivBack, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.iv_help, 5);
    sViewsWithIds.put(R.id.tv_tip, 6);
    sViewsWithIds.put(R.id.iv_album, 7);
    sViewsWithIds.put(R.id.iv_flash, 8);
  }

  /**
   * -1 marks all bits dirty before the first rebind.
   */
  public long mDirtyFlags = -1L;

  public CommonActivityQrScanBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 slots: the root plus the eight ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public CommonActivityQrScanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Superclass parameter order, not slot order: root, container, back, flash, album, help, title
    // bar, title, tip. The four ImageViews and two TextViews share types, so a wrong index still
    // compiles and binds the wrong view.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (FrameLayout) bindings[1]
        , (ImageView) bindings[3]
        , (ImageView) bindings[8]
        , (ImageView) bindings[7]
        , (ImageView) bindings[5]
        , (RelativeLayout) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        );
    // clRoot is the root, held by the superclass, so its layout tag is cleared through that field.
    this.clRoot.setTag(null);
    setRootTag(root);
    // Schedules the first rebind once all fields are set.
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
      // Stays true while any dirty bit is set.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any variable and discards it.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observable fields to react to.
    return false;
  }

  @Override
  public void executeBindings() {
    // Resetting the flag is the whole rebind.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
