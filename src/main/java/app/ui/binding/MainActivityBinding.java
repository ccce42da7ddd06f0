/*
 * Exposes the views of the common_activity_main layout: the bottom CommonTabLayout cblMain, the
 * ConstraintLayout root rootLayout and the ViewPager vpMain that holds the tab pages. The static
 * bind and inflate overloads create a binding for that layout. MainTabBindingImpl extends this
 * class and supplies the views from its own lookup of the view tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.draletec.zhxf.mobile.R;
import com.flyco.tablayout.CommonTabLayout;

public abstract class MainActivityBinding extends ViewDataBinding {
  @NonNull
  public final CommonTabLayout cblMain;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ViewPager vpMain;

  public MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTabLayout cblMain, ConstraintLayout rootLayout, ViewPager vpMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cblMain = cblMain;
    this.rootLayout = rootLayout;
    this.vpMain = vpMain;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MainActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.common_activity_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.common_activity_main, null, false, component);
  }

  @Deprecated
  public static MainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainActivityBinding)bind(component, view, R.layout.common_activity_main);
  }
}
