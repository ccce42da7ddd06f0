/*
 * Binds a layout whose only exposed view is a BannerViewPager from the zhpan bannerview library.
 * Callers inflate or bind the layout through the static methods and then configure the banner
 * field directly. A subclass supplies the pager to the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletec.zhxf.mobile.R;
import com.zhpan.bannerview.BannerViewPager;

public abstract class BannerViewBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager banner;

  public BannerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager banner) {
    super(_bindingComponent, _root, _localFieldCount);
    // The pager is kept as passed, after the base class has recorded the root and field count.
    this.banner = banner;
  }

  @NonNull
  public static BannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component. attachToRoot controls whether root receives
    // the view or only gives layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the banner's layout parameters wait until it is added
    // to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static BannerViewBinding bind(@NonNull View view) {
    // Wraps an existing banner layout view instead of inflating a fresh one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate overload finishes here, and the banner layout id selects this binding type.
    return ViewDataBinding.<BannerViewBinding>inflateInternal(inflater, R.layout.banner_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BannerViewBinding>inflateInternal(inflater, R.layout.banner_view, null, false, component);
  }

  @Deprecated
  public static BannerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result, which is safe to rely on only because the layout id picks the
    // binding class.
    return (BannerViewBinding)bind(component, view, R.layout.banner_view);
  }
}
