/*
 * View binding for the welcome screen, whose whole layout is a single ConstraintLayout held as
 * rootLayout. inflate builds the view and hands it to bind, which wraps it with no id lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draletec.zhxf.mobile.R;

public final class CommonActivityWelcomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  public CommonActivityWelcomeBinding(@NonNull ConstraintLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CommonActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root takes parent's layout params while this method
    // decides on attachment itself.
    View root = inflater.inflate(R.layout.common_activity_welcome, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonActivityWelcomeBinding bind(@NonNull View rootView) {
      // Checks null explicitly, because the cast below would let a null root through.
      if (rootView == null) {
          throw new NullPointerException("rootView");
      }
    // Fails with ClassCastException if the root is not a ConstraintLayout.
    return new CommonActivityWelcomeBinding((ConstraintLayout) rootView);
  }
}
