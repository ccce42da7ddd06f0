/*
 * View binding for the common_error layout, whose LinearLayout root holds an error image, an inner
 * LinearLayout and two texts. inflate builds the tree and passes it to bind. bind looks up the
 * four children by id in a fixed order and throws on the first missing one. The found views are
 * then exposed as final fields.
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

public final class CommonErrorBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivError;

    @NonNull
    public final LinearLayout llError;

    @NonNull
    public final TextView tvError;

    @NonNull
    public final TextView tvWarning;

    public CommonErrorBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivError,
            @NonNull LinearLayout llError,
            @NonNull TextView tvError,
            @NonNull TextView tvWarning) {
        this.rootView = rootView;
        this.ivError = ivError;
        this.llError = llError;
        this.tvError = tvError;
        this.tvWarning = tvWarning;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the inflater from attaching the view. The view is added to parent only when
        // attachToParent is true, so a null parent then throws NullPointerException.
        View root = inflater.inflate(R.layout.common_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonErrorBinding bind(@NonNull View rootView) {
        // Names the first required view that is missing
        String missingId;
        // missingId always holds the name of the view being looked up, so breaking out reports it.
        // If ivError exists but ll_error does not, the message ends with "llError" even when later
        // views are also absent.
        missingId: {
            missingId = "ivError";
            ImageView ivError = rootView.findViewById(R.id.ivError);
            if (ivError == null) {
                break missingId;
            }

            missingId = "llError";
            // The field is llError while the resource id is ll_error; the message uses the field
            // name.
            LinearLayout llError = rootView.findViewById(R.id.ll_error);
            if (llError == null) {
                break missingId;
            }

            missingId = "tvError";
            TextView tvError = rootView.findViewById(R.id.tvError);
            if (tvError == null) {
                break missingId;
            }

            missingId = "tvWarning";
            TextView tvWarning = rootView.findViewById(R.id.tvWarning);
            if (tvWarning == null) {
                break missingId;
            }

            // All four children were found; a root that is not a LinearLayout still throws
            // ClassCastException at this cast.
            return new CommonErrorBinding((LinearLayout) rootView, ivError, llError, tvError,
                    tvWarning);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
