/*
 * Gives typed access to the four views of the user_activity_face_validation layout: an image, a
 * title text, and a content and a footer LinearLayout. It declares no bindable variables, so after
 * inflating, callers fill these views directly. Every inflate and bind overload funnels into
 * ViewDataBinding with that one layout id, and the shorter overloads pass DataBindingUtil's
 * default component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletec.zhxf.mobile.R;

public abstract class FaceValidationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;
  @NonNull
  public final LinearLayout contentLayout;
  @NonNull
  public final LinearLayout footerLayout;
  @NonNull
  public final TextView titleView;


  /**
   * Only stores the views the caller resolved. _localFieldCount is passed up unchanged, and no
   * view is checked here.
   */
  public FaceValidationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout contentLayout, LinearLayout footerLayout, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.titleView = titleView;
  }

  @NonNull
  public static FaceValidationBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FaceValidationBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the layout id decides which binding class inflateInternal builds; a
    // mismatch would throw ClassCastException here.
    return (FaceValidationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_face_validation, root, attachToRoot, component);
  }

  @NonNull
  public static FaceValidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FaceValidationBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false, so the root view
    // comes back detached from any container.
    return (FaceValidationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_face_validation, null, false, component);
  }

  public static FaceValidationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FaceValidationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FaceValidationBinding)bind(component, view, R.layout.user_activity_face_validation);
  }
}
