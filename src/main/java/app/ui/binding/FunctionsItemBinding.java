/*
 * Binds one item of main_recycle_item_index_fuc_search to a Functions value. The image and three
 * text fields give direct view access, and mFunctions holds the item currently shown. A concrete
 * subclass implements setFunctions to store the value and update the views. The static bind and
 * inflate overloads create bindings for this layout, falling back to DataBindingUtil's default
 * component when none is given.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletec.zhxf.mobile.R;
import com.draletec.zhxf.mobile.data.model.Functions;

public abstract class FunctionsItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView descriptionText;

  @Bindable
  public Functions mFunctions;

  public FunctionsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView titleText, TextView subtitleText, TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
  }

  /**
   * Accepts null, as the annotation allows. The concrete subclass decides what the views show in
   * that case.
   */
  public abstract void setFunctions(@Nullable Functions functions);

  @Nullable
  public Functions getFunctions() {
    // Returns the last stored value, or null until one is stored.
    return mFunctions;
  }

  public static FunctionsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FunctionsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FunctionsItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Casts the framework's result for this layout id, so a view from another layout will not
    // produce a FunctionsItemBinding.
    return (FunctionsItemBinding)bind(bindingComponent, view, R.layout.main_recycle_item_index_fuc_search);
  }

  @Deprecated
  @NonNull
  public static FunctionsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FunctionsItemBinding)inflateInternal(inflater, R.layout.main_recycle_item_index_fuc_search, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FunctionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FunctionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FunctionsItemBinding)inflateInternal(inflater, R.layout.main_recycle_item_index_fuc_search, null, false, bindingComponent);
  }
}
