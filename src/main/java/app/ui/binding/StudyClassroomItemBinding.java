/*
 * Holds the two views of the study_fragment_classroom_item layout, the course list and the
 * SmartRefreshLayout around it, set once through the constructor. inflate builds the layout and
 * bind wraps a view already inflated from it; the overloads without a component use
 * DataBindingUtil's default component, and the concrete class is ContentRefreshBindingImpl.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draletec.zhxf.mobile.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Keeps the list and its refresh wrapper as final fields that the concrete binding fills once
 * through the protected constructor. The static inflate and bind methods all resolve to one of two
 * framework calls with this layout's id: inflateInternal for new views or bind for views already
 * inflated. The overloads without a component fetch DataBindingUtil's default component and
 * delegate to their deprecated counterparts, so both paths share one implementation.
 */
public abstract class StudyClassroomItemBinding extends ViewDataBinding {
    /**
     * Set once in the constructor and never reassigned.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The refresh wrapper for the course list, assigned alongside recyclerView.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * _localFieldCount is passed straight to ViewDataBinding. It tells the base class how many
     * observable fields the concrete binding tracks.
     */
    protected StudyClassroomItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static StudyClassroomItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StudyClassroomItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under the given parent and returns the binding the
        // mapper creates for this layout id.
        return ViewDataBinding.<StudyClassroomItemBinding>inflateInternal(inflater, R.layout.study_fragment_classroom_item, root, attachToRoot, component);
    }

    @NonNull
    public static StudyClassroomItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form but with no parent and no attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StudyClassroomItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the root's layout params from the XML are not resolved against any
        // container, and the view is returned unattached.
        return ViewDataBinding.<StudyClassroomItemBinding>inflateInternal(inflater, R.layout.study_fragment_classroom_item, null, false, component);
    }

    public static StudyClassroomItemBinding bind(@NonNull View view) {
        // Wraps an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StudyClassroomItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the mapper which binding class to build for the view. The cast
        // assumes the view was inflated from study_fragment_classroom_item.
        return (StudyClassroomItemBinding)bind(component, view, R.layout.study_fragment_classroom_item);
    }
}
