/*
 * Gives typed access to the personal data screen's views: header and content containers, a photo,
 * an arrow icon, and text views for name, gender, birthday, nation, phone, address, email, id
 * card, department, post, level, education, politics, join date and remark. It also carries one
 * bindable UserDataInfo variable. Callers get an instance through inflate or bind and then pass a
 * model to setUserDataInfo, which a concrete subclass must implement. getUserDataInfo reads back
 * whatever the field holds.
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
import com.draletec.zhxf.mobile.data.model.UserDataInfo;

public abstract class UserActivityPersonDataBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout headerLayout;
  @NonNull
  public final ConstraintLayout contentLayout;
  @NonNull
  public final ImageView photoImage;
  @NonNull
  public final ImageView arrowImage;
  @NonNull
  public final TextView nameText;
  @NonNull
  public final TextView genderText;
  @NonNull
  public final TextView birthdayText;
  @NonNull
  public final TextView nationText;
  @NonNull
  public final TextView phoneText;
  @NonNull
  public final TextView addressText;
  @NonNull
  public final TextView emailText;
  @NonNull
  public final TextView idCardText;
  @NonNull
  public final TextView departmentText;
  @NonNull
  public final TextView postText;
  @NonNull
  public final TextView levelText;
  @NonNull
  public final TextView educationText;
  @NonNull
  public final TextView politicsText;
  @NonNull
  public final TextView joinDateText;
  @NonNull
  public final TextView remarkText;
  @Bindable
  public UserDataInfo mUserDataInfo;

  /**
   * The super call must come first because it sets up the root view and local field count that the
   * rest of the binding relies on. Each of the nineteen views is then stored without checks.
   */
  public UserActivityPersonDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout headerLayout, ConstraintLayout contentLayout, ImageView photoImage,
      ImageView arrowImage, TextView nameText, TextView genderText, TextView birthdayText,
      TextView nationText, TextView phoneText, TextView addressText, TextView emailText,
      TextView idCardText, TextView departmentText, TextView postText, TextView levelText,
      TextView educationText, TextView politicsText, TextView joinDateText, TextView remarkText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.photoImage = photoImage;
    this.arrowImage = arrowImage;
    this.nameText = nameText;
    this.genderText = genderText;
    this.birthdayText = birthdayText;
    this.nationText = nationText;
    this.phoneText = phoneText;
    this.addressText = addressText;
    this.emailText = emailText;
    this.idCardText = idCardText;
    this.departmentText = departmentText;
    this.postText = postText;
    this.levelText = levelText;
    this.educationText = educationText;
    this.politicsText = politicsText;
    this.joinDateText = joinDateText;
    this.remarkText = remarkText;
  }

  /**
   * Left abstract so a concrete binding decides how the model reaches the views. The annotation
   * allows null.
   */
  public abstract void setUserDataInfo(@Nullable UserDataInfo userDataInfo);

  @Nullable
  public UserDataInfo getUserDataInfo() {
    return mUserDataInfo;
  }

  @NonNull
  public static UserActivityPersonDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    // attachToRoot decides whether the new view is added to root or root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityPersonDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static UserActivityPersonDataBinding bind(@NonNull View view) {
    // Wraps an already inflated personal data view rather than creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityPersonDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here, naming the personal data layout so the library returns this
    // binding type.
    return ViewDataBinding.<UserActivityPersonDataBinding>inflateInternal(inflater, R.layout.user_activity_person_data, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserActivityPersonDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserActivityPersonDataBinding>inflateInternal(inflater, R.layout.user_activity_person_data, null, false, component);
  }

  @Deprecated
  public static UserActivityPersonDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is sound only because the layout id passed here picks the binding class the library
    // creates.
    return (UserActivityPersonDataBinding)bind(component, view, R.layout.user_activity_person_data);
  }
}
