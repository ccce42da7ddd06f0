/*
 * Exposes the views of the common_fragment_search_result layout: the FrameLayout emptyLayout
 * for the empty state and the RecyclerView rcvContent with the results. ContentRecyclerBinding
 * supplies the views from its lookup of the tree.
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
import androidx.recyclerview.widget.RecyclerView;

import com.draletec.zhxf.mobile.R;

/**
 * The static methods all inflate or bind common_fragment_search_result and return whichever
 * subclass the mapper builds for it.
 */
public abstract class BaseRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout emptyLayout;

  @NonNull
  public final RecyclerView rcvContent;

  public BaseRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout emptyLayout,
      RecyclerView rcvContent) {
    // The base class gets the root and the observable field count first; the two view fields are
    // then set once and never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.rcvContent = rcvContent;
  }

  @NonNull
  public static BaseRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fetches the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and its layout params are not resolved
    // against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static BaseRecyclerBinding bind(@NonNull View view) {
    // The view must be the root of a common_fragment_search_result layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding class in the registered mappers; with attachToRoot true,
    // the tree is added to root.
    return ViewDataBinding.<BaseRecyclerBinding>inflateInternal(inflater, R.layout.common_fragment_search_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BaseRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent-taking overload with root null and attachToRoot false.
    return ViewDataBinding.<BaseRecyclerBinding>inflateInternal(inflater, R.layout.common_fragment_search_result, null, false, component);
  }

  @Deprecated
  public static BaseRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is to the abstract type; the object is whichever subclass the mapper returns for
    // this layout.
    return (BaseRecyclerBinding)bind(component, view, R.layout.common_fragment_search_result);
  }
}
