/*
 * Gives typed access to the root layout, the SlidingScaleTabLayout tab strip and the ViewPager of
 * the message_activity_todo layout, and creates bindings through inflate or bind. Every overload
 * ends in ViewDataBinding with that layout id, and the plain ones add the library's default
 * component. The abstract class keeps only the views that its subclass constructor supplies.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.draletec.zhxf.mobile.R;
import com.draletec.zhxf.mobile.widget.tablayout.SlidingScaleTabLayout;

public abstract class TodoActivityBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * The tab strip and the pager are separate references, and nothing in this class links them to
     * each other.
     */
    @NonNull
    public final SlidingScaleTabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Stores the three views unchanged, in the order the subclass passes them.
     */
    public TodoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, SlidingScaleTabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static TodoActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view is added to root; with false it comes back detached and
        // root only lends layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TodoActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TodoActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.message_activity_todo, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static TodoActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false, so the root comes back detached and ready for setContentView.
        return ViewDataBinding.inflateInternal(inflater, R.layout.message_activity_todo, null, false, component);
    }

    public static TodoActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TodoActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view tree was inflated from message_activity_todo.
        return (TodoActivityBinding) ViewDataBinding.bind(component, view, R.layout.message_activity_todo);
    }
}
