/*
 * Exposes the views of the common_activity_search_func layout: the search box
 * searchEditTextView and the FrameLayout flContent that hosts the recommend and result
 * fragments. CommonActivitySearchFuncBinding2 supplies the views from its lookup of the tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletec.zhxf.mobile.R;
import com.draletec.zhxf.mobile.widget.SearchEditTextView;

/**
 * Holds the two views and the static factories; the mapper decides which concrete subclass the
 * factories return for common_activity_search_func.
 */
public abstract class CommonActivitySearchFuncBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and final, so it cannot be swapped for another view afterwards.
   */
  @NonNull
  public final SearchEditTextView searchEditTextView;

  @NonNull
  public final FrameLayout flContent;

  public CommonActivitySearchFuncBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchEditTextView searchEditTextView,
      FrameLayout flContent) {
    // The base class is initialised first, then the two view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEditTextView = searchEditTextView;
    this.flContent = flContent;
  }

  @NonNull
  public static CommonActivitySearchFuncBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonActivitySearchFuncBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CommonActivitySearchFuncBinding bind(@NonNull View view) {
    // The view must be the root of a common_activity_search_func layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonActivitySearchFuncBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id makes the mapper build the matching concrete binding; with attachToRoot true,
    // the tree is added to root.
    return ViewDataBinding.<CommonActivitySearchFuncBinding>inflateInternal(inflater, R.layout.common_activity_search_func, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommonActivitySearchFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, this matches the parentless case.
    return ViewDataBinding.<CommonActivitySearchFuncBinding>inflateInternal(inflater, R.layout.common_activity_search_func, null, false, component);
  }

  @Deprecated
  public static CommonActivitySearchFuncBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the mapper returns this type for that layout id.
    return (CommonActivitySearchFuncBinding)bind(component, view, R.layout.common_activity_search_func);
  }
}
