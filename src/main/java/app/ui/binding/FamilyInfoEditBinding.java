/*
 * Exposes the views of the user_activity_family_info_add_or_edit layout: two text inputs, a
 * switch, a series of labels and the binding of an included title bar. A subclass supplies them
 * all positionally through the constructor. The included binding is registered as a child of this
 * one, so both update together. Static factories pass the fixed layout id to the library and cast
 * the result to this abstract type.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletec.zhxf.core.databinding.CoreTopTitleBinding;
import com.draletec.zhxf.mobile.R;

public abstract class FamilyInfoEditBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText nameInput;
    @NonNull
    public final android.widget.EditText phoneInput;
    /**
     * This field is a nested binding for an included layout, not a view, and it owns the views of
     * the title bar.
     */
    @NonNull
    public final CoreTopTitleBinding topTitle;
    /**
     * This is android.widget.Switch, so the switch's checked state is read and set directly
     * through this field.
     */
    @NonNull
    public final android.widget.Switch enabledSwitch;
    /**
     * The labels are all TextViews, and several have close names such as familyLabelTwo and
     * familyLabelTwoB. Each must be matched to its constructor slot carefully.
     */
    @NonNull
    public final android.widget.TextView familyLabelOne;
    @NonNull
    public final android.widget.TextView familyLabelTwoB;
    @NonNull
    public final android.widget.TextView familyLabelTwo;
    @NonNull
    public final android.widget.TextView familyLabelThree;
    @NonNull
    public final android.widget.TextView familyLabelFour;
    @NonNull
    public final android.widget.TextView familyLabelFive;
    @NonNull
    public final android.widget.TextView familyLabelSix;
    @NonNull
    public final android.widget.TextView familyLabelSeven;
    @NonNull
    public final android.widget.TextView familyLabelEight;
    @NonNull
    public final android.widget.TextView familyLabelNine;
    /**
     * Parameter order is the only mapping from the layout to the fields. Swapping two TextView or
     * EditText arguments compiles without error.
     */
    public FamilyInfoEditBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.EditText nameInput
        , android.widget.EditText phoneInput
        , CoreTopTitleBinding topTitle
        , android.widget.Switch enabledSwitch
        , android.widget.TextView familyLabelOne
        , android.widget.TextView familyLabelTwoB
        , android.widget.TextView familyLabelTwo
        , android.widget.TextView familyLabelThree
        , android.widget.TextView familyLabelFour
        , android.widget.TextView familyLabelFive
        , android.widget.TextView familyLabelSix
        , android.widget.TextView familyLabelSeven
        , android.widget.TextView familyLabelEight
        , android.widget.TextView familyLabelNine
        ) {
        // The base class is initialised first; the nested binding can only be registered after
        // that.
        super(_bindingComponent, _root, _localFieldCount);
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.topTitle = topTitle;
        // Makes this binding the container of the title binding, so a rebind the title binding
        // requests goes through this one. This call has to come after topTitle is assigned,
        // because it reads the field.
        setContainedBinding(this.topTitle);
        this.enabledSwitch = enabledSwitch;
        this.familyLabelOne = familyLabelOne;
        this.familyLabelTwoB = familyLabelTwoB;
        this.familyLabelTwo = familyLabelTwo;
        this.familyLabelThree = familyLabelThree;
        this.familyLabelFour = familyLabelFour;
        this.familyLabelFive = familyLabelFive;
        this.familyLabelSix = familyLabelSix;
        this.familyLabelSeven = familyLabelSeven;
        this.familyLabelEight = familyLabelEight;
        this.familyLabelNine = familyLabelNine;
    }
    @Deprecated
    @NonNull
    public static FamilyInfoEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates under the optional parent and attaches only if requested. The cast fails when
        // the layout maps to another binding type.
        return (FamilyInfoEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_family_info_add_or_edit, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FamilyInfoEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the result is detached and the root's declared layout params are
        // ignored.
        return (FamilyInfoEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_family_info_add_or_edit, null, false, bindingComponent);
    }
    @Deprecated
    public static FamilyInfoEditBinding bind(@NonNull android.view.View root, @Nullable Object bindingComponent) {
        // Valid only for a view inflated from this layout.
        return (FamilyInfoEditBinding)bind(bindingComponent, root, R.layout.user_activity_family_info_add_or_edit);
    }
    @NonNull
    public static FamilyInfoEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The component comes from DataBindingUtil and is null if none was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FamilyInfoEditBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FamilyInfoEditBinding bind(@NonNull android.view.View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
}
