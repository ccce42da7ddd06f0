/*
 * Abstract binding for the main index fragment layout, holding final references to its banner,
 * bulletin, marquee, header icons, avatar, menu row and list. The constructor only stores the
 * views it is handed, and the layout's generated subclass resolves them from the inflated tree and
 * passes them in. The bind and inflate overloads forward to ViewDataBinding with
 * main_fragment_index. The forms without a component first fetch one from c.o.m_2.a().
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draletec.zhxf.mobile.R;
import com.draletec.zhxf.mobile.widget.BannerView;
import com.draletec.zhxf.mobile.widget.MainBulletinView;
import com.draletec.zhxf.mobile.widget.MarqueeText;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class MainFragmentIndexBinding extends ViewDataBinding {
    @c.b.j0
    public final BannerView bannerView;
    @c.b.j0
    public final MainBulletinView bulletinView;
    @c.b.j0
    public final RoundedImageView avatarImage;
    @c.b.j0
    public final MarqueeText marqueeText;
    @c.b.j0
    public final LinearLayout menuLayout;
    @c.b.j0
    public final ImageView messageImage;
    @c.b.j0
    public final ImageView notifyImage;
    @c.b.j0
    public final RecyclerView recyclerView;
    @c.b.j0
    public final ConstraintLayout rootLayout;
    @c.b.j0
    public final ImageView scanImage;
    @c.b.j0
    public final ImageView searchImage;
    @c.b.j0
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

    public static MainFragmentIndexBinding bind(@c.b.j0 View view) {
        return bind(view, c.o.m_2.a());
    }

    @c.b.j0
    public static MainFragmentIndexBinding inflate(@c.b.j0 LayoutInflater inflater, @c.b.k0 ViewGroup root, boolean attachToRoot) {
        // Fills in the component and defers to the deprecated four-argument overload, which does
        // the actual inflation.
        return inflate(inflater, root, attachToRoot, c.o.m_2.a());
    }

    @Deprecated
    public static MainFragmentIndexBinding bind(@c.b.j0 View view, @c.b.k0 Object obj) {
        // Binds to an already inflated view instead of inflating a new one, and casts the
        // runtime's result to this type.
        return (MainFragmentIndexBinding) ViewDataBinding.bind(obj, view, R.layout.main_fragment_index);
    }

    @Deprecated
    @c.b.j0
    public static MainFragmentIndexBinding inflate(@c.b.j0 LayoutInflater inflater, @c.b.k0 ViewGroup root, boolean attachToRoot, @c.b.k0 Object component) {
        return (MainFragmentIndexBinding) ViewDataBinding.inflateInternal(inflater, R.layout.main_fragment_index, root, attachToRoot, component);
    }

    @c.b.j0
    public static MainFragmentIndexBinding inflate(@c.b.j0 LayoutInflater inflater) {
        return inflate(inflater, c.o.m_2.a());
    }

    @Deprecated
    @c.b.j0
    public static MainFragmentIndexBinding inflate(@c.b.j0 LayoutInflater inflater, @c.b.k0 Object component) {
        // Passes a null parent with attachToRoot false, so the returned root view is detached and
        // has no parent layout params.
        return (MainFragmentIndexBinding) ViewDataBinding.inflateInternal(inflater, R.layout.main_fragment_index, null, false, component);
    }
}
