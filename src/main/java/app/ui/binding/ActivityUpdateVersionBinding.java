/*
 * Abstract binding for the activity_update_version layout. The layout exposes no view of its
 * own beyond the root, so this class only carries the static bind and inflate overloads;
 * ActivityUpdateVersionBindingImpl is the concrete class the mapper builds.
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

/**
 * The local field count goes straight to ViewDataBinding; the concrete class passes 0 because the
 * layout observes no fields.
 */
public abstract class ActivityUpdateVersionBinding extends ViewDataBinding {
  public ActivityUpdateVersionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityUpdateVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Resolves the default component, then delegates to the four-argument overload, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUpdateVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and its layout params are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityUpdateVersionBinding bind(@NonNull View view) {
    // The view must be the root of an activity_update_version layout, because the layout id passed
    // on tells the mappers which binding to build.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdateVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding class through the registered mappers; with attachToRoot
    // true, the inflated tree is added to root.
    return ViewDataBinding.<ActivityUpdateVersionBinding>inflateInternal(inflater, R.layout.activity_update_version, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityUpdateVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateVersionBinding>inflateInternal(inflater, R.layout.activity_update_version, null, false, component);
  }

  @Deprecated
  public static ActivityUpdateVersionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the mapper returns this type for activity_update_version.
    return (ActivityUpdateVersionBinding)bind(component, view, R.layout.activity_update_version);
  }
}
