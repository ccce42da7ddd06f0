/*
 * Binds the flow tag item layout, a LinearLayout root holding one text view and one icon, using
 * plain view binding with no data binding. bind looks up both children by id and builds the holder
 * only when both are found. Both inflate overloads create the layout and route through bind, so
 * every instance they return has all fields non-null.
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

public final class FlowTagItemBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView tvItemText;

    @NonNull
    public final ImageView ivIcon;

    public FlowTagItemBinding(@NonNull LinearLayout root,
        @NonNull TextView itemText,
        @NonNull ImageView ivIcon) {
        this.root = root;
        this.tvItemText = itemText;
        this.ivIcon = ivIcon;
    }

    @NonNull
    public static FlowTagItemBinding bind(@NonNull View rootView) {
        String missingId;
        // The labelled block lets each failed lookup break out with the name of the missing view.
        // For example, a layout without R.id.iv_icon ends at the throw below with "Missing
        // required view with ID: ivIcon".
        missingId: {
            TextView itemText = (TextView) rootView.findViewById(R.id.item_text);
            if (itemText == null) {
                missingId = "itemText";
                break missingId;
            }

            ImageView ivIcon = (ImageView) rootView.findViewById(R.id.iv_icon);
            if (ivIcon == null) {
                missingId = "ivIcon";
                break missingId;
            }

            // The cast assumes the root is a LinearLayout; a different root type throws
            // ClassCastException here.
            return new FlowTagItemBinding((LinearLayout) rootView, itemText, ivIcon);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FlowTagItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FlowTagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Inflated with attachToRoot false so that the layout root, not the parent, comes back and
        // can be handed to bind. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.flow_tag_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
