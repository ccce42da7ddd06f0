/*
 * Wraps the dictionary picker layout with plain view binding: a linear root holding a back button,
 * a tab layout and a view pager. inflate creates the layout and hands it to bind. bind looks up
 * each child by id and stops at the first missing one with a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.draletec.zhxf.mobile.R;
import com.google.android.material.tabs.TabLayout;

/**
 * 字典
 *
 */
public final class PickerViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView backButton;
  @NonNull
  public final TabLayout tabLayout;
  @NonNull
  public final ViewPager viewPager;

  public PickerViewBinding(@NonNull LinearLayout root, @NonNull ImageView backButton,
      @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.root = root;
    this.backButton = backButton;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent still supplies layout parameters; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.dialog_dictionary_pickerview, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerViewBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup first stores its name in missingId, so breaking out of the labeled block leaves
    // the name of the failed view. For example, a missing R.id.tablayout yields "Missing required
    // view with ID: tablayout".
    missingId: {
      missingId = "ivBtn";
      ImageView backButton = rootView.findViewById(R.id.iv_btn);
      if (backButton == null) {
        break missingId;
      }

      missingId = "tablayout";
      TabLayout tabLayout = rootView.findViewById(R.id.tablayout);
      if (tabLayout == null) {
        break missingId;
      }

      missingId = "viewpager";
      ViewPager viewPager = rootView.findViewById(R.id.viewpager);
      if (viewPager == null) {
        break missingId;
      }

      // rootView must itself be the LinearLayout root, as it is cast directly.
      return new PickerViewBinding((LinearLayout) rootView, backButton, tabLayout, viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
