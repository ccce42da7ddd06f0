/*
 * Wraps a layout whose only bound view is a CameraX PreviewView. Callers can inflate
 * common_view_camera or bind to an existing tree from it, and in both cases receive the preview
 * surface as previewView. Every overload defers to ViewDataBinding, adding the default component
 * when none is given.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletec.zhxf.mobile.R;

public abstract class CommonViewCameraBinding extends ViewDataBinding {
  @NonNull
  public final PreviewView previewView;

  /**
   * The PreviewView is the only view reference passed up, and it is stored as a final field.
   */
  public CommonViewCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PreviewView previewView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previewView = previewView;
  }

  @NonNull
  public static CommonViewCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonViewCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged, so attachment follows the caller's flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonViewCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so a component cannot switch this factory to another layout.
    return ViewDataBinding.<CommonViewCameraBinding>inflateInternal(inflater, R.layout.common_view_camera, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommonViewCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent. Layout params must be set when the view is added.
    return ViewDataBinding.<CommonViewCameraBinding>inflateInternal(inflater, R.layout.common_view_camera, null, false, component);
  }

  public static CommonViewCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonViewCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from common_view_camera, or the cast of the returned binding fails.
    return (CommonViewCameraBinding)bind(component, view, R.layout.common_view_camera);
  }
}
