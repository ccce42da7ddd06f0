/*
 * Binds the video playback screen: a root ConstraintLayout, a cover image, an included top title
 * bar, text views for title, subtitle, duration, view count and description, and a VideoPlayer
 * view. The title bar is itself a CoreTopTitleBinding, and the constructor registers it as
 * contained in this binding so the two are treated as one binding tree. Callers create an instance
 * through inflate or bind and then drive the player and text views through the public fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletec.zhxf.core.databinding.CoreTopTitleBinding;
import com.draletec.zhxf.mobile.R;
import com.draletec.zhxf.mobile.util.player.VideoPlayer;

public abstract class CommonActivityVideoPlayBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView coverImage;
    /**
     * Holds a nested binding rather than a view. Its own fields reach into the included title
     * layout.
     */
    @NonNull
    public final CoreTopTitleBinding titleBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final TextView viewCountText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final VideoPlayer videoPlayer;

    /**
     * The super call must run before setContainedBinding, because registration uses state the base
     * class sets up.
     */
    public CommonActivityVideoPlayBinding(Object _bindingComponent, View _root,
                                             int _localFieldCount, ConstraintLayout rootLayout, ImageView coverImage, CoreTopTitleBinding titleBar, TextView titleText,
                                             TextView tvDesc, TextView durationText, TextView viewCountText,
                                             TextView descriptionText, VideoPlayer videoPlayer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.coverImage = coverImage;
        this.titleBar = titleBar;
        // Links the included title bar binding to this one, so it follows this binding when
        // bindings execute and when a lifecycle owner is set. Without this call the title bar
        // would be rebound independently, or not at all.
        setContainedBinding(this.titleBar);
        this.titleText = titleText;
        this.tvDesc = tvDesc;
        this.durationText = durationText;
        this.viewCountText = viewCountText;
        this.descriptionText = descriptionText;
        this.videoPlayer = videoPlayer;
    }

    @NonNull
    public static CommonActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component. When attachToRoot is true the screen is
        // added to root; when false, root only provides layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates the whole screen with no parent, which suits setting it directly as an
        // activity's content.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CommonActivityVideoPlayBinding bind(@NonNull View view) {
        // Wraps an already inflated video play view, including its title bar, without inflating
        // again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommonActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflation ends here with the video play layout id, which decides that this binding
        // class is produced.
        return ViewDataBinding.<CommonActivityVideoPlayBinding>inflateInternal(
                inflater, R.layout.common_activity_video_play, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CommonActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        return ViewDataBinding.<CommonActivityVideoPlayBinding>inflateInternal(
                inflater, R.layout.common_activity_video_play, null, false, component);
    }

    @Deprecated
    public static CommonActivityVideoPlayBinding bind(@NonNull View view,
                                                      @Nullable Object component) {
        // The cast depends on the library mapping this layout id to this binding type.
        return (CommonActivityVideoPlayBinding) bind(component, view, R.layout.common_activity_video_play);
    }
}
