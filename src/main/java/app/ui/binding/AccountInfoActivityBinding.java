/*
 * Exposes the views of the user_activity_account_info layout: named text views, plain row views
 * and a series of value text views. It also carries a bindable UserInfo variable. The subclass
 * supplies all views positionally through the constructor and implements setUserInfo. The static
 * factories hand the fixed layout id to the library and cast the result to this abstract type.
 * getUserInfo only reads back whatever the subclass last stored in mUserInfo.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletec.zhxf.mobile.R;

public abstract class AccountInfoActivityBinding extends ViewDataBinding {
    /**
     * These three text views sit at the front of the constructor's parameter list, so a subclass
     * must pass them first and in this order.
     */
    @NonNull
    public final android.widget.TextView accountNameText;
    @NonNull
    public final android.widget.TextView accountPhoneText;
    @NonNull
    public final android.widget.TextView accountEmailText;
    /**
     * The row fields are typed as plain View, so no widget-specific methods are available on them
     * without a cast.
     */
    @NonNull
    public final android.view.View accountRowOne;
    @NonNull
    public final android.view.View accountRowTwo;
    @NonNull
    public final android.view.View accountRowThree;
    @NonNull
    public final android.view.View accountRowFour;
    @NonNull
    public final android.view.View accountRowFive;
    @NonNull
    public final android.view.View accountRowSix;
    /**
     * Thirteen value text views follow, all of the same type. Their constructor order is the only
     * thing tying each field to its place in the layout.
     */
    @NonNull
    public final android.widget.TextView accountValueOne;
    @NonNull
    public final android.widget.TextView accountValueTwo;
    @NonNull
    public final android.widget.TextView accountValueThree;
    @NonNull
    public final android.widget.TextView accountValueFour;
    @NonNull
    public final android.widget.TextView accountValueFive;
    @NonNull
    public final android.widget.TextView accountValueSix;
    @NonNull
    public final android.widget.TextView accountValueSeven;
    @NonNull
    public final android.widget.TextView accountValueEight;
    @NonNull
    public final android.widget.TextView accountValueNine;
    @NonNull
    public final android.widget.TextView accountValueTen;
    @NonNull
    public final android.widget.TextView accountValueEleven;
    @NonNull
    public final android.widget.TextView accountValueTwelve;
    @NonNull
    public final android.widget.TextView accountValueThirteen;
    @Bindable
    public com.draletec.zhxf.mobile.data.model.UserInfo mUserInfo;
    /**
     * All the TextView parameters share one type, so swapping two of them still compiles but wires
     * each field to the wrong view. The six row parameters have the same risk among themselves.
     */
    public AccountInfoActivityBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView accountNameText
        , android.widget.TextView accountPhoneText
        , android.widget.TextView accountEmailText
        , android.view.View accountRowOne
        , android.view.View accountRowTwo
        , android.view.View accountRowThree
        , android.view.View accountRowFour
        , android.view.View accountRowFive
        , android.view.View accountRowSix
        , android.widget.TextView accountValueOne
        , android.widget.TextView accountValueTwo
        , android.widget.TextView accountValueThree
        , android.widget.TextView accountValueFour
        , android.widget.TextView accountValueFive
        , android.widget.TextView accountValueSix
        , android.widget.TextView accountValueSeven
        , android.widget.TextView accountValueEight
        , android.widget.TextView accountValueNine
        , android.widget.TextView accountValueTen
        , android.widget.TextView accountValueEleven
        , android.widget.TextView accountValueTwelve
        , android.widget.TextView accountValueThirteen
        ) {
        // The base class must be set up before any field is assigned, so this call comes first.
        super(_bindingComponent, _root, _localFieldCount);
        this.accountNameText = accountNameText;
        this.accountPhoneText = accountPhoneText;
        this.accountEmailText = accountEmailText;
        this.accountRowOne = accountRowOne;
        this.accountRowTwo = accountRowTwo;
        this.accountRowThree = accountRowThree;
        this.accountRowFour = accountRowFour;
        this.accountRowFive = accountRowFive;
        this.accountRowSix = accountRowSix;
        this.accountValueOne = accountValueOne;
        this.accountValueTwo = accountValueTwo;
        this.accountValueThree = accountValueThree;
        this.accountValueFour = accountValueFour;
        this.accountValueFive = accountValueFive;
        this.accountValueSix = accountValueSix;
        this.accountValueSeven = accountValueSeven;
        this.accountValueEight = accountValueEight;
        this.accountValueNine = accountValueNine;
        this.accountValueTen = accountValueTen;
        this.accountValueEleven = accountValueEleven;
        this.accountValueTwelve = accountValueTwelve;
        this.accountValueThirteen = accountValueThirteen;
    }
    /**
     * Returns the stored field directly and never reads any view; it is null until setUserInfo
     * stores a value.
     */
    @Nullable
    public com.draletec.zhxf.mobile.data.model.UserInfo getUserInfo() {
        return mUserInfo;
    }
    /**
     * Left to the subclass. getUserInfo reflects a new value only if that implementation writes
     * mUserInfo.
     */
    public abstract void setUserInfo(@Nullable com.draletec.zhxf.mobile.data.model.UserInfo UserInfo);
    @Deprecated
    @NonNull
    public static AccountInfoActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates under the given parent and attaches only when asked. The cast throws if the
        // layout is mapped to another binding type.
        return (AccountInfoActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_account_info, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static AccountInfoActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A detached inflate: with no parent, the root's layout params from the layout are not
        // applied.
        return (AccountInfoActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_account_info, null, false, bindingComponent);
    }
    @Deprecated
    public static AccountInfoActivityBinding bind(@NonNull android.view.View root, @Nullable Object bindingComponent) {
        // Expects a view that was inflated from user_activity_account_info.
        return (AccountInfoActivityBinding)bind(bindingComponent, root, R.layout.user_activity_account_info);
    }
    @NonNull
    public static AccountInfoActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AccountInfoActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static AccountInfoActivityBinding bind(@NonNull android.view.View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
}
