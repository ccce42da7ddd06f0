/*
 * Holds the unit selection dialog's views (a search box, a back button, three recycler lists and a
 * confirm text) with factories for R.layout.user_dialog_select_unit. Non-deprecated overloads
 * supply DataBindingUtil's default component and forward to deprecated ones. Those call
 * ViewDataBinding.bind or inflateInternal and cast the result.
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
import androidx.recyclerview.widget.RecyclerView;

import com.draletec.zhxf.mobile.R;
import com.draletec.zhxf.mobile.widget.SearchEditTextView;

/**
 * 选择单位
 *
 */
public abstract class SelectUnitDialogBinding extends ViewDataBinding {
  @NonNull
  public final SearchEditTextView searchView;
  @NonNull
  public final ImageView backButton;
  @NonNull
  public final TextView confirmText;
  @NonNull
  public final RecyclerView rcvNav;
  @NonNull
  public final RecyclerView rcvUnit;
  @NonNull
  public final RecyclerView rcvSearch;

  /**
   * Unlike the field order, parameters run search view, back button, the three lists, then confirm
   * text. The three lists share a type, so swapping them compiles but wires the wrong list.
   */
  public SelectUnitDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
      , SearchEditTextView searchView
      , ImageView backButton
      , RecyclerView rcvNav
      , RecyclerView rcvUnit
      , RecyclerView rcvSearch
      , TextView confirmText
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchView = searchView;
    this.backButton = backButton;
    this.rcvNav = rcvNav;
    this.rcvUnit = rcvUnit;
    this.rcvSearch = rcvSearch;
    this.confirmText = confirmText;
  }

  /**
   * The view should be the root of an inflated user_dialog_select_unit layout.
   */
  public static SelectUnitDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectUnitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectUnitDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SelectUnitDialogBinding)bind(component, view, R.layout.user_dialog_select_unit);
  }

  @Deprecated
  @NonNull
  public static SelectUnitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root; if false, root is used only for
    // layout parameters.
    return (SelectUnitDialogBinding)inflateInternal(inflater, R.layout.user_dialog_select_unit,
                    root, attachToRoot, component);
  }

  @NonNull
  public static SelectUnitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectUnitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed: the returned root is not attached and layout_* attributes on it are
    // dropped.
    return (SelectUnitDialogBinding)inflateInternal(inflater, R.layout.user_dialog_select_unit,
      null, false, component);
  }
}
