/*
 * Holds direct references to the views of the video_review player layout, whose root is a
 * RelativeLayout. Unlike the data-binding classes beside it, it implements ViewBinding and
 * resolves views itself. inflate creates the view tree and hands it to bind, which looks up each
 * of sixteen child ids with findViewById and only then calls the constructor. If any id is absent,
 * no binding is built and a NullPointerException naming that id is thrown instead. The class keeps
 * no state besides its final view fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draletec.zhxf.mobile.R;

import moe.codeest.enviews.ENDownloadView;
import moe.codeest.enviews.ENPlayView;

public final class VideoReviewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, also returned by getRoot. bind casts the given view to this type.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final ImageView backTinyView;

  @NonNull
  public final ProgressBar bottomProgressBar;

  @NonNull
  public final TextView currentView;

  @NonNull
  public final ImageView fullscreenView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Uses the ENDownloadView type from the enviews library, so the layout must declare that widget
   * at the loading id.
   */
  @NonNull
  public final ENDownloadView loadingView;

  @NonNull
  public final ImageView lockScreenView;

  @NonNull
  public final SeekBar progressSeekBar;

  @NonNull
  public final ImageView smallCloseView;

  @NonNull
  public final ENPlayView startView;

  @NonNull
  public final RelativeLayout surfaceContainer;

  @NonNull
  public final RelativeLayout thumbLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView totalView;

  /**
   * Public, but bind is the path that guarantees every argument is a view found in the same tree.
   * The constructor itself checks nothing.
   */
  public VideoReviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backView, @NonNull ImageView backTinyView,
      @NonNull ProgressBar bottomProgressBar, @NonNull TextView currentView,
      @NonNull ImageView fullscreenView, @NonNull LinearLayout bottomLayout,
      @NonNull LinearLayout topLayout, @NonNull ENDownloadView loadingView,
      @NonNull ImageView lockScreenView, @NonNull SeekBar progressSeekBar,
      @NonNull ImageView smallCloseView, @NonNull ENPlayView startView,
      @NonNull RelativeLayout surfaceContainer, @NonNull RelativeLayout thumbLayout,
      @NonNull TextView titleView, @NonNull TextView totalView) {
    this.rootView = rootView;
    this.backView = backView;
    this.backTinyView = backTinyView;
    this.bottomProgressBar = bottomProgressBar;
    this.currentView = currentView;
    this.fullscreenView = fullscreenView;
    this.bottomLayout = bottomLayout;
    this.topLayout = topLayout;
    this.loadingView = loadingView;
    this.lockScreenView = lockScreenView;
    this.progressSeekBar = progressSeekBar;
    this.smallCloseView = smallCloseView;
    this.startView = startView;
    this.surfaceContainer = surfaceContainer;
    this.thumbLayout = thumbLayout;
    this.titleView = titleView;
    this.totalView = totalView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and its layout parameters are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because inflate would otherwise return
    // the parent instead of the new root, and bind needs the RelativeLayout root.
    View root = inflater.inflate(R.layout.video_review, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoReviewBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one that is missing is reported by name.
    String missingName;
    // The labelled block lets every failed lookup jump straight to the throw below. Only a
    // complete set of views reaches the return.
    missingId: {
      // missingName is set before each lookup so that, at the break, it names the id that failed.
      // For example, a layout without lock_screen passes the loading lookup, fails the next one
      // and reports lockScreen.
      missingName = "back";
      ImageView backView = rootView.findViewById(R.id.back);
      if (backView == null) {
        break missingId;
      }

      missingName = "backTiny";
      ImageView backTinyView = rootView.findViewById(R.id.back_tiny);
      if (backTinyView == null) {
        break missingId;
      }

      missingName = "bottomProgressbar";
      ProgressBar bottomProgressBar = rootView.findViewById(R.id.bottom_progressbar);
      if (bottomProgressBar == null) {
        break missingId;
      }

      missingName = "current";
      TextView currentView = rootView.findViewById(R.id.current);
      if (currentView == null) {
        break missingId;
      }

      missingName = "fullscreen";
      ImageView fullscreenView = rootView.findViewById(R.id.fullscreen);
      if (fullscreenView == null) {
        break missingId;
      }

      missingName = "layoutBottom";
      LinearLayout bottomLayout = rootView.findViewById(R.id.layout_bottom);
      if (bottomLayout == null) {
        break missingId;
      }

      missingName = "layoutTop";
      LinearLayout topLayout = rootView.findViewById(R.id.layout_top);
      if (topLayout == null) {
        break missingId;
      }

      missingName = "loading";
      ENDownloadView loadingView = rootView.findViewById(R.id.loading);
      if (loadingView == null) {
        break missingId;
      }

      missingName = "lockScreen";
      ImageView lockScreenView = rootView.findViewById(R.id.lock_screen);
      if (lockScreenView == null) {
        break missingId;
      }

      missingName = "progress";
      SeekBar progressSeekBar = rootView.findViewById(R.id.progress);
      if (progressSeekBar == null) {
        break missingId;
      }

      missingName = "smallClose";
      ImageView smallCloseView = rootView.findViewById(R.id.small_close);
      if (smallCloseView == null) {
        break missingId;
      }

      missingName = "start";
      ENPlayView startView = rootView.findViewById(R.id.start);
      if (startView == null) {
        break missingId;
      }

      missingName = "surfaceContainer";
      RelativeLayout surfaceContainer = rootView.findViewById(R.id.surface_container);
      if (surfaceContainer == null) {
        break missingId;
      }

      missingName = "thumb";
      RelativeLayout thumbLayout = rootView.findViewById(R.id.thumb);
      if (thumbLayout == null) {
        break missingId;
      }

      missingName = "title";
      TextView titleView = rootView.findViewById(R.id.title);
      if (titleView == null) {
        break missingId;
      }

      missingName = "total";
      TextView totalView = rootView.findViewById(R.id.total);
      if (totalView == null) {
        break missingId;
      }

      // The cast requires the given view itself to be a RelativeLayout. A different root type
      // fails here with ClassCastException even if every child was found.
      return new VideoReviewBinding((RelativeLayout) rootView, backView, backTinyView,
          bottomProgressBar, currentView, fullscreenView, bottomLayout, topLayout, loadingView,
          lockScreenView, progressSeekBar, smallCloseView, startView, surfaceContainer, thumbLayout,
          titleView, totalView);
    }
    // Reached only through a break. The message is the fixed prefix followed by the missing name,
    // for example ending in title when the title view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
