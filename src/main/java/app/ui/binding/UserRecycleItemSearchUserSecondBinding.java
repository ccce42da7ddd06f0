/*
 * Binding for a search result row laid out by user_recycle_item_search_user_second. Beyond the two
 * images and three texts, it carries a bindable SearchUser that subclasses push into the views
 * through setSearchUser. Rows are created through inflate or attached through bind, and then
 * receive their user through the setter. getSearchUser reads the stored value back.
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
import com.draletec.zhxf.mobile.data.model.SearchUser;

public abstract class UserRecycleItemSearchUserSecondBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final TextView firstText;

  /**
   * Holds the row's current user. It stays null until setSearchUser runs, and the subclass writes
   * it.
   */
  @Bindable
  public SearchUser mSearchUser;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final ImageView secondImage;

  /**
   * The order differs from the field declarations: secondImage comes right after firstImage,
   * before the texts.
   */
  public UserRecycleItemSearchUserSecondBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView firstImage, ImageView secondImage, TextView firstText,
      TextView secondText, TextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  /**
   * Implemented by the concrete binding, which stores the value and schedules the views to
   * refresh.
   */
  public abstract void setSearchUser(@Nullable SearchUser searchUser);

  @Nullable
  public SearchUser getSearchUser() {
    // Returns null for a row whose user was never set.
    return mSearchUser;
  }

  @NonNull
  public static UserRecycleItemSearchUserSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserRecycleItemSearchUserSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is inserted here, and the row is attached to root only if attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserRecycleItemSearchUserSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Row adapters typically pass the parent with attachToRoot false, so the row gets the parent's
    // layout params without being added.
    return ViewDataBinding.<UserRecycleItemSearchUserSecondBinding>inflateInternal(inflater, R.layout.user_recycle_item_search_user_second, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserRecycleItemSearchUserSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Produces a row with no parent and no layout params.
    return ViewDataBinding.<UserRecycleItemSearchUserSecondBinding>inflateInternal(inflater, R.layout.user_recycle_item_search_user_second, null, false, component);
  }

  public static UserRecycleItemSearchUserSecondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserRecycleItemSearchUserSecondBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind finds for this layout id onto the given view.
    return (UserRecycleItemSearchUserSecondBinding)bind(component, view, R.layout.user_recycle_item_search_user_second);
  }
}
