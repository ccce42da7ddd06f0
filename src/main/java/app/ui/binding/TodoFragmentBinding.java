/*
 * Gives typed access to the message_fragment_todo layout: a search field, two FlowTagLayout tag
 * groups, two LinearLayouts, a RecyclerView and a TextView. It declares no bindable variables, so
 * code using it reads and writes these views directly. Every inflate and bind overload reaches
 * ViewDataBinding with that single layout id. Overloads without a component use DataBindingUtil's
 * default.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draletec.zhxf.mobile.R;
import com.draletec.zhxf.mobile.widget.SearchEditTextView;
import com.draletec.zhxf.mobile.widget.tagflow.FlowTagLayout;

public abstract class TodoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SearchEditTextView searchEditText;
  @NonNull
  public final FlowTagLayout tagFlowLayout;
  @NonNull
  public final FlowTagLayout secondTagFlowLayout;
  @NonNull
  public final LinearLayout firstLayout;
  @NonNull
  public final LinearLayout secondLayout;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final TextView countView;

  /**
   * Views are assigned in parameter order. The two FlowTagLayout parameters share a type, as do
   * the two LinearLayout ones, so swapping them in a call compiles but binds the wrong views.
   */
  public TodoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchEditTextView searchEditText, FlowTagLayout tagFlowLayout,
      FlowTagLayout secondTagFlowLayout, LinearLayout firstLayout, LinearLayout secondLayout,
      RecyclerView recyclerView, TextView countView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEditText = searchEditText;
    this.tagFlowLayout = tagFlowLayout;
    this.secondTagFlowLayout = secondTagFlowLayout;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.recyclerView = recyclerView;
    this.countView = countView;
  }

  @NonNull
  public static TodoFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot true the new root is added to root;
    // with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TodoFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TodoFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.message_fragment_todo, root, attachToRoot, component);
  }

  @NonNull
  public static TodoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TodoFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
    // Inflates with no parent and no attach, leaving the caller to place the returned root.
    return (TodoFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.message_fragment_todo, null, false, component);
  }

  public static TodoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TodoFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Use this when the view tree was already inflated from message_fragment_todo; the cast fails
    // for any other layout's binding.
    return (TodoFragmentBinding)bind(component, view, R.layout.message_fragment_todo);
  }
}
