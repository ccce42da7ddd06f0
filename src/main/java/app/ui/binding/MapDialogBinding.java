/*
 * Holds the four views of the common_dialog_map layout: a fill view and three text views. They are
 * set once from the constructor. The bind overloads wrap an existing view, and the inflate
 * overloads create the layout first. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated ones, which cast the runtime's result to
 * this type.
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

/**
 * Abstract holder. A concrete subclass supplies the views in constructor order.
 */
public abstract class MapDialogBinding extends ViewDataBinding {
  @NonNull
  public final View lineBaidu;

  @NonNull
  public final TextView tvBaidu;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGaode;

  /**
   * Assigns each view as given, with no lookup or check, so the argument order must match the
   * field roles.
   */
  public MapDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lineBaidu, TextView tvBaidu, TextView tvCancel, TextView tvGaode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineBaidu = lineBaidu;
    this.tvBaidu = tvBaidu;
    this.tvCancel = tvCancel;
    this.tvGaode = tvGaode;
  }

  public static MapDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the view was inflated from common_dialog_map.
    return (MapDialogBinding)bind(component, view, R.layout.common_dialog_map);
  }

  @NonNull
  public static MapDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MapDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach: the dialog content is built detached, and its root's layout_
    // attributes are not applied against any container.
    return (MapDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.common_dialog_map, null, false, component);
  }

  @NonNull
  public static MapDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MapDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here, with the same layout id as bind.
    return (MapDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.common_dialog_map, root, attachToRoot, component);
  }
}
