/*
 * Binds the user_fragment_mine profile layout to a UserInfo model. It exposes a ConstraintLayout
 * root, the avatar and level images, eighteen text views for profile fields and one divider view.
 * The constructor fills all of these once, and none is ever reassigned. The UserInfo reaches the
 * views through the abstract setUserInfo, while getUserInfo just returns the stored field. The
 * static inflate and bind overloads share the layout id and either take a binding component or
 * fall back to DataBindingUtil's default.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletec.zhxf.mobile.R;
import com.draletec.zhxf.mobile.data.model.UserInfo;

public abstract class MineFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final ImageView avatarView;
  @NonNull
  public final ImageView ivLevel;
  @NonNull
  public final TextView nicknameView;
  @NonNull
  public final TextView phoneView;
  @NonNull
  public final TextView emailView;
  @NonNull
  public final TextView schoolView;
  @NonNull
  public final TextView idView;
  @NonNull
  public final TextView genderView;
  @NonNull
  public final TextView majorView;
  @NonNull
  public final TextView classView;
  @NonNull
  public final TextView scoreView;
  @NonNull
  public final TextView creditView;
  @NonNull
  public final TextView levelView;
  @NonNull
  public final TextView pointsView;
  @NonNull
  public final TextView signView;
  @NonNull
  public final TextView addressView;
  @NonNull
  public final TextView birthdayView;
  @NonNull
  public final TextView statusView;
  @NonNull
  public final TextView tvLevel;
  @NonNull
  public final TextView moreView;
  @NonNull
  public final View dividerView;
  /**
   * Current profile model. It is null until setUserInfo runs, and it is the value getUserInfo
   * hands back.
   */
  @Bindable
  public UserInfo mUserInfo;

  /**
   * Parameters arrive in the same order as the fields. Swapping two TextView arguments still
   * compiles but wires each field to the wrong view, so the argument order must match the caller
   * exactly.
   */
  public MineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView avatarView, ImageView ivLevel,
      TextView nicknameView, TextView phoneView, TextView emailView, TextView schoolView,
      TextView idView, TextView genderView, TextView majorView, TextView classView,
      TextView scoreView, TextView creditView, TextView levelView, TextView pointsView,
      TextView signView, TextView addressView, TextView birthdayView, TextView statusView,
      TextView tvLevel, TextView moreView, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.avatarView = avatarView;
    this.ivLevel = ivLevel;
    this.nicknameView = nicknameView;
    this.phoneView = phoneView;
    this.emailView = emailView;
    this.schoolView = schoolView;
    this.idView = idView;
    this.genderView = genderView;
    this.majorView = majorView;
    this.classView = classView;
    this.scoreView = scoreView;
    this.creditView = creditView;
    this.levelView = levelView;
    this.pointsView = pointsView;
    this.signView = signView;
    this.addressView = addressView;
    this.birthdayView = birthdayView;
    this.statusView = statusView;
    this.tvLevel = tvLevel;
    this.moreView = moreView;
    this.dividerView = dividerView;
  }

  /**
   * Abstract, so a concrete binding supplies the update path; the annotation allows a null
   * UserInfo.
   */
  public abstract void setUserInfo(@Nullable UserInfo userInfo);

  @Nullable
  public UserInfo getUserInfo() {
    return mUserInfo;
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so any component set globally through
    // DataBindingUtil is applied here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding, not the parent. When attachToRoot is true, the inflated root is added
    // to root; otherwise root only supplies layout parameters.
    return (MineFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout parameters of the layout's root element are not
    // applied until the view is added to a container.
    return (MineFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_fragment_mine, null, false, component);
  }

  public static MineFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from user_fragment_mine without inflating it again.
    return (MineFragmentBinding)bind(component, view, R.layout.user_fragment_mine);
  }
}
