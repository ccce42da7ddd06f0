/*
 * Exposes the views of one home function tile (main_recycle_item_index_fuc): the icon and the
 * title. MainRecycleItemIndexFucBindingImpl supplies the views from its lookup of the tree.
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
 * Abstract binding for one function tile on the home screen: the icon and the title are exposed as
 * final fields, and the static factories create the binding for main_recycle_item_index_fuc.
 */
public abstract class MainRecycleItemIndexFucBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  /**
   * The icon and title have different types, so passing them in the wrong order fails to compile.
   */
  public MainRecycleItemIndexFucBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon,
      TextView title) {
    // The local field count sizes ViewDataBinding's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
  }

  @NonNull
  public static MainRecycleItemIndexFucBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component; with attachToRoot true the tile is added to root, whereas a list
    // adapter usually passes false and lets the list attach it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainRecycleItemIndexFucBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller places the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MainRecycleItemIndexFucBinding bind(@NonNull View view) {
    // Wraps a tile view that was already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainRecycleItemIndexFucBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates main_recycle_item_index_fuc and returns the binding the data
    // binding library made for it, typed as this class.
    return ViewDataBinding.<MainRecycleItemIndexFucBinding>inflateInternal(inflater, R.layout.main_recycle_item_index_fuc, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MainRecycleItemIndexFucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<MainRecycleItemIndexFucBinding>inflateInternal(inflater, R.layout.main_recycle_item_index_fuc, null, false, component);
  }

  @Deprecated
  public static MainRecycleItemIndexFucBinding bind(@NonNull View view, @Nullable Object component) {
    // This three-argument call is ViewDataBinding's static helper, not one of this class's
    // overloads, so it does not recurse; the cast assumes the view's layout is
    // main_recycle_item_index_fuc.
    return (MainRecycleItemIndexFucBinding)bind(component, view, R.layout.main_recycle_item_index_fuc);
  }
}
