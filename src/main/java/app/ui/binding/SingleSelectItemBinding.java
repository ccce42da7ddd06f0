/*
 * Wraps the single TextView of the common_recycle_item_single_select list item, stored once by a
 * subclass constructor, so an adapter can set each item's text without a view lookup. The static
 * bind and inflate overloads are the ways to get an instance. Those without a binding component
 * use DataBindingUtil's default, and those without a parent inflate the view detached.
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

public abstract class SingleSelectItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  public SingleSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public static SingleSelectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SingleSelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleSelectItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds an existing view as this layout. The cast matches only when the view was inflated from
    // common_recycle_item_single_select.
    return (SingleSelectItemBinding)bind(bindingComponent, view, R.layout.common_recycle_item_single_select);
  }

  @Deprecated
  @NonNull
  public static SingleSelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return (SingleSelectItemBinding)inflateInternal(inflater, R.layout.common_recycle_item_single_select, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SingleSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SingleSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent with attachToRoot false, so the caller must add the returned root to a
    // hierarchy itself.
    return (SingleSelectItemBinding)inflateInternal(inflater, R.layout.common_recycle_item_single_select, null, false, bindingComponent);
  }
}
