/*
 * Holds the classroom page's views (a root linear layout, a sliding scale tab layout, a search box
 * and a view pager) with static factories for R.layout.study_fragment_classroom. Simple overloads
 * substitute DataBindingUtil's default component and forward to deprecated overloads. Those bind
 * an existing view or inflate the layout through ViewDataBinding and cast the result.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.draletec.zhxf.mobile.R;
import com.draletec.zhxf.mobile.widget.SearchEditTextView;
import com.draletec.zhxf.mobile.widget.tablayout.SlidingScaleTabLayout;

/**
 * 课堂
 *
 */
public abstract class ClassroomFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout root;
  @NonNull
  public final SlidingScaleTabLayout tabLayout;
  @NonNull
  public final SearchEditTextView searchView;
  @NonNull
  public final ViewPager viewPager;

  /**
   * Views are stored exactly as given. The root field comes from its own argument, separate from
   * _root, which only goes to ViewDataBinding.
   */
  public ClassroomFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout root
      , SlidingScaleTabLayout tabLayout
      , SearchEditTextView searchView
      , ViewPager viewPager
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.tabLayout = tabLayout;
    this.searchView = searchView;
    this.viewPager = viewPager;
  }

  /**
   * The view should be the root of an inflated study_fragment_classroom layout.
   */
  public static ClassroomFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClassroomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies layout parameters unless attachToRoot is true, in which case the inflated
    // view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClassroomFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ClassroomFragmentBinding)bind(component, view, R.layout.study_fragment_classroom);
  }

  @Deprecated
  @NonNull
  public static ClassroomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ClassroomFragmentBinding)inflateInternal(inflater, R.layout.study_fragment_classroom,
                    root, attachToRoot, component);
  }

  @NonNull
  public static ClassroomFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and layout_* attributes on it are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClassroomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ClassroomFragmentBinding)inflateInternal(inflater, R.layout.study_fragment_classroom,
      null, false, component);
  }
}
