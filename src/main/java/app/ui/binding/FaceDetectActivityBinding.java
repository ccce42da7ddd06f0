/*
 * Holds typed references to the face capture screen's views: a camera view, flash and capture
 * buttons, a container and three text views. It also provides static factories for
 * R.layout.common_activity_face_detect. Plain bind and inflate overloads supply DataBindingUtil's
 * default component and forward to the deprecated overloads. Those call ViewDataBinding.bind or
 * inflateInternal and cast the result.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletec.zhxf.mobile.R;
import com.draletec.zhxf.mobile.widget.CameraView;

/**
 * 人脸采集
 *
 */
public abstract class FaceDetectActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;
  @NonNull
  public final CameraView cameraView;
  @NonNull
  public final ImageView ivFlash;
  @NonNull
  public final ImageView ivCapture;
  @NonNull
  public final RelativeLayout container;
  @NonNull
  public final TextView tipText;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView hintText;

  /**
   * The field root is set from its own argument, separate from _root, which goes only to
   * ViewDataBinding with the component and local field count.
   */
  public FaceDetectActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ConstraintLayout root
      , CameraView cameraView
      , ImageView ivFlash
      , ImageView ivCapture
      , RelativeLayout container
      , TextView tipText
      , TextView titleText
      , TextView hintText
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.cameraView = cameraView;
    this.ivFlash = ivFlash;
    this.ivCapture = ivCapture;
    this.container = container;
    this.tipText = tipText;
    this.titleText = titleText;
    this.hintText = hintText;
  }

  /**
   * Wraps an already inflated face detect layout root using the default component.
   */
  public static FaceDetectActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FaceDetectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FaceDetectActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FaceDetectActivityBinding)bind(component, view, R.layout.common_activity_face_detect);
  }

  @Deprecated
  @NonNull
  public static FaceDetectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated root takes layout parameters from root but is not
    // added to it.
    return (FaceDetectActivityBinding)inflateInternal(inflater, R.layout.common_activity_face_detect,
                    root, attachToRoot, component);
  }

  @NonNull
  public static FaceDetectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FaceDetectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout_* attributes on the inflated root are not turned into layout
    // parameters and the caller must attach it.
    return (FaceDetectActivityBinding)inflateInternal(inflater, R.layout.common_activity_face_detect,
      null, false, component);
  }
}
