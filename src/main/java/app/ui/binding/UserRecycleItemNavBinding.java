/*
 * Binds a navigation list row layout that holds a name label and an arrow label. The static
 * inflate and bind methods resolve the row layout through ViewDataBinding. The constructor,
 * reachable only from a subclass, stores the two text views it is given.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletec.zhxf.mobile.R;

public abstract class UserRecycleItemNavBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvArrow;
  @NonNull
  public final TextView tvName;

  /**
   * Stores the two labels after the base constructor has set up the root and field count. Neither
   * argument is checked for null.
   */
  public UserRecycleItemNavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvArrow, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvArrow = tvArrow;
    this.tvName = tvName;
  }

  @NonNull
  public static UserRecycleItemNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component. Passing attachToRoot false lets a parent's
    // layout parameters apply without adding the row to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserRecycleItemNavBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the row with no parent, so its root layout parameters are left unresolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static UserRecycleItemNavBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserRecycleItemNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The navigation row layout id here is what ties every inflate overload to this binding type.
    return ViewDataBinding.<UserRecycleItemNavBinding>inflateInternal(inflater, R.layout.user_recycle_item_nav, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserRecycleItemNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserRecycleItemNavBinding>inflateInternal(inflater, R.layout.user_recycle_item_nav, null, false, component);
  }

  @Deprecated
  public static UserRecycleItemNavBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing row view; the cast depends on the library choosing the binding class from
    // this layout id.
    return (UserRecycleItemNavBinding)bind(component, view, R.layout.user_recycle_item_nav);
  }
}
