/*
 * Binds the study_recycle_item_classroom layout to a ClassroomItem model. The layout holds an
 * image, a progress bar, and a title and a subtitle text. Every static inflate and bind method
 * ends in ViewDataBinding, which builds the concrete binding and fills the four view fields.
 * Callers then pass the item in through setClassroomItem and can read it back with
 * getClassroomItem. Overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletec.zhxf.mobile.R;
import com.draletec.zhxf.mobile.data.model.ClassroomItem;

/**
 * 学习 教室 子项
 */
public abstract class ClassroomItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final TextView titleView;
  @NonNull
  public final TextView subtitleView;
  /**
   * Holds the last item given to the binding. It stays null until setClassroomItem runs, and
   * getClassroomItem returns it unchanged.
   */
  @Bindable
  public ClassroomItem mClassroomItem;

  public ClassroomItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ProgressBar progressBar, TextView titleView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  /**
   * Abstract, so the concrete subclass decides how the item reaches this field and the views; the
   * annotation allows null.
   */
  public abstract void setClassroomItem(@Nullable ClassroomItem classroomItem);

  @Nullable
  public ClassroomItem getClassroomItem() {
    return mClassroomItem;
  }

  @NonNull
  public static ClassroomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClassroomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned binding's
    // root is not yet added to it.
    return (ClassroomItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.study_recycle_item_classroom, root, attachToRoot, component);
  }

  @NonNull
  public static ClassroomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClassroomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ClassroomItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.study_recycle_item_classroom, null, false, component);
  }

  public static ClassroomItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClassroomItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of study_recycle_item_classroom, because a view from another
    // layout cannot yield this binding type.
    return (ClassroomItemBinding)bind(component, view, R.layout.study_recycle_item_classroom);
  }
}
