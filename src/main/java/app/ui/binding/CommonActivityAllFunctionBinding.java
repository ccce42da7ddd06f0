/*
 * Gives typed access to the all-function screen layout: two root containers, an image, two texts,
 * a SlidingScaleTabLayout and a ViewPager. inflate creates the view tree from
 * common_activity_all_function and bind wraps a tree that already exists. Both routes pass the
 * data binding component through to ViewDataBinding, which builds the concrete subclass. The tab
 * layout and the pager are only stored side by side here. Any link between them is made by whoever
 * uses the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.draletec.zhxf.mobile.R;
import com.draletec.zhxf.mobile.widget.tablayout.SlidingScaleTabLayout;

public abstract class CommonActivityAllFunctionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout relativeRoot;

  @NonNull
  public final SlidingScaleTabLayout tabLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters match field order one to one. The two roots are kept apart because the constraint
   * layout and the relative layout are distinct views in the tree.
   */
  public CommonActivityAllFunctionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintRoot, ImageView imageView,
      RelativeLayout relativeRoot, SlidingScaleTabLayout tabLayout, TextView firstText,
      TextView secondText, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintRoot = constraintRoot;
    this.imageView = imageView;
    this.relativeRoot = relativeRoot;
    this.tabLayout = tabLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.viewPager = viewPager;
  }

  @NonNull
  public static CommonActivityAllFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls through the component overload, so the result is never attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonActivityAllFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonActivityAllFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the layout still takes root's layout params but
    // stays detached until added.
    return ViewDataBinding.<CommonActivityAllFunctionBinding>inflateInternal(inflater, R.layout.common_activity_all_function, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommonActivityAllFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no LayoutParams are produced for the inflated root. The host that adds
    // it later must supply them.
    return ViewDataBinding.<CommonActivityAllFunctionBinding>inflateInternal(inflater, R.layout.common_activity_all_function, null, false, component);
  }

  public static CommonActivityAllFunctionBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one was registered through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonActivityAllFunctionBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding for the common_activity_all_function id. The cast fails if the
    // view came from another layout.
    return (CommonActivityAllFunctionBinding)bind(component, view, R.layout.common_activity_all_function);
  }
}
