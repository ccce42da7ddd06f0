/*
 * Data-binding holder for the user screen layout. It holds two edit fields, avatar and arrow
 * icons, avatar and password rows, label and value text pairs for name, sex, birthday and
 * department, a save text, and an included top title binding. Besides the views, it carries one
 * bindable variable, a UserInfo. The getter reads that field directly, while the setter is left
 * abstract so the concrete subclass decides how a new value is stored and bound. Instances come
 * from bind or inflate, which resolve DataBindingUtil's default component and pass
 * user_activity_body_set to ViewDataBinding to build the concrete binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletec.zhxf.core.databinding.CoreTopTitleBinding;
import com.draletec.zhxf.mobile.R;
import com.draletec.zhxf.mobile.data.model.UserInfo;

public abstract class BodySetActivityBinding extends ViewDataBinding {

    @NonNull
    public final EditText etAge;

    @NonNull
    public final EditText etHeight;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivArrow;

    /**
     * A nested binding for an included layout rather than a plain view, so its views are reached
     * through its own fields, for example topTitle.getRoot().
     */
    @NonNull
    public final CoreTopTitleBinding topTitle;

    @NonNull
    public final RelativeLayout rlAvatar;

    @NonNull
    public final RelativeLayout rlPassword;

    @NonNull
    public final TextView tvLabelName;

    @NonNull
    public final TextView tvValueName;

    @NonNull
    public final TextView tvLabelSex;

    @NonNull
    public final TextView tvValueSex;

    @NonNull
    public final TextView tvLabelBirthday;

    @NonNull
    public final TextView tvValueBirthday;

    @NonNull
    public final TextView tvLabelDept;

    @NonNull
    public final TextView tvValueDept;

    @NonNull
    public final TextView tvSave;

    /**
     * Backing field for the userInfo variable. It is public and non-final so the concrete subclass
     * can assign it, and it starts as null.
     */
    @Bindable
    public UserInfo mUserInfo;

    /**
     * The sixteen view and binding arguments must arrive in this exact order; the adjacent
     * TextView pairs would be swapped silently if the order changed.
     */
    public BodySetActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etAge
        , EditText etHeight
        , ImageView ivAvatar
        , ImageView ivArrow
        , CoreTopTitleBinding topTitle
        , RelativeLayout rlAvatar
        , RelativeLayout rlPassword
        , TextView tvLabelName
        , TextView tvValueName
        , TextView tvLabelSex
        , TextView tvValueSex
        , TextView tvLabelBirthday
        , TextView tvValueBirthday
        , TextView tvLabelDept
        , TextView tvValueDept
        , TextView tvSave
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAge = etAge;
        this.etHeight = etHeight;
        this.ivAvatar = ivAvatar;
        this.ivArrow = ivArrow;
        this.topTitle = topTitle;
        // Links the included title binding to this parent binding. The field is assigned first
        // because the call reads it.
        setContainedBinding(this.topTitle);
        this.rlAvatar = rlAvatar;
        this.rlPassword = rlPassword;
        this.tvLabelName = tvLabelName;
        this.tvValueName = tvValueName;
        this.tvLabelSex = tvLabelSex;
        this.tvValueSex = tvValueSex;
        this.tvLabelBirthday = tvLabelBirthday;
        this.tvValueBirthday = tvValueBirthday;
        this.tvLabelDept = tvLabelDept;
        this.tvValueDept = tvValueDept;
        this.tvSave = tvSave;
    }

    public static BodySetActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BodySetActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Reads the field directly, so it returns whatever the subclass setter last stored, or null if
     * nothing was set.
     */
    @Nullable
    public UserInfo getUserInfo() {
        return mUserInfo;
    }

    /**
     * The concrete subclass defines how the value is stored and bound; null is accepted.
     */
    public abstract void setUserInfo(@Nullable UserInfo userInfo);

    @Deprecated
    public static BodySetActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets ViewDataBinding pick the concrete binding for the view before it is
        // cast.
        return (BodySetActivityBinding)bind(component, view, R.layout.user_activity_body_set);
    }

    @NonNull
    @Deprecated
    public static BodySetActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (BodySetActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_body_set, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static BodySetActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (BodySetActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_body_set, null, false, component);
    }

    @NonNull
    public static BodySetActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with the default component; the caller attaches getRoot().
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
