/*
 * Exposes the add-device screen's two images and three texts as typed fields built from
 * user_activity_equipment_add_device. inflate builds a new tree and bind adopts an existing one.
 * Each path resolves through ViewDataBinding with an explicit or default component and returns the
 * subclass that component produces.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletec.zhxf.mobile.R;

public abstract class UserActivityEquipmentAddDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  /**
   * Arguments arrive images first and texts second, matching field declaration order.
   * _localFieldCount is passed straight to the superclass.
   */
  public UserActivityEquipmentAddDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView firstImage, ImageView secondImage, TextView firstText,
      TextView secondText, TextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @NonNull
  public static UserActivityEquipmentAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form goes through the component overload, giving a detached view with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityEquipmentAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inserts the default component and keeps the caller's root and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityEquipmentAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null so the inflated tree has somewhere to go.
    return ViewDataBinding.<UserActivityEquipmentAddDeviceBinding>inflateInternal(inflater, R.layout.user_activity_equipment_add_device, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserActivityEquipmentAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to inflating with a null root and no attachment.
    return ViewDataBinding.<UserActivityEquipmentAddDeviceBinding>inflateInternal(inflater, R.layout.user_activity_equipment_add_device, null, false, component);
  }

  public static UserActivityEquipmentAddDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityEquipmentAddDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from user_activity_equipment_add_device.
    return (UserActivityEquipmentAddDeviceBinding)bind(component, view, R.layout.user_activity_equipment_add_device);
  }
}
