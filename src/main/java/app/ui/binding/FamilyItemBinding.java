/*
 * Binds one list item of user_recycle_item_family to a Family value. The four view fields give
 * direct access to the image and the three text rows, and mFamily holds the item currently shown.
 * A concrete subclass implements setFamily to store the value and refresh the views. The static
 * bind and inflate overloads create instances for the same layout id, falling back to
 * DataBindingUtil's default component when none is given.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletec.zhxf.mobile.R;
import com.draletec.zhxf.mobile.data.model.Family;

public abstract class FamilyItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView addressText;

  @Bindable
  public Family mFamily;

  public FamilyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView nameText, TextView phoneText, TextView addressText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.addressText = addressText;
  }

  /**
   * Abstract, so the concrete binding decides how a new Family, or null, updates mFamily and the
   * views.
   */
  public abstract void setFamily(@Nullable Family family);

  @Nullable
  public Family getFamily() {
    // Returns whatever was last stored in mFamily, or null until a value is stored.
    return mFamily;
  }

  public static FamilyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FamilyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FamilyItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FamilyItemBinding)bind(bindingComponent, view, R.layout.user_recycle_item_family);
  }

  @Deprecated
  @NonNull
  public static FamilyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate overload that passes a component ends here, inflating user_recycle_item_family
    // and casting the result to this type.
    return (FamilyItemBinding)inflateInternal(inflater, R.layout.user_recycle_item_family, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FamilyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FamilyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (FamilyItemBinding)inflateInternal(inflater, R.layout.user_recycle_item_family, null, false, bindingComponent);
  }
}
