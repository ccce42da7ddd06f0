/*
 * Concrete CameraVideoBinding for the photo and video capture screen: a ConstraintLayout root
 * (cameraLayout) with the full-screen CameraView, a top bar (title, camera switch), the
 * recording timer and status and warning texts, and a bottom row (linearLayout) with the two
 * rounded cover previews and the two control buttons. Views are found by id; no variables.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draletec.zhxf.mobile.R;
import com.draletec.zhxf.mobile.widget.CameraView;
import com.makeramen.roundedimageview.RoundedImageView;

public class CommonActivityCameraVideoBinding extends CameraVideoBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Twelve ids, each mapped to the slot that mapBindings fills for it; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.camera_view, 1);
    sViewsWithIds.put(R.id.rl_top_bar, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.iv_camera_switch, 4);
    sViewsWithIds.put(R.id.timer_text, 5);
    sViewsWithIds.put(R.id.tv_status, 6);
    sViewsWithIds.put(R.id.tv_warning, 7);
    sViewsWithIds.put(R.id.ll_control, 8);
    sViewsWithIds.put(R.id.riv_cover_view, 9);
    sViewsWithIds.put(R.id.iv_control_bar, 10);
    sViewsWithIds.put(R.id.iv_control, 11);
    sViewsWithIds.put(R.id.riv_cover, 12);
  }

  /**
   * All bits are set at start, so the binding is pending until the first executeBindings.
   */
  public long mDirtyFlags = -1L;

  public CommonActivityCameraVideoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 slots: the root at 0 plus the twelve ids, so the array length must grow with any id
    // added.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  public CommonActivityCameraVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass's parameter order, and the slot numbers jump (0, 1, 4, 9,
    // 12, 10, 11, 8, 2, 3, 5, 6, 7), so check each cast against sViewsWithIds when editing. The
    // three ImageViews, two RoundedImageViews and three TextViews share types, so a swapped index
    // still compiles; slot 5 is the Chronometer for timer_text.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (CameraView) bindings[1]
        , (ImageView) bindings[4]
        , (RoundedImageView) bindings[9]
        , (RoundedImageView) bindings[12]
        , (ImageView) bindings[10]
        , (ImageView) bindings[11]
        , (LinearLayout) bindings[8]
        , (RelativeLayout) bindings[2]
        , (TextView) bindings[3]
        , (Chronometer) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        );
    // cameraLayout is the superclass field for the root, so its tag is cleared here instead of
    // through a local mboundView0.
    this.cameraLayout.setTag(null);
    setRootTag(root);
    // Runs last, after every view is assigned, because it schedules a rebind.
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
    // Returns true for any id, so callers setting a variable never see a failure; the value is
    // dropped.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false: nothing is observed, so there is nothing to rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // Only resets the pending flag; no view is touched.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
