/*
 * Exposes the views of the dictionary_dialog_multi sheet: the title text, the confirm text
 * leftButton and the RecyclerView rcvContent with the dictionary groups.
 * DictionaryDialogMultiBindingImpl supplies the views from its lookup of the tree.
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
 * Abstract base for the multi-select dictionary sheet: the header title, the confirm text
 * leftButton and the list of groups are reached through the final fields, and the static factories
 * create the binding for dictionary_dialog_multi.
 */
public abstract class DictionaryDialogMultiBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView leftButton;

  @NonNull
  public final RecyclerView rcvContent;

  /**
   * The two TextView parameters share a type, so a subclass that swaps them still compiles but
   * sets titleText and leftButton to each other's views.
   */
  public DictionaryDialogMultiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText,
      TextView leftButton,
      RecyclerView rcvContent) {
    // The field count passed up sizes ViewDataBinding's table of observed fields; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.leftButton = leftButton;
    this.rcvContent = rcvContent;
  }

  @NonNull
  public static DictionaryDialogMultiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, and with attachToRoot true the inflated sheet is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DictionaryDialogMultiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching; the caller adds the root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DictionaryDialogMultiBinding bind(@NonNull View view) {
    // For a view already inflated from dictionary_dialog_multi, this returns a binding over it
    // instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DictionaryDialogMultiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the data binding library made
    // for it, typed as this class.
    return ViewDataBinding.<DictionaryDialogMultiBinding>inflateInternal(inflater, R.layout.dictionary_dialog_multi, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DictionaryDialogMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<DictionaryDialogMultiBinding>inflateInternal(inflater, R.layout.dictionary_dialog_multi, null, false, component);
  }

  @Deprecated
  public static DictionaryDialogMultiBinding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument call is ViewDataBinding's static helper, not an overload of this class,
    // so there is no recursion; the cast assumes the view's layout is dictionary_dialog_multi.
    return (DictionaryDialogMultiBinding)bind(component, view, R.layout.dictionary_dialog_multi);
  }
}
