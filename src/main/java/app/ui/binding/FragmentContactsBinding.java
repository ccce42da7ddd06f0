/*
 * Holds the views of the user_fragment_contacts layout as final fields: two ConstraintLayouts, a
 * search field, two images and five text views. Each field is set once in the constructor. The
 * static factories either inflate that layout or wrap a view already inflated from it, and every
 * path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id,
 * cast back to this type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones, so all callers share one final
 * call.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletec.zhxf.mobile.R;
import com.draletec.zhxf.mobile.widget.SearchEditTextView;

public abstract class FragmentContactsBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout layoutBottom;

    @NonNull
    public final ConstraintLayout layoutTop;

    @NonNull
    public final ImageView imageFirst;

    @NonNull
    public final ImageView ivSecond;

    @NonNull
    public final SearchEditTextView searchView;

    @NonNull
    public final TextView textFifth;

    @NonNull
    public final TextView tvFirst;

    @NonNull
    public final TextView textFourth;

    @NonNull
    public final TextView textSecond;

    @NonNull
    public final TextView tvSecond;

    /**
     * Views arrive in parameter order, not field order: searchView comes third, before the two
     * images. A subclass must cast and pass its mapped views in exactly this order.
     */
    public FragmentContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout layoutBottom, ConstraintLayout layoutTop, SearchEditTextView searchView, ImageView imageFirst,
            ImageView ivSecond, TextView tvFirst, TextView textSecond, TextView tvSecond,
            TextView textFourth, TextView textFifth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutBottom = layoutBottom;
        this.layoutTop = layoutTop;
        this.searchView = searchView;
        this.imageFirst = imageFirst;
        this.ivSecond = ivSecond;
        this.tvFirst = tvFirst;
        this.textSecond = textSecond;
        this.tvSecond = tvSecond;
        this.textFourth = textFourth;
        this.textFifth = textFifth;
    }

    public static FragmentContactsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root only lends its layout params and is the target when attachToRoot is true; with a
        // null root the view is inflated on its own and nothing is attached.
        return ((FragmentContactsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_fragment_contacts, root, attachToRoot, component));
    }

    @Deprecated
    public static FragmentContactsBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from user_fragment_contacts instead of inflating a new
        // one.
        return (FragmentContactsBinding)bind(component, view, R.layout.user_fragment_contacts);
    }

    @NonNull
    public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses no parent and no attaching, so the caller must place the returned root view itself.
        return (FragmentContactsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_fragment_contacts, null, false, component);
    }
}
