/*
 * Holds typed references to every view in the user_activity_person_data_base layout, so a screen
 * can read and fill the form without looking views up by id. A concrete subclass supplies the
 * views through the constructor, which stores each one in a final field. The static bind and
 * inflate methods are the entry points, and all of them end in ViewDataBinding's bind or
 * inflateInternal with that layout id. The overloads that take no binding component use
 * DataBindingUtil's default component, and the two-argument inflate never attaches to a parent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletec.zhxf.mobile.R;

public abstract class PersonDataActivityBinding extends ViewDataBinding {
  /**
   * The EditText fields take typed input. The TextView fields are declared without edit support,
   * so any value they show must be set by code. Every field is assigned once in the constructor
   * and never reassigned.
   */
  @NonNull
  public final EditText editField1;

  @NonNull
  public final EditText editField2;

  @NonNull
  public final TextView textField1;

  @NonNull
  public final EditText editField3;

  @NonNull
  public final EditText editField4;

  @NonNull
  public final EditText editField5;

  @NonNull
  public final EditText editField6;

  @NonNull
  public final TextView textField2;

  /**
   * imageField is the only ImageView in the form and is stored like the others, with no image
   * logic in this class.
   */
  @NonNull
  public final ImageView imageField;

  /**
   * viewField1 to viewField13 are typed only as View, so callers get no widget-specific methods on
   * them without a cast.
   */
  @NonNull
  public final View viewField1;

  @NonNull
  public final View viewField2;

  @NonNull
  public final View viewField3;

  @NonNull
  public final View viewField4;

  @NonNull
  public final View viewField5;

  @NonNull
  public final View viewField6;

  @NonNull
  public final View viewField7;

  @NonNull
  public final View viewField8;

  @NonNull
  public final View viewField9;

  @NonNull
  public final View viewField10;

  @NonNull
  public final View viewField11;

  @NonNull
  public final View viewField12;

  @NonNull
  public final View viewField13;

  /**
   * radioField1 and radioField2 are held apart from radioGroupField, so checked state can be read
   * either from the buttons or from the group.
   */
  @NonNull
  public final RadioButton radioField1;

  @NonNull
  public final RadioButton radioField2;

  @NonNull
  public final RadioGroup radioGroupField;

  @NonNull
  public final TextView textField3;

  @NonNull
  public final TextView textField4;

  @NonNull
  public final TextView textField5;

  @NonNull
  public final TextView textField6;

  @NonNull
  public final TextView textField7;

  @NonNull
  public final TextView textField8;

  @NonNull
  public final TextView textField9;

  @NonNull
  public final TextView textField10;

  @NonNull
  public final TextView textField11;

  @NonNull
  public final TextView textField12;

  @NonNull
  public final TextView textField13;

  /**
   * editField7 sits between textField13 and textField14 in both the field list and the
   * constructor, so the parameter order does not group by type.
   */
  @NonNull
  public final EditText editField7;

  @NonNull
  public final TextView textField14;

  @NonNull
  public final TextView textField15;

  @NonNull
  public final TextView textField16;

  @NonNull
  public final TextView textField17;

  @NonNull
  public final TextView textField18;

  @NonNull
  public final TextView textField19;

  @NonNull
  public final TextView textField20;

  @NonNull
  public final TextView textField21;

  @NonNull
  public final TextView textField22;

  @NonNull
  public final TextView textField23;

  @NonNull
  public final TextView textField24;

  @NonNull
  public final TextView textField25;

  @NonNull
  public final TextView textField26;

  @NonNull
  public final TextView textField27;

  @NonNull
  public final TextView textField28;

  @NonNull
  public final TextView textField29;

  @NonNull
  public final TextView textField30;

  /**
   * Every view argument is stored as given, and the parameters are matched by position. Many of
   * them share a type, so passing two TextViews in swapped order still compiles but binds the
   * wrong widget to each field.
   */
  public PersonDataActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editField1, EditText editField2, TextView textField1, EditText editField3,
      EditText editField4, EditText editField5, EditText editField6, TextView textField2,
      ImageView imageField, View viewField1, View viewField2, View viewField3, View viewField4,
      View viewField5, View viewField6, View viewField7, View viewField8, View viewField9,
      View viewField10, View viewField11, View viewField12, View viewField13,
      RadioButton radioField1, RadioButton radioField2, RadioGroup radioGroupField,
      TextView textField3, TextView textField4, TextView textField5, TextView textField6,
      TextView textField7, TextView textField8, TextView textField9, TextView textField10,
      TextView textField11, TextView textField12, TextView textField13, EditText editField7,
      TextView textField14, TextView textField15, TextView textField16, TextView textField17,
      TextView textField18, TextView textField19, TextView textField20, TextView textField21,
      TextView textField22, TextView textField23, TextView textField24, TextView textField25,
      TextView textField26, TextView textField27, TextView textField28, TextView textField29,
      TextView textField30) {
    // The superclass gets the binding component, the root view and the number of observed local
    // fields before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.editField1 = editField1;
    this.editField2 = editField2;
    this.textField1 = textField1;
    this.editField3 = editField3;
    this.editField4 = editField4;
    this.editField5 = editField5;
    this.editField6 = editField6;
    this.textField2 = textField2;
    this.imageField = imageField;
    this.viewField1 = viewField1;
    this.viewField2 = viewField2;
    this.viewField3 = viewField3;
    this.viewField4 = viewField4;
    this.viewField5 = viewField5;
    this.viewField6 = viewField6;
    this.viewField7 = viewField7;
    this.viewField8 = viewField8;
    this.viewField9 = viewField9;
    this.viewField10 = viewField10;
    this.viewField11 = viewField11;
    this.viewField12 = viewField12;
    this.viewField13 = viewField13;
    this.radioField1 = radioField1;
    this.radioField2 = radioField2;
    this.radioGroupField = radioGroupField;
    this.textField3 = textField3;
    this.textField4 = textField4;
    this.textField5 = textField5;
    this.textField6 = textField6;
    this.textField7 = textField7;
    this.textField8 = textField8;
    this.textField9 = textField9;
    this.textField10 = textField10;
    this.textField11 = textField11;
    this.textField12 = textField12;
    this.textField13 = textField13;
    this.editField7 = editField7;
    this.textField14 = textField14;
    this.textField15 = textField15;
    this.textField16 = textField16;
    this.textField17 = textField17;
    this.textField18 = textField18;
    this.textField19 = textField19;
    this.textField20 = textField20;
    this.textField21 = textField21;
    this.textField22 = textField22;
    this.textField23 = textField23;
    this.textField24 = textField24;
    this.textField25 = textField25;
    this.textField26 = textField26;
    this.textField27 = textField27;
    this.textField28 = textField28;
    this.textField29 = textField29;
    this.textField30 = textField30;
  }

  /**
   * Binds an already inflated view using DataBindingUtil's default binding component, which is
   * null when none has been configured.
   */
  public static PersonDataActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with root as parent. attachToRoot decides whether the new view is added to
   * root, while root still supplies layout parameters when it is not attached.
   */
  @NonNull
  public static PersonDataActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind to this type. The view must come from
   * user_activity_person_data_base for the returned binding to be of this class.
   */
  @Deprecated
  public static PersonDataActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (PersonDataActivityBinding)bind(bindingComponent, view, R.layout.user_activity_person_data_base);
  }

  /**
   * Performs the inflation with an explicit component. The parent-taking overload above delegates
   * here.
   */
  @Deprecated
  @NonNull
  public static PersonDataActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (PersonDataActivityBinding)inflateInternal(inflater, R.layout.user_activity_person_data_base, root, attachToRoot, bindingComponent);
  }

  /**
   * Shortcut that inflates with no parent, so the returned root gets no layout parameters from a
   * container until it is added to one.
   */
  @NonNull
  public static PersonDataActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the caller is responsible for adding the
   * returned root to a view hierarchy.
   */
  @Deprecated
  @NonNull
  public static PersonDataActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (PersonDataActivityBinding)inflateInternal(inflater, R.layout.user_activity_person_data_base, null, false, bindingComponent);
  }
}
