/*
 * Abstract binding for the main index fragment layout, holding final references to its banner,
 * bulletin, marquee, header icons, avatar, menu row and list. The constructor only stores the
 * views it is handed, and the layout's generated subclass resolves them from the inflated tree and
 * passes them in. The bind and inflate overloads forward to ViewDataBinding with
 * main_fragment_index. The forms without a component first fetch one from DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.draletec.zhxf.mobile.R;
import com.draletec.zhxf.mobile.widget.BannerView;
import com.draletec.zhxf.mobile.widget.MainBulletinView;
import com.draletec.zhxf.mobile.widget.MarqueeText;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class MainFragmentIndexBinding extends ViewDataBinding {
    @NonNull
    public final BannerView bannerView;
    @NonNull
    public final MainBulletinView bulletinView;
    @NonNull
    public final RoundedImageView avatarImage;
    @NonNull
    public final MarqueeText marqueeText;
    @NonNull
    public final LinearLayout menuLayout;
    @NonNull
    public final ImageView messageImage;
    @NonNull
    public final ImageView notifyImage;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView scanImage;
    @NonNull
    public final ImageView searchImage;
    @NonNull
    public final TextView titleText;

    /**
     * Parameter order differs from field declaration order, so a subclass must pass views in this
     * signature's order. Swapping two of the four ImageView arguments still compiles but wires the
     * wrong icons.
     */
    public MainFragmentIndexBinding(Object _bindingComponent, View _root, int _localFieldCount, MainBulletinView bulletinView, BannerView bannerView, ConstraintLayout rootLayout, ImageView scanImage, ImageView messageImage, ImageView searchImage, ImageView notifyImage, RoundedImageView avatarImage, LinearLayout menuLayout, RecyclerView recyclerView, MarqueeText marqueeText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bulletinView = bulletinView;
        this.bannerView = bannerView;
        this.rootLayout = rootLayout;
        this.scanImage = scanImage;
        this.messageImage = messageImage;
        this.searchImage = searchImage;
        this.notifyImage = notifyImage;
        this.avatarImage = avatarImage;
        this.menuLayout = menuLayout;
        this.recyclerView = recyclerView;
        this.marqueeText = marqueeText;
        this.titleText = titleText;
    }

    public static MainFragmentIndexBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainFragmentIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the component and defers to the deprecated four-argument overload, which does
        // the actual inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainFragmentIndexBinding bind(@NonNull View view, @Nullable Object obj) {
        // Binds to an already inflated view instead of inflating a new one, and casts the
        // runtime's result to this type.
        return (MainFragmentIndexBinding) ViewDataBinding.bind(obj, view, R.layout.main_fragment_index);
    }

    @Deprecated
    @NonNull
    public static MainFragmentIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MainFragmentIndexBinding) ViewDataBinding.inflateInternal(inflater, R.layout.main_fragment_index, root, attachToRoot, component);
    }

    @NonNull
    public static MainFragmentIndexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainFragmentIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the returned root view is detached and
        // has no parent layout params.
        return (MainFragmentIndexBinding) ViewDataBinding.inflateInternal(inflater, R.layout.main_fragment_index, null, false, component);
    }
}
