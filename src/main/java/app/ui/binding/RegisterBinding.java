/*
 * Exposes the twenty-six views of the user_activity_register layout, which are four input fields,
 * six divider views and sixteen text views, and creates bindings for that layout. inflate builds
 * the tree and bind wraps one that exists; the plain overloads add the library's default component
 * and pass to the deprecated ones, which call ViewDataBinding with the layout id. The abstract
 * class keeps only what its subclass constructor gives it and does no view lookup of its own.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletec.zhxf.mobile.R;

public abstract class RegisterBinding extends ViewDataBinding {

    /**
     * The binding keeps no copy of the typed text, so input has to be read from these views when
     * it is needed.
     */
    @NonNull
    public final EditText accountInput;
    @NonNull
    public final EditText passwordInput;
    @NonNull
    public final EditText confirmInput;
    @NonNull
    public final EditText codeInput;
    /**
     * The dividers are plain View references, so only the View API is available on them without a
     * cast.
     */
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final View divider3;
    @NonNull
    public final View divider4;
    @NonNull
    public final View divider5;
    @NonNull
    public final View divider6;
    @NonNull
    public final TextView labelAccount;
    @NonNull
    public final TextView labelPassword;
    @NonNull
    public final TextView labelConfirm;
    @NonNull
    public final TextView labelCode;
    @NonNull
    public final TextView labelPhone;
    @NonNull
    public final TextView hintText;
    /**
     * submitButton is typed as TextView, so only TextView methods are available on it without a
     * cast.
     */
    @NonNull
    public final TextView submitButton;
    @NonNull
    public final TextView loginLink;
    @NonNull
    public final TextView agreementText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView backText;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final TextView countdownText;
    @NonNull
    public final TextView sendCodeText;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final TextView protocolText;

    /**
     * Twenty-six view arguments follow the three base ones. Many neighbours share a type, for
     * example sixteen TextViews in a row, so a swapped pair would still compile but would wire the
     * wrong view to a field; the order has to match the order the subclass passes.
     */
    public RegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText accountInput, EditText passwordInput, EditText confirmInput, EditText codeInput,
        View divider1, View divider2, View divider3, View divider4, View divider5, View divider6,
        TextView labelAccount, TextView labelPassword, TextView labelConfirm, TextView labelCode,
        TextView labelPhone, TextView hintText, TextView submitButton, TextView loginLink,
        TextView agreementText, TextView titleText, TextView backText, TextView errorText,
        TextView countdownText, TextView sendCodeText, TextView tipText, TextView protocolText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountInput = accountInput;
        this.passwordInput = passwordInput;
        this.confirmInput = confirmInput;
        this.codeInput = codeInput;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.divider6 = divider6;
        this.labelAccount = labelAccount;
        this.labelPassword = labelPassword;
        this.labelConfirm = labelConfirm;
        this.labelCode = labelCode;
        this.labelPhone = labelPhone;
        this.hintText = hintText;
        this.submitButton = submitButton;
        this.loginLink = loginLink;
        this.agreementText = agreementText;
        this.titleText = titleText;
        this.backText = backText;
        this.errorText = errorText;
        this.countdownText = countdownText;
        this.sendCodeText = sendCodeText;
        this.tipText = tipText;
        this.protocolText = protocolText;
    }

    @NonNull
    public static RegisterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root at once; with false it is
        // returned detached, and root is used only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RegisterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_register, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static RegisterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the caller attaches the returned root, for example with
        // setContentView.
        return ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_register, null, false, component);
    }

    public static RegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RegisterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view tree was inflated from user_activity_register.
        return (RegisterBinding) ViewDataBinding.bind(component, view, R.layout.user_activity_register);
    }
}
