/*
 * Holds the views of one scalable tab: a RelativeLayout root, a MsgView badge, a title text and an
 * image. bind looks up each child by id in a fixed order, stops at the first one that is missing
 * and throws an exception naming it. The inflate overloads create the layout detached and then go
 * through bind, so a holder they return always has every field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draletec.zhxf.mobile.R;
import com.flyco.tablayout.widget.MsgView;

public final class ScaleTabBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final MsgView rtvMsgTip;

    @NonNull
    public final TextView tvTabTitle;

    @NonNull
    public final ImageView ivTabDmg;

    public ScaleTabBinding(@NonNull RelativeLayout root,
        @NonNull MsgView rtvMsgTip,
        @NonNull TextView tvTabTitle,
        @NonNull ImageView ivTabDmg) {
        this.root = root;
        this.rtvMsgTip = rtvMsgTip;
        this.tvTabTitle = tvTabTitle;
        this.ivTabDmg = ivTabDmg;
    }

    @NonNull
    public static ScaleTabBinding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            // Lookup order decides which name is reported when several ids are missing: the badge
            // is checked first.
            MsgView rtvMsgTip = (MsgView) rootView.findViewById(R.id.rtv_msg_tip);
            if (rtvMsgTip == null) {
                missingId = "rtvMsgTip";
                break missingId;
            }

            TextView tvTabTitle = (TextView) rootView.findViewById(R.id.tv_tab_title);
            if (tvTabTitle == null) {
                missingId = "tvTabTitle";
                break missingId;
            }

            // The image is found under R.id.tv_tav_title_dmg and stored in the ivTabDmg field. The
            // error text uses the lookup name tvTavTitleDmg, not the field name.
            ImageView tvTavTitleDmg = (ImageView) rootView.findViewById(R.id.tv_tav_title_dmg);
            if (tvTavTitleDmg == null) {
                missingId = "tvTavTitleDmg";
                break missingId;
            }

            return new ScaleTabBinding((RelativeLayout) rootView, rtvMsgTip, tvTabTitle, tvTavTitleDmg);
        }
        // Reached only after a break. For example, a layout missing R.id.tv_tab_title throws with
        // "Missing required view with ID: tvTabTitle".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ScaleTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScaleTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Inflated detached. Attachment happens below, so parent must be non-null when
        // attachToParent is true, otherwise addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.layout_scale_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
