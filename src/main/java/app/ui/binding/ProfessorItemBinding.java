/*
 * Abstract holder for one professor list row from the user_recycle_item_professor layout: an
 * avatar image, an arrow image, a name text and a department text. A concrete subclass such as
 * DeptProfessorItemBinding fills these from its slot array and passes them to the constructor,
 * which only stores them. The static overloads resolve to ViewDataBinding.bind or inflateInternal
 * with this layout id and cast the result to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletec.zhxf.mobile.R;

/**
 * 专家列表项
 */
public abstract class ProfessorItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final ImageView arrowView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView deptView;

    public ProfessorItemBinding(Object _boundComponent, View _root,
                                   int _localFieldCount, ImageView avatarView,
                                   ImageView arrowView, TextView nameView, TextView deptView) {
        // Local field count goes to the library first; the four final view fields are then fixed
        // for the row's life.
        super(_boundComponent, _root, _localFieldCount);

        this.avatarView = avatarView;
        this.arrowView = arrowView;
        this.nameView = nameView;
        this.deptView = deptView;
    }

    public static ProfessorItemBinding bind(@NonNull View view) {
        // Binds an inflated row view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProfessorItemBinding bind(@NonNull View _view, @Nullable Object _bindingComponent) {
        // Binds the view against user_recycle_item_professor and casts the result.
        return (ProfessorItemBinding) ViewDataBinding.bind(_bindingComponent, _view, R.layout.user_recycle_item_professor);
    }

    @NonNull
    public static ProfessorItemBinding inflate(@NonNull LayoutInflater _inflater) {
        return inflate(_inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProfessorItemBinding inflate(@NonNull LayoutInflater _inflater, @Nullable ViewGroup _root,
                                               boolean _attachToRoot) {
        // For adapters this is the usual call, with a parent and attach set to false, using the
        // default component.
        return inflate(_inflater, _root, _attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ProfessorItemBinding inflate(@NonNull LayoutInflater _inflater,
                                               @Nullable ViewGroup _root, boolean _attachToRoot, @Nullable Object _bindingComponent) {
        // _root with _attachToRoot true gets the row added; with false it only supplies layout
        // params.
        return (ProfessorItemBinding) ViewDataBinding.inflateInternal(_inflater, R.layout.user_recycle_item_professor, _root, _attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ProfessorItemBinding inflate(@NonNull LayoutInflater _inflater, @Nullable Object _bindingComponent) {
        // Inflates the row with no parent and does not attach it.
        return (ProfessorItemBinding) ViewDataBinding.inflateInternal(_inflater, R.layout.user_recycle_item_professor, null, false, _bindingComponent);
    }
}
