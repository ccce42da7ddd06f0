/*
 * Exposes the views of the message tab layout (message_fragment_index): the to-do entry todoText
 * and the RecyclerView rcvContent listing the message kinds. MessageFragmentIndexBindingImpl
 * supplies them from its lookup of the tree.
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
import androidx.recyclerview.widget.RecyclerView;

import com.draletec.zhxf.mobile.R;

/**
 * Base type that callers use to reach the two views of the message tab, plus static factories that
 * inflate or bind message_fragment_index. The plain inflate and bind overloads fetch
 * DataBindingUtil's default component and forward to the deprecated ones. Those pass the layout id
 * to ViewDataBinding.inflateInternal or bind. The fields are final and are set once by the
 * constructor.
 */
public abstract class MessageFragmentIndexBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvContent;

  @NonNull
  public final TextView todoText;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the subclass passes
   * 0.
   */
  public MessageFragmentIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvContent, TextView todoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvContent = rcvContent;
    this.todoText = todoText;
  }

  @NonNull
  public static MessageFragmentIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params and the returned root is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageFragmentIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MessageFragmentIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageFragmentIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.message_fragment_index and returns the binding for that
    // layout, typed as this class.
    return ViewDataBinding.<MessageFragmentIndexBinding>inflateInternal(inflater, R.layout.message_fragment_index, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MessageFragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MessageFragmentIndexBinding>inflateInternal(inflater, R.layout.message_fragment_index, null, false, component);
  }

  @Deprecated
  public static MessageFragmentIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from message_fragment_index.
    return (MessageFragmentIndexBinding)bind(component, view, R.layout.message_fragment_index);
  }
}
