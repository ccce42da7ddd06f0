/*
 * Abstract holder for the professor list screen, the user_activity_professor layout: a root
 * LinearLayout, a search view, a FrameLayout content container and a RecyclerView list. The
 * constructor stores the views handed in by the concrete subclass that the library builds. The
 * static bind and inflate overloads funnel into ViewDataBinding.bind or inflateInternal with this
 * layout id, falling back to the default component, and cast what comes back to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draletec.zhxf.mobile.R;
import com.draletec.zhxf.mobile.widget.SearchEditTextView;

/**
 * 专家列表
 */
public abstract class ProfessorActivityBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final SearchEditTextView searchView;
    @NonNull
    public final FrameLayout contentContainer;
    @NonNull
    public final RecyclerView listView;

    public ProfessorActivityBinding(Object _boundComponent, View _root,
                                       int _localFieldCount, LinearLayout rootLayout,
                                       SearchEditTextView searchView,
                                       FrameLayout contentContainer, RecyclerView listView) {
        // The superclass gets the component, root and local field count before the final view
        // fields are assigned.
        super(_boundComponent, _root, _localFieldCount);

        this.rootLayout = rootLayout;
        this.searchView = searchView;
        this.contentContainer = contentContainer;
        this.listView = listView;
    }

    public static ProfessorActivityBinding bind(@NonNull View view) {
        // Binds an inflated view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProfessorActivityBinding bind(@NonNull View _view, @Nullable Object _bindingComponent) {
        // Binds against user_activity_professor and casts the result to this type.
        return (ProfessorActivityBinding) ViewDataBinding.bind(_bindingComponent, _view, R.layout.user_activity_professor);
    }

    @NonNull
    public static ProfessorActivityBinding inflate(@NonNull LayoutInflater _inflater) {
        // Parentless inflate, routed through the overload that takes a component.
        return inflate(_inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProfessorActivityBinding inflate(@NonNull LayoutInflater _inflater, @Nullable ViewGroup _root,
                                                   boolean _attachToRoot) {
        // Fills in the default component and calls the four-argument form.
        return inflate(_inflater, _root, _attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ProfessorActivityBinding inflate(@NonNull LayoutInflater _inflater,
                                                   @Nullable ViewGroup _root, boolean _attachToRoot, @Nullable Object _bindingComponent) {
        // A non-null _root with _attachToRoot true receives the inflated view; with false it only
        // lends layout params.
        return (ProfessorActivityBinding) ViewDataBinding.inflateInternal(_inflater, R.layout.user_activity_professor, _root, _attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ProfessorActivityBinding inflate(@NonNull LayoutInflater _inflater, @Nullable Object _bindingComponent) {
        // Null parent and no attach: the caller must add the returned root to a container.
        return (ProfessorActivityBinding) ViewDataBinding.inflateInternal(_inflater, R.layout.user_activity_professor, null, false, _bindingComponent);
    }
}
