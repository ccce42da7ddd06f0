/*
 * Holds the three views of the study_activity_index layout, a container, a SlidingScaleTabLayout
 * and a ViewPager, which are set once through the constructor. Instances come from bind for a view
 * already inflated from that layout, or from inflate, which builds it. The overloads without a
 * component argument use DataBindingUtil's default component and delegate to the deprecated ones,
 * where the single cast to this type happens.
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
import com.draletec.zhxf.mobile.widget.tablayout.SlidingScaleTabLayout;

/**
 * Abstract. A concrete subclass provides the views in constructor order.
 */
public abstract class StudyIndexBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout indexLayout;

  @NonNull
  public final SlidingScaleTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Fields are copied straight from the arguments, with no lookup or null check.
   */
  public StudyIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout indexLayout, SlidingScaleTabLayout tabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indexLayout = indexLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Default component resolved here, then passed to the two-argument form.
   */
  public static StudyIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view did not come from study_activity_index.
    return (StudyIndexBinding)bind(component, view, R.layout.study_activity_index);
  }

  @NonNull
  public static StudyIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StudyIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the root is returned detached.
    return (StudyIndexBinding)ViewDataBinding.inflateInternal(inflater, R.layout.study_activity_index, null, false, component);
  }

  @NonNull
  public static StudyIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StudyIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here, with the same layout id as bind.
    return (StudyIndexBinding)ViewDataBinding.inflateInternal(inflater, R.layout.study_activity_index, root, attachToRoot, component);
  }
}
