/*
 * Holds the device management screen's recycler list and a text view held as emptyView, and
 * provides factories for R.layout.user_activity_equipment. Plain overloads use DataBindingUtil's
 * default component and defer to deprecated overloads. Those call ViewDataBinding.bind or
 * inflateInternal and cast.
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
import androidx.recyclerview.widget.RecyclerView;

import com.draletec.zhxf.mobile.R;

/**
 * 设备管理
 *
 */
public abstract class EquipmentActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final TextView emptyView;

  /**
   * Arguments are stored as given; ViewDataBinding receives the component, the root view and the
   * local field count.
   */
  public EquipmentActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RecyclerView recyclerView
      , TextView emptyView
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
  }

  public static EquipmentActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EquipmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EquipmentActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id given here, so view should be the root of
    // user_activity_equipment.
    return (EquipmentActivityBinding)bind(component, view, R.layout.user_activity_equipment);
  }

  @Deprecated
  @NonNull
  public static EquipmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout parameters and the view is not
    // added to it.
    return (EquipmentActivityBinding)inflateInternal(inflater, R.layout.user_activity_equipment,
                    root, attachToRoot, component);
  }

  @NonNull
  public static EquipmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller adds getRoot() to the view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EquipmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (EquipmentActivityBinding)inflateInternal(inflater, R.layout.user_activity_equipment,
      null, false, component);
  }
}
