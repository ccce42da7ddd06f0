/*
 * Holds one list item from dictionary_recycle_item: a LinearLayout root with the image ivGou and
 * the text tvArea. It is a plain ViewBinding, unlike the data binding classes beside it. inflate
 * calls LayoutInflater directly and bind looks up the two children by id, so there is no dirty
 * state or rebind.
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
import androidx.viewbinding.ViewBinding;

import com.draletec.zhxf.mobile.R;

public final class DictionaryRecycleItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView ivGou;

    @NonNull
    public final TextView tvArea;

    public DictionaryRecycleItemBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView ivGou,
            @NonNull TextView tvArea) {
        this.rootLayout = rootLayout;
        this.ivGou = ivGou;
        this.tvArea = tvArea;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DictionaryRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DictionaryRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and adds the view by hand, so the inflated root, not
        // the parent, is returned and passed to bind. The parent still supplies layout params.
        // Attaching needs a non-null parent.
        View root = inflater.inflate(R.layout.dictionary_recycle_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DictionaryRecycleItemBinding bind(@NonNull View rootView) {
        ImageView ivGou = rootView.findViewById(R.id.iv_gou);
        String missingId;
        if (ivGou != null) {
            TextView tvArea = rootView.findViewById(R.id.tv_area);
            if (tvArea != null) {
                return new DictionaryRecycleItemBinding((LinearLayout) rootView, ivGou, tvArea);
            }
            missingId = "tvArea";
        } else {
            missingId = "ivGou";
        }
        // Names only the first id found missing; ivGou is checked before tvArea. On the success
        // path the root must be a LinearLayout for the cast.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
