/*
 * Abstract binding for the internal login screen. It exposes the account, password and captcha
 * fields with their labels, a login button, forgot and register texts, and the enclosing
 * ConstraintLayout. The constructor copies the views handed in by the generated subclass into
 * final fields, so they cannot be reassigned after binding. bind wraps an existing view and
 * inflate builds one from user_activity_login_internal. The overloads without a component obtain
 * one from c.o.m_2.a().
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.draletec.zhxf.mobile.R;

public abstract class UserActivityLoginInternalBinding2 extends ViewDataBinding {
    @c.b.j0
    public final EditText accountEdit;
    @c.b.j0
    public final TextView accountLabel;
    @c.b.j0
    public final EditText captchaEdit;
    @c.b.j0
    public final TextView captchaLabel;
    @c.b.j0
    public final TextView forgotText;
    /**
     * The login control is typed as a TextView here, so only TextView and View methods are
     * available on it without a cast.
     */
    @c.b.j0
    public final TextView loginButton;
    @c.b.j0
    public final ConstraintLayout loginLayout;
    @c.b.j0
    public final EditText passwordEdit;
    @c.b.j0
    public final TextView passwordLabel;
    @c.b.j0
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

    public static UserActivityLoginInternalBinding2 bind(@c.b.j0 View view) {
        return bind(view, c.o.m_2.a());
    }

    @c.b.j0
    public static UserActivityLoginInternalBinding2 inflate(@c.b.j0 LayoutInflater inflater, @c.b.k0 ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, c.o.m_2.a());
    }

    @Deprecated
    public static UserActivityLoginInternalBinding2 bind(@c.b.j0 View view, @c.b.k0 Object obj) {
        // The layout id passed here lets the runtime build the matching binding for this view
        // before the cast.
        return (UserActivityLoginInternalBinding2) ViewDataBinding.bind(obj, view, R.layout.user_activity_login_internal);
    }

    @Deprecated
    @c.b.j0
    public static UserActivityLoginInternalBinding2 inflate(@c.b.j0 LayoutInflater inflater, @c.b.k0 ViewGroup root, boolean attachToRoot, @c.b.k0 Object component) {
        return (UserActivityLoginInternalBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_login_internal, root, attachToRoot, component);
    }

    @c.b.j0
    public static UserActivityLoginInternalBinding2 inflate(@c.b.j0 LayoutInflater inflater) {
        return inflate(inflater, c.o.m_2.a());
    }

    @Deprecated
    @c.b.j0
    public static UserActivityLoginInternalBinding2 inflate(@c.b.j0 LayoutInflater inflater, @c.b.k0 Object component) {
        // Uses no parent and no attachment, so the caller must attach the returned root.
        return (UserActivityLoginInternalBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_login_internal, null, false, component);
    }
}
