/*
 * Plain view binding for banner_item. It finds the ivBanner image under a ConstraintLayout root
 * and keeps both references, with no data binding or rebind cycle involved.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draletec.zhxf.mobile.R;

public final class BannerItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannerImage;

  public BannerItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bannerImage) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches the view itself, so parent only supplies layout parameters and the
    // view is added separately below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerItemBinding bind(@NonNull View rootView) {
    ImageView bannerImage = (ImageView) rootView.findViewById(R.id.ivBanner);
    // Fails fast with the missing id's name instead of returning a binding with a null field. The
    // root cast also requires rootView to be a ConstraintLayout.
    if (bannerImage == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("ivBanner"));
    }
    return new BannerItemBinding((ConstraintLayout) rootView, bannerImage);
  }
}
