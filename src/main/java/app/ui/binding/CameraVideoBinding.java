/*
 * Exposes the views of the common_activity_camera_video layout as final fields. Those fields are
 * filled once, through the constructor, from views that the data-binding runtime locates. Callers
 * obtain an instance in one of two ways: bind wraps a view that has already been inflated, and
 * inflate builds the layout and its binding together. Every overload without a component argument
 * resolves DataBindingUtil's default component and then delegates to its deprecated counterpart.
 * Those counterparts cast the runtime's result to this type, so the layout id and this class must
 * stay matched.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletec.zhxf.mobile.R;
import com.draletec.zhxf.mobile.widget.CameraView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Abstract, so only a concrete subclass is instantiated. That subclass supplies the views in the
 * constructor's parameter order.
 */
public abstract class CameraVideoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cameraLayout;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ImageView cameraSwitch;

  @NonNull
  public final RoundedImageView coverView;

  @NonNull
  public final RoundedImageView cover;

  @NonNull
  public final ImageView controlBar;

  @NonNull
  public final ImageView control;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Chronometer timerText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView warningText;

  /**
   * Stores each view exactly as passed. The constructor performs no lookup or null check, so the
   * caller must pass views in this parameter order.
   */
  public CameraVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cameraLayout, CameraView cameraView, ImageView cameraSwitch,
      RoundedImageView coverView, RoundedImageView cover, ImageView controlBar, ImageView control,
      LinearLayout linearLayout, RelativeLayout topBar, TextView titleText, Chronometer timerText,
      TextView statusText, TextView warningText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraLayout = cameraLayout;
    this.cameraView = cameraView;
    this.cameraSwitch = cameraSwitch;
    this.coverView = coverView;
    this.cover = cover;
    this.controlBar = controlBar;
    this.control = control;
    this.linearLayout = linearLayout;
    this.topBar = topBar;
    this.titleText = titleText;
    this.timerText = timerText;
    this.statusText = statusText;
    this.warningText = warningText;
  }

  /**
   * Uses the application-wide default component, which may be null if none was set.
   */
  public static CameraVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CameraVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime resolves the binding for this view against common_activity_camera_video. The
    // cast fails if that layout maps to a different binding class.
    return (CameraVideoBinding)bind(component, view, R.layout.common_activity_camera_video);
  }

  @NonNull
  public static CameraVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CameraVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not resolved against a container and the
    // result is left unattached.
    return (CameraVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.common_activity_camera_video, null, false, component);
  }

  @NonNull
  public static CameraVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated layout to root. The returned binding still
    // covers only the inflated layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CameraVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared endpoint of both three- and four-argument inflate paths. The same layout id is used
    // here as in bind, so both paths yield this type.
    return (CameraVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.common_activity_camera_video, root, attachToRoot, component);
  }
}
