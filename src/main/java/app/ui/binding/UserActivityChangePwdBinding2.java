/*
 * Abstract binding for the change-password screen. It holds final references to the old, new and
 * confirm password fields with their labels, plus a code field, submit and tip texts, a title and
 * two ConstraintLayout groups. It has no bindable variables or logic of its own and only stores
 * the views it receives. All static entry points funnel into ViewDataBinding with
 * user_activity_change_pwd, and the short forms supply a component from c.o.m_2.a().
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

public abstract class UserActivityChangePwdBinding2 extends ViewDataBinding {
    @c.b.j0
    public final EditText codeEdit;
    @c.b.j0
    public final EditText confirmPwdEdit;
    @c.b.j0
    public final TextView confirmPwdLabel;
    @c.b.j0
    public final ConstraintLayout newPwdLayout;
    @c.b.j0
    public final EditText newPwdEdit;
    @c.b.j0
    public final TextView newPwdLabel;
    @c.b.j0
    public final ConstraintLayout oldPwdLayout;
    @c.b.j0
    public final EditText oldPwdEdit;
    @c.b.j0
    public final TextView oldPwdLabel;
    @c.b.j0
    public final TextView submitText;
    @c.b.j0
    public final TextView tipText;
    @c.b.j0
    public final TextView titleText;

    /**
     * Arguments arrive grouped by widget type rather than in field order. With four EditText and
     * six TextView parameters in a row, a caller that swaps two of the same type compiles cleanly
     * but wires the wrong widgets.
     */
    public UserActivityChangePwdBinding2(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout oldPwdLayout, ConstraintLayout newPwdLayout, EditText oldPwdEdit, EditText newPwdEdit, EditText confirmPwdEdit, EditText codeEdit, TextView oldPwdLabel, TextView newPwdLabel, TextView confirmPwdLabel, TextView submitText, TextView tipText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.oldPwdLayout = oldPwdLayout;
        this.newPwdLayout = newPwdLayout;
        this.oldPwdEdit = oldPwdEdit;
        this.newPwdEdit = newPwdEdit;
        this.confirmPwdEdit = confirmPwdEdit;
        this.codeEdit = codeEdit;
        this.oldPwdLabel = oldPwdLabel;
        this.newPwdLabel = newPwdLabel;
        this.confirmPwdLabel = confirmPwdLabel;
        this.submitText = submitText;
        this.tipText = tipText;
        this.titleText = titleText;
    }

    public static UserActivityChangePwdBinding2 bind(@c.b.j0 View view) {
        return bind(view, c.o.m_2.a());
    }

    @c.b.j0
    public static UserActivityChangePwdBinding2 inflate(@c.b.j0 LayoutInflater inflater, @c.b.k0 ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated four-argument overload with the component filled in, and
        // that overload does the inflation.
        return inflate(inflater, root, attachToRoot, c.o.m_2.a());
    }

    @Deprecated
    public static UserActivityChangePwdBinding2 bind(@c.b.j0 View view, @c.b.k0 Object obj) {
        return (UserActivityChangePwdBinding2) ViewDataBinding.bind(obj, view, R.layout.user_activity_change_pwd);
    }

    @Deprecated
    @c.b.j0
    public static UserActivityChangePwdBinding2 inflate(@c.b.j0 LayoutInflater inflater, @c.b.k0 ViewGroup root, boolean attachToRoot, @c.b.k0 Object component) {
        // With attachToRoot true, the inflated tree is added to root as part of this call.
        return (UserActivityChangePwdBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_change_pwd, root, attachToRoot, component);
    }

    @c.b.j0
    public static UserActivityChangePwdBinding2 inflate(@c.b.j0 LayoutInflater inflater) {
        return inflate(inflater, c.o.m_2.a());
    }

    @Deprecated
    @c.b.j0
    public static UserActivityChangePwdBinding2 inflate(@c.b.j0 LayoutInflater inflater, @c.b.k0 Object component) {
        // Inflates detached, with no parent to supply layout params.
        return (UserActivityChangePwdBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_change_pwd, null, false, component);
    }
}
