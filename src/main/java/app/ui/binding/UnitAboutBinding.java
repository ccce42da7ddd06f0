/*
 * Holds four views of the user_activity_unit_about layout: a container, a SearchEditTextView, a
 * FrameLayout and a RecyclerView. They are set once from the constructor. Callers bind an already
 * inflated view or inflate the layout here. The overloads without a component argument add
 * DataBindingUtil's default component and delegate to the deprecated overloads, which cast the
 * runtime's result to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draletec.zhxf.mobile.R;
import com.draletec.zhxf.mobile.widget.SearchEditTextView;

/**
 * Abstract. A concrete subclass supplies the views in constructor order.
 */
public abstract class UnitAboutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout unitAboutLayout;

  @NonNull
  public final SearchEditTextView searchView;

  @NonNull
  public final FrameLayout vpContent;

  @NonNull
  public final RecyclerView unitAboutRv;

  /**
   * Copies the arguments into the fields with no lookup or check, so the argument order defines
   * each field's view.
   */
  public UnitAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout unitAboutLayout, SearchEditTextView searchView, FrameLayout vpContent,
      RecyclerView unitAboutRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.unitAboutLayout = unitAboutLayout;
    this.searchView = searchView;
    this.vpContent = vpContent;
    this.unitAboutRv = unitAboutRv;
  }

  /**
   * Default component resolved here, then passed to the two-argument bind.
   */
  public static UnitAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnitAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from user_activity_unit_about.
    return (UnitAboutBinding)bind(component, view, R.layout.user_activity_unit_about);
  }

  @NonNull
  public static UnitAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UnitAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root is returned detached.
    return (UnitAboutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_unit_about, null, false, component);
  }

  @NonNull
  public static UnitAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UnitAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here, with the layout id that bind also uses.
    return (UnitAboutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_unit_about, root, attachToRoot, component);
  }
}
