/*
 * Abstract binding for the internal login screen. It exposes the account, password and captcha
 * fields with their labels, a login button, forgot and register texts, and the enclosing
 * ConstraintLayout. The constructor copies the views handed in by the generated subclass into
 * final fields, so they cannot be reassigned after binding. bind wraps an existing view and
 * inflate builds one from user_activity_login_internal. The overloads without a component obtain
 * one from DataBindingUtil.getDefaultComponent().
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletec.zhxf.mobile.R;

public abstract class UserActivityLoginInternalBinding2 extends ViewDataBinding {
    @NonNull
    public final EditText accountEdit;
    @NonNull
    public final TextView accountLabel;
    @NonNull
    public final EditText captchaEdit;
    @NonNull
    public final TextView captchaLabel;
    @NonNull
    public final TextView forgotText;
    /**
     * The login control is typed as a TextView here, so only TextView and View methods are
     * available on it without a cast.
     */
    @NonNull
    public final TextView loginButton;
    @NonNull
    public final ConstraintLayout loginLayout;
    @NonNull
    public final EditText passwordEdit;
    @NonNull
    public final TextView passwordLabel;
    @NonNull
    public final TextView registerText;

    /**
     * The parameters list three EditTexts and then six TextViews. Position matters more than
     * names, because same-typed arguments can be swapped without any compile error.
     */
    public UserActivityLoginInternalBinding2(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout loginLayout, EditText accountEdit, EditText passwordEdit, EditText captchaEdit, TextView accountLabel, TextView passwordLabel, TextView captchaLabel, TextView loginButton, TextView forgotText, TextView registerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginLayout = loginLayout;
        this.accountEdit = accountEdit;
        this.passwordEdit = passwordEdit;
        this.captchaEdit = captchaEdit;
        this.accountLabel = accountLabel;
        this.passwordLabel = passwordLabel;
        this.captchaLabel = captchaLabel;
        this.loginButton = loginButton;
        this.forgotText = forgotText;
        this.registerText = registerText;
    }

    public static UserActivityLoginInternalBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserActivityLoginInternalBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserActivityLoginInternalBinding2 bind(@NonNull View view, @Nullable Object obj) {
        // The layout id passed here lets the runtime build the matching binding for this view
        // before the cast.
        return (UserActivityLoginInternalBinding2) ViewDataBinding.bind(obj, view, R.layout.user_activity_login_internal);
    }

    @Deprecated
    @NonNull
    public static UserActivityLoginInternalBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (UserActivityLoginInternalBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_login_internal, root, attachToRoot, component);
    }

    @NonNull
    public static UserActivityLoginInternalBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserActivityLoginInternalBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and no attachment, so the caller must attach the returned root.
        return (UserActivityLoginInternalBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_login_internal, null, false, component);
    }
}
