/*
 * Abstract data binding for core_photo_select_dialog, holding the camera row, the photo row and
 * the cancel text. The static bind and inflate methods pass the layout id to ViewDataBinding,
 * which builds the concrete class through the registered mapper. DataBinderMapperImpl returns
 * CorePhotoSelectDialogBindingImpl for the matching tag, and the result is cast to this type.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.draletec.zhxf.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletec.zhxf.core.R;

public abstract class CorePhotoSelectDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCamera;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final TextView tvCancel;

  /**
   * _localFieldCount goes to the superclass; CorePhotoSelectDialogBindingImpl passes 0 because it
   * observes no fields.
   */
  public CorePhotoSelectDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCamera, LinearLayout llPhoto, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCamera = llCamera;
    this.llPhoto = llPhoto;
    this.tvCancel = tvCancel;
  }

  public static CorePhotoSelectDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CorePhotoSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CorePhotoSelectDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The view's tag must be "layout/core_photo_select_dialog_0",
    // or the mapper throws IllegalArgumentException.
    return (CorePhotoSelectDialogBinding)ViewDataBinding.bind(component, view, R.layout.core_photo_select_dialog);
  }

  @Deprecated
  @NonNull
  public static CorePhotoSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CorePhotoSelectDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.core_photo_select_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CorePhotoSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CorePhotoSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so no parent layout parameters are applied to the
    // root.
    return (CorePhotoSelectDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.core_photo_select_dialog, null, false, component);
  }
}
