/*
 * Data-binding holder for the login screen layout. It gives direct access to the agreement
 * checkbox and the account and phone-code containers. It also exposes four edit fields with their
 * labels, the title and subtitle, the login, register and forget texts, the agreement and privacy
 * texts, a country text and two divider views. No bindable variables are declared, so the class
 * carries only view references and any state stays in the views. bind and inflate obtain
 * DataBindingUtil's default component and pass user_activity_login to ViewDataBinding, which
 * returns the concrete binding cast to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletec.zhxf.mobile.R;

public abstract class LoginActivityBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox cbAgree;

    @NonNull
    public final ConstraintLayout clAccount;

    @NonNull
    public final ConstraintLayout clCode;

    @NonNull
    public final EditText etAccount;

    @NonNull
    public final EditText etPwd;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvLogin;

    @NonNull
    public final TextView tvRegister;

    @NonNull
    public final TextView tvForget;

    @NonNull
    public final TextView tvAgreement;

    @NonNull
    public final TextView tvPrivacy;

    @NonNull
    public final TextView tvLabelAccount;

    @NonNull
    public final TextView tvLabelPassword;

    @NonNull
    public final TextView tvLabelCode;

    @NonNull
    public final TextView tvLabelPhone;

    @NonNull
    public final TextView tvCountry;

    /**
     * Typed as plain View, so callers get only the View API for the two dividers.
     */
    @NonNull
    public final View viewAccount;

    @NonNull
    public final View viewCode;

    /**
     * Twenty-one view parameters in a fixed order. Same-typed neighbours, such as the four
     * EditTexts or the long run of TextViews, would be swapped silently if the subclass passed
     * them in a different order.
     */
    public LoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox cbAgree
        , ConstraintLayout clAccount
        , ConstraintLayout clCode
        , EditText etAccount
        , EditText etPwd
        , EditText etCode
        , EditText etPhone
        , TextView tvTitle
        , TextView tvSubtitle
        , TextView tvLogin
        , TextView tvRegister
        , TextView tvForget
        , TextView tvAgreement
        , TextView tvPrivacy
        , TextView tvLabelAccount
        , TextView tvLabelPassword
        , TextView tvLabelCode
        , TextView tvLabelPhone
        , TextView tvCountry
        , View viewAccount
        , View viewCode
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbAgree = cbAgree;
        this.clAccount = clAccount;
        this.clCode = clCode;
        this.etAccount = etAccount;
        this.etPwd = etPwd;
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvLogin = tvLogin;
        this.tvRegister = tvRegister;
        this.tvForget = tvForget;
        this.tvAgreement = tvAgreement;
        this.tvPrivacy = tvPrivacy;
        this.tvLabelAccount = tvLabelAccount;
        this.tvLabelPassword = tvLabelPassword;
        this.tvLabelCode = tvLabelCode;
        this.tvLabelPhone = tvLabelPhone;
        this.tvCountry = tvCountry;
        this.viewAccount = viewAccount;
        this.viewCode = viewCode;
    }

    /**
     * Forwards the default component, which may be null.
     */
    public static LoginActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated layout is also added to root; otherwise root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (LoginActivityBinding)bind(component, view, R.layout.user_activity_login);
    }

    @NonNull
    @Deprecated
    public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the layout id makes ViewDataBinding create the concrete binding
        // for this layout.
        return (LoginActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_login, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation, with no parent and not attached.
        return (LoginActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_login, null, false, component);
    }

    @NonNull
    public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortest entry point: default component and detached inflation.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
