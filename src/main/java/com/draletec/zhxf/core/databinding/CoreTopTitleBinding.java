/*
 * Abstract data binding for core_top_title, holding the back and menu icons, the top
 * RelativeLayout, and the menu and title texts. The static bind and inflate methods pass the
 * layout id to ViewDataBinding, which asks the registered mapper for the concrete class;
 * DataBinderMapperImpl supplies CoreTopTitleBindingImpl when the tag matches. The result is cast
 * to this type, and overloads without a component use the default component.
 */
package com.draletec.zhxf.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletec.zhxf.core.R;

public abstract class CoreTopTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvMenu;

  @NonNull
  public final TextView tvTitle;

  /**
   * The five views are supplied by the subclass from its mapped bindings, and _localFieldCount
   * goes to the superclass.
   */
  public CoreTopTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivMenu, RelativeLayout rlTop, TextView tvMenu, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.rlTop = rlTop;
    this.tvMenu = tvMenu;
    this.tvTitle = tvTitle;
  }

  public static CoreTopTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CoreTopTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoreTopTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view, whose tag must be "layout/core_top_title_0" or the mapper throws
    // IllegalArgumentException.
    return (CoreTopTitleBinding)ViewDataBinding.bind(component, view, R.layout.core_top_title);
  }

  @Deprecated
  @NonNull
  public static CoreTopTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (CoreTopTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.core_top_title, root, attachToRoot, component);
  }

  @NonNull
  public static CoreTopTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CoreTopTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent, so the caller must add the root to a container itself.
    return (CoreTopTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.core_top_title, null, false, component);
  }
}
