/*
 * Holds the icon and title views of the user_recycle_item_unit_content layout, which are set once
 * through the constructor. Instances come from bind on an already inflated item view or from
 * inflate. The overloads without a component argument pass DataBindingUtil's default component to
 * the deprecated ones, which cast the runtime's result to this type.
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

/**
 * Abstract. A concrete subclass provides the two views in constructor order.
 */
public abstract class UnitContentItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView titleText;

  /**
   * Stores the icon and title exactly as passed, with no lookup or null check.
   */
  public UnitContentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRight, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRight = ivRight;
    this.titleText = titleText;
  }

  /**
   * Resolves the default component and defers to the two-argument bind.
   */
  public static UnitContentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnitContentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails unless the view was inflated from user_recycle_item_unit_content.
    return (UnitContentItemBinding)bind(component, view, R.layout.user_recycle_item_unit_content);
  }

  @NonNull
  public static UnitContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UnitContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach. The item's root layout_ attributes are not resolved against any
    // container.
    return (UnitContentItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_recycle_item_unit_content, null, false, component);
  }

  @NonNull
  public static UnitContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UnitContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Accepts a parent and an attach flag. With attachToRoot false, the parent supplies layout
    // params while the view stays detached, for the caller to add.
    return (UnitContentItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_recycle_item_unit_content, root, attachToRoot, component);
  }
}
