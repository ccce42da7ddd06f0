/*
 * View binding for the common_empty layout, whose LinearLayout root holds an image, an inner
 * LinearLayout and a message text. inflate builds the tree and passes it to bind. bind looks each
 * child up by id in a fixed order, throws if one is missing, and keeps the found views as final
 * fields.
 */
package com.draletec.zhxf.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draletec.zhxf.core.R;

public final class CommonEmptyBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivEmpty;

    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final TextView tvMessage;

    public CommonEmptyBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivEmpty,
            @NonNull LinearLayout llEmpty,
            @NonNull TextView tvMessage) {
        this.rootView = rootView;
        this.ivEmpty = ivEmpty;
        this.llEmpty = llEmpty;
        this.tvMessage = tvMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with false lets the parent supply layout parameters without attaching. The
        // view is attached only when attachToParent is true, and then parent must not be null.
        View root = inflater.inflate(R.layout.common_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonEmptyBinding bind(@NonNull View rootView) {
        // Names the first required view that is missing
        String missingId;
        // Lookups run ivEmpty, then llEmpty, then tvMessage, and the first null one ends the
        // block. If both ll_empty and tvMessage are absent, the message names only "llEmpty".
        missingId: {
            missingId = "ivEmpty";
            ImageView ivEmpty = rootView.findViewById(R.id.ivEmpty);
            if (ivEmpty == null) {
                break missingId;
            }

            missingId = "llEmpty";
            // The field is called llEmpty but is found through the id ll_empty; the error message
            // uses the field name.
            LinearLayout llEmpty = rootView.findViewById(R.id.ll_empty);
            if (llEmpty == null) {
                break missingId;
            }

            missingId = "tvMessage";
            TextView tvMessage = rootView.findViewById(R.id.tvMessage);
            if (tvMessage == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails this cast with ClassCastException.
            return new CommonEmptyBinding((LinearLayout) rootView, ivEmpty, llEmpty, tvMessage);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
