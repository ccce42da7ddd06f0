/*
 * View binding for one custom tab from my_tab_item: a LinearLayout root and the TextView that
 * shows the tab label. inflate creates the view and passes it to bind, which finds the text view
 * by id and fails fast if it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draletec.zhxf.mobile.R;

public final class TabItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tabTextView;

  public TabItemBinding(@NonNull LinearLayout rootLayout, @NonNull TextView tabTextView) {
    this.rootLayout = rootLayout;
    this.tabTextView = tabTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static TabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, then adds the root by hand when asked. parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.my_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemBinding bind(@NonNull View rootView) {
    // Searches the whole tree under rootView, so the text view may be nested at any depth.
    TextView tabTextView = rootView.findViewById(R.id.tab_item_textview);
    if (tabTextView == null) {
      // The message names the missing view by its field-style name, not by the resource id name.
      throw new NullPointerException("Missing required view with ID: ".concat("tabItemTextview"));
    }
    // The root is cast to LinearLayout, so a layout with another root type fails here.
    return new TabItemBinding((LinearLayout) rootView, tabTextView);
  }
}
