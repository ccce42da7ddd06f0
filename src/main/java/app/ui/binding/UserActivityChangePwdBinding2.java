/*
 * Abstract binding for the change-password screen. It holds final references to the old, new and
 * confirm password fields with their labels, plus a code field, submit and tip texts, a title and
 * two ConstraintLayout groups. It has no bindable variables or logic of its own and only stores
 * the views it receives. All static entry points funnel into ViewDataBinding with
 * user_activity_change_pwd, and the short forms supply DataBindingUtil's default component.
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

public abstract class UserActivityChangePwdBinding2 extends ViewDataBinding {
    @NonNull
    public final EditText etCode;
    @NonNull
    public final EditText etPwdConfirm;
    @NonNull
    public final TextView confirmPwdLabel;
    @NonNull
    public final ConstraintLayout clNew;
    @NonNull
    public final EditText etPwdNew;
    @NonNull
    public final TextView newPwdLabel;
    @NonNull
    public final ConstraintLayout clOld;
    @NonNull
    public final EditText etPhoneOld;
    @NonNull
    public final TextView oldPwdLabel;
    @NonNull
    public final TextView submitText;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final TextView titleText;

    /**
     * Arguments arrive grouped by widget type rather than in field order. With four EditText and
     * six TextView parameters in a row, a caller that swaps two of the same type compiles cleanly
     * but wires the wrong widgets.
     */
    public UserActivityChangePwdBinding2(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clOld, ConstraintLayout clNew, EditText etPhoneOld, EditText etPwdNew, EditText etPwdConfirm, EditText etCode, TextView oldPwdLabel, TextView newPwdLabel, TextView confirmPwdLabel, TextView submitText, TextView tipText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clOld = clOld;
        this.clNew = clNew;
        this.etPhoneOld = etPhoneOld;
        this.etPwdNew = etPwdNew;
        this.etPwdConfirm = etPwdConfirm;
        this.etCode = etCode;
        this.oldPwdLabel = oldPwdLabel;
        this.newPwdLabel = newPwdLabel;
        this.confirmPwdLabel = confirmPwdLabel;
        this.submitText = submitText;
        this.tipText = tipText;
        this.titleText = titleText;
    }

    public static UserActivityChangePwdBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserActivityChangePwdBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated four-argument overload with the component filled in, and
        // that overload does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserActivityChangePwdBinding2 bind(@NonNull View view, @Nullable Object obj) {
        return (UserActivityChangePwdBinding2) ViewDataBinding.bind(obj, view, R.layout.user_activity_change_pwd);
    }

    @Deprecated
    @NonNull
    public static UserActivityChangePwdBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated tree is added to root as part of this call.
        return (UserActivityChangePwdBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_change_pwd, root, attachToRoot, component);
    }

    @NonNull
    public static UserActivityChangePwdBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserActivityChangePwdBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent to supply layout params.
        return (UserActivityChangePwdBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_change_pwd, null, false, component);
    }
}
