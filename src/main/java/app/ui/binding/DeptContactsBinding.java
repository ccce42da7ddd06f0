/*
 * Abstract holder for the user_activity_dept_contacts layout: a root LinearLayout, a search view,
 * a NestedScrollView and three RecyclerViews for departments, users and members. The constructor
 * only stores the views it is given; the concrete subclass that the library creates supplies them.
 * The bind and inflate overloads all resolve to ViewDataBinding.bind or inflateInternal with this
 * layout id, use the default component when none is passed, and cast the result to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draletec.zhxf.mobile.R;
import com.draletec.zhxf.mobile.widget.SearchEditTextView;

public abstract class DeptContactsBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final SearchEditTextView searchView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final RecyclerView deptList;
    @NonNull
    public final RecyclerView userList;
    @NonNull
    public final RecyclerView memberList;

    public DeptContactsBinding(Object _boundComponent, View _root,
                                  int _localFieldCount, LinearLayout rootLayout,
                                  SearchEditTextView searchView,
                                  NestedScrollView scrollView,
                                  RecyclerView deptList,
                                  RecyclerView userList,
                                  RecyclerView memberList) {
        // The superclass is set up first; each view field is final, assigned once here and never
        // replaced.
        super(_boundComponent, _root, _localFieldCount);

        this.rootLayout = rootLayout;
        this.searchView = searchView;
        this.scrollView = scrollView;
        this.deptList = deptList;
        this.userList = userList;
        this.memberList = memberList;
    }

    public static DeptContactsBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeptContactsBinding bind(@NonNull View _view, @Nullable Object _bindingComponent) {
        // The view must come from user_activity_dept_contacts; the library's result is cast to
        // this type.
        return (DeptContactsBinding) ViewDataBinding.bind(_bindingComponent, _view, R.layout.user_activity_dept_contacts);
    }

    @NonNull
    public static DeptContactsBinding inflate(@NonNull LayoutInflater _inflater) {
        // Inflates with no parent, going through the component-taking overload.
        return inflate(_inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeptContactsBinding inflate(@NonNull LayoutInflater _inflater, @Nullable ViewGroup _root,
                                              boolean _attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(_inflater, _root, _attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static DeptContactsBinding inflate(@NonNull LayoutInflater _inflater,
                                              @Nullable ViewGroup _root, boolean _attachToRoot, @Nullable Object _bindingComponent) {
        // With a non-null _root and _attachToRoot true, the inflated view is added to _root; with
        // false, _root only supplies layout params.
        return (DeptContactsBinding) ViewDataBinding.inflateInternal(_inflater, R.layout.user_activity_dept_contacts, _root, _attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DeptContactsBinding inflate(@NonNull LayoutInflater _inflater, @Nullable Object _bindingComponent) {
        // Passes a null parent and false, so the root is neither attached nor given container
        // layout params.
        return (DeptContactsBinding) ViewDataBinding.inflateInternal(_inflater, R.layout.user_activity_dept_contacts, null, false, _bindingComponent);
    }

}
