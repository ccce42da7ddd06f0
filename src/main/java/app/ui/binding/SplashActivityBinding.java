/*
 * Exposes the two text views of the common_activity_splash layout, appNameText and appVersionText,
 * as final fields set once by the constructor. The static bind and inflate overloads create a
 * binding for that layout, defaulting to DataBindingUtil's default component. AppVersionBinding
 * extends this class and supplies the two views from its own lookup of the view tree.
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

public abstract class SplashActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView appNameText;

  @NonNull
  public final TextView appVersionText;

  /**
   * Takes views already found by a subclass. _localFieldCount goes straight to ViewDataBinding as
   * the count of observed fields, and AppVersionBinding passes 0.
   */
  public SplashActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appNameText, TextView appVersionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appNameText = appNameText;
    this.appVersionText = appVersionText;
  }

  public static SplashActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SplashActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (SplashActivityBinding)bind(bindingComponent, view, R.layout.common_activity_splash);
  }

  @Deprecated
  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates common_activity_splash and casts the result. The framework chooses the concrete
    // class from the layout, so the cast holds only for bindings of this layout.
    return (SplashActivityBinding)inflateInternal(inflater, R.layout.common_activity_splash, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (SplashActivityBinding)inflateInternal(inflater, R.layout.common_activity_splash, null, false, bindingComponent);
  }
}
