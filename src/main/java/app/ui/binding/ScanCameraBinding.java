/*
 * Concrete FaceDetectActivityBinding for the face check screen: a ConstraintLayout root with
 * the CameraView preview, a title bar (container) holding the title, the flash and capture
 * buttons and the tip and hint texts. Views are found by id; no variables are declared.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draletec.zhxf.mobile.R;
import com.draletec.zhxf.mobile.widget.CameraView;

/**
 * Turns the face check layout into a binding in two steps: mapBindings collects the root and seven
 * id-tagged views into an eight-slot array, and the second constructor passes them to the
 * superclass in that constructor's own parameter order. After construction the dirty mask is the
 * only state. invalidateAll sets it and requests a rebind, and executeBindings clears it without
 * touching any view.
 */
public class ScanCameraBinding extends FaceDetectActivityBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, so the seven ids fill 1 to 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.camera_view, 1);
    sViewsWithIds.put(R.id.rl_container, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.iv_flash, 4);
    sViewsWithIds.put(R.id.tv_tip, 5);
    sViewsWithIds.put(R.id.tv_hint, 6);
    sViewsWithIds.put(R.id.iv_capture, 7);
  }

  public long mDirtyFlags = -1L;

  public ScanCameraBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the slot count: the root plus seven views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public ScanCameraBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order. For example, slot 4
    // (iv_flash) is the third view passed and slot 2 (rl_container) is the fifth.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (CameraView) bindings[1]
        , (ImageView) bindings[4]
        , (ImageView) bindings[7]
        , (RelativeLayout) bindings[2]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[6]
        );
    // this.root is the superclass field holding slot 0, not the View parameter of the same name.
    // Its layout tag is cleared before setRootTag attaches this binding.
    this.root.setTag(null);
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
    // Nothing is stored and any variable id is accepted.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields exist, so this never asks for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
