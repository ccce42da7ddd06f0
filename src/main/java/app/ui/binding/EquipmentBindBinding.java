/*
 * Holds the views of the user_activity_equipment_bind layout: an ArcView, containers, images, text
 * views, four separator views and the included top title binding. The fields are final and set
 * once by the constructor. Unlike the plain view fields, the title is a nested binding, and the
 * constructor registers it as a child right after assigning it. Callers get an instance from bind
 * for an existing view or from inflate. The overloads without a component argument supply
 * DataBindingUtil's default component, and the deprecated overloads cast the result.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletec.zhxf.core.databinding.CoreTopTitleBinding;
import com.draletec.zhxf.mobile.R;
import com.draletec.zhxf.mobile.widget.ArcView;

/**
 * Abstract. A concrete subclass passes the twenty-one values in constructor parameter order.
 */
public abstract class EquipmentBindBinding extends ViewDataBinding {
  @NonNull
  public final ArcView arcView;

  @NonNull
  public final ConstraintLayout constraintLayout15;

  @NonNull
  public final ConstraintLayout gasDetailLayout;

  @NonNull
  public final ConstraintLayout detailLayout;

  @NonNull
  public final ImageView gasDetailImg;

  @NonNull
  public final ImageView navScan;

  @NonNull
  public final ImageView navBack;

  @NonNull
  public final ImageView navMore;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final CoreTopTitleBinding topTitleLayout;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView detailUnit;

  @NonNull
  public final TextView detailStatus;

  @NonNull
  public final TextView detailAttr;

  @NonNull
  public final TextView detailDealer;

  @NonNull
  public final TextView detailTime;

  @NonNull
  public final TextView gasDetailValue;

  @NonNull
  public final View gasDetailLine;

  @NonNull
  public final View gasDetailLine2;

  @NonNull
  public final View gasDetailLine3;

  @NonNull
  public final View gasDetailLine4;

  /**
   * Several parameters share a type, such as six TextViews and four separator Views. Because
   * assignment is positional, passing them out of order would silently swap fields without any
   * error.
   */
  public EquipmentBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ArcView arcView, ConstraintLayout constraintLayout15, ConstraintLayout gasDetailLayout,
      ConstraintLayout detailLayout, ImageView gasDetailImg, ImageView navScan, ImageView navBack,
      ImageView navMore, LinearLayout linearLayout3, CoreTopTitleBinding topTitleLayout,
      TextView typeText, TextView detailUnit, TextView detailStatus, TextView detailAttr,
      TextView detailDealer, TextView detailTime, TextView gasDetailValue, View gasDetailLine,
      View gasDetailLine2, View gasDetailLine3, View gasDetailLine4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arcView = arcView;
    this.constraintLayout15 = constraintLayout15;
    this.gasDetailLayout = gasDetailLayout;
    this.detailLayout = detailLayout;
    this.gasDetailImg = gasDetailImg;
    this.navScan = navScan;
    this.navBack = navBack;
    this.navMore = navMore;
    this.linearLayout3 = linearLayout3;
    this.topTitleLayout = topTitleLayout;
    // Makes topTitleLayout a child of this binding so the runtime treats the title as part of this
    // layout. It uses the value just assigned, so the order of the two lines matters.
    setContainedBinding(this.topTitleLayout);
    this.typeText = typeText;
    this.detailUnit = detailUnit;
    this.detailStatus = detailStatus;
    this.detailAttr = detailAttr;
    this.detailDealer = detailDealer;
    this.detailTime = detailTime;
    this.gasDetailValue = gasDetailValue;
    this.gasDetailLine = gasDetailLine;
    this.gasDetailLine2 = gasDetailLine2;
    this.gasDetailLine3 = gasDetailLine3;
    this.gasDetailLine4 = gasDetailLine4;
  }

  /**
   * Resolves the default component and defers to the two-argument bind.
   */
  public static EquipmentBindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EquipmentBindBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from user_activity_equipment_bind.
    return (EquipmentBindBinding)bind(component, view, R.layout.user_activity_equipment_bind);
  }

  @NonNull
  public static EquipmentBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EquipmentBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Built with no parent and not attached, so the caller places the returned root.
    return (EquipmentBindBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_equipment_bind, null, false, component);
  }

  @NonNull
  public static EquipmentBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root, but the binding still covers only the
    // inflated layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EquipmentBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Endpoint for both inflate forms, sharing the layout id used by bind.
    return (EquipmentBindBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_equipment_bind, root, attachToRoot, component);
  }
}
