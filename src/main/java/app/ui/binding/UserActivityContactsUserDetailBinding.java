/*
 * Holds typed references to the views of a contact's user detail screen: an avatar image, header
 * background, status bar and divider views, and text views for name, phone, gender, age,
 * department, post, email, address, id, birthday, join date, level, remark and status. Instances
 * come from the static inflate and bind methods, which pass the layout resource to the
 * ViewDataBinding helpers. Because the class is abstract, its constructor runs only from a
 * subclass, which supplies the views it found. No bindable variables are declared, so the class
 * offers only the view fields and the factory methods.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletec.zhxf.mobile.R;

public abstract class UserActivityContactsUserDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final View divider;
    @NonNull
    public final View headerBackground;
    @NonNull
    public final View statusBar;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView genderText;
    @NonNull
    public final TextView ageText;
    @NonNull
    public final TextView departmentText;
    @NonNull
    public final TextView postText;
    @NonNull
    public final TextView emailText;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView idText;
    @NonNull
    public final TextView birthdayText;
    @NonNull
    public final TextView joinDateText;
    @NonNull
    public final TextView levelText;
    @NonNull
    public final TextView remarkText;
    @NonNull
    public final TextView statusText;

    public UserActivityContactsUserDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView avatarImage, View divider, View headerBackground, View statusBar, TextView nameText,
            TextView phoneText, TextView genderText, TextView ageText, TextView departmentText, TextView postText,
            TextView emailText, TextView addressText, TextView idText, TextView birthdayText, TextView joinDateText,
            TextView levelText, TextView remarkText, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.divider = divider;
        this.headerBackground = headerBackground;
        this.statusBar = statusBar;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.genderText = genderText;
        this.ageText = ageText;
        this.departmentText = departmentText;
        this.postText = postText;
        this.emailText = emailText;
        this.addressText = addressText;
        this.idText = idText;
        this.birthdayText = birthdayText;
        this.joinDateText = joinDateText;
        this.levelText = levelText;
        this.remarkText = remarkText;
        this.statusText = statusText;
    }

    @NonNull
    public static UserActivityContactsUserDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component from DataBindingUtil so callers need not pass one. With
        // attachToRoot true the inflated view is added to root; with false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserActivityContactsUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout's root parameters are not measured against any
        // container until the view is added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static UserActivityContactsUserDetailBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one, using the
        // same default component as the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserActivityContactsUserDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here, and the user detail layout id is what makes the library
        // return a binding of this type.
        return ViewDataBinding.<UserActivityContactsUserDetailBinding>inflateInternal(inflater, R.layout.user_activity_contacts_user_detail, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static UserActivityContactsUserDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<UserActivityContactsUserDetailBinding>inflateInternal(inflater, R.layout.user_activity_contacts_user_detail, null, false, component);
    }

    @Deprecated
    public static UserActivityContactsUserDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library choosing the binding class from the layout id passed
        // alongside the view.
        return (UserActivityContactsUserDetailBinding)bind(component, view, R.layout.user_activity_contacts_user_detail);
    }
}
