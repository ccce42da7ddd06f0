/*
 * Holds typed references to the views of a contact's user detail screen: an avatar image, three
 * row divider lines, and text views for the name, the call and message actions, and the phone,
 * unit, job, rank, remark and status rows with their labels. Instances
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
    public final View lineUnit;
    @NonNull
    public final View lineJobLabel;
    @NonNull
    public final View lineRankLabel;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvSendMsg;
    @NonNull
    public final TextView ageText;
    @NonNull
    public final TextView tvUnit;
    @NonNull
    public final TextView tvJob;
    @NonNull
    public final TextView tvPhoneLabel;
    @NonNull
    public final TextView tvUnitLabel;
    @NonNull
    public final TextView tvJobLabel;
    @NonNull
    public final TextView tvRankLabel;
    @NonNull
    public final TextView tvRemarkLabel;
    @NonNull
    public final TextView tvRank;
    @NonNull
    public final TextView tvRemark;
    @NonNull
    public final TextView tvStatus;

    public UserActivityContactsUserDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView avatarImage, View lineUnit, View lineJobLabel, View lineRankLabel, TextView nameText,
            TextView tvPhone, TextView tvSendMsg, TextView ageText, TextView tvUnit, TextView tvJob,
            TextView tvPhoneLabel, TextView tvUnitLabel, TextView tvJobLabel, TextView tvRankLabel, TextView tvRemarkLabel,
            TextView tvRank, TextView tvRemark, TextView tvStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.lineUnit = lineUnit;
        this.lineJobLabel = lineJobLabel;
        this.lineRankLabel = lineRankLabel;
        this.nameText = nameText;
        this.tvPhone = tvPhone;
        this.tvSendMsg = tvSendMsg;
        this.ageText = ageText;
        this.tvUnit = tvUnit;
        this.tvJob = tvJob;
        this.tvPhoneLabel = tvPhoneLabel;
        this.tvUnitLabel = tvUnitLabel;
        this.tvJobLabel = tvJobLabel;
        this.tvRankLabel = tvRankLabel;
        this.tvRemarkLabel = tvRemarkLabel;
        this.tvRank = tvRank;
        this.tvRemark = tvRemark;
        this.tvStatus = tvStatus;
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
