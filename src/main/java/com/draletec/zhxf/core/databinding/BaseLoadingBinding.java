/*
 * View binding for the base_loading layout: a LinearLayout root holding the favBar progress bar
 * and the tvTips text. inflate builds the view tree and hands it to bind. bind finds each child by
 * id, throws if one is missing, and wraps the found views in final fields.
 */
package com.draletec.zhxf.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draletec.zhxf.core.R;

public final class BaseLoadingBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ProgressBar favBar;

    @NonNull
    public final TextView tvTips;

    public BaseLoadingBinding(@NonNull LinearLayout rootView,
            @NonNull ProgressBar favBar,
            @NonNull TextView tvTips) {
        this.rootView = rootView;
        this.favBar = favBar;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater always gets false, so the parent only supplies layout parameters and
        // attaching is done explicitly afterwards. Passing attachToParent true with a null parent
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.base_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseLoadingBinding bind(@NonNull View rootView) {
        // Names the first required view that is missing
        String missingId;
        // missingId is set before each lookup, so breaking out of the block leaves it naming the
        // first absent view. For example, if only tvTips is absent, the message ends with
        // "tvTips".
        missingId: {
            missingId = "favBar";
            ProgressBar favBar = rootView.findViewById(R.id.favBar);
            if (favBar == null) {
                break missingId;
            }

            missingId = "tvTips";
            TextView tvTips = rootView.findViewById(R.id.tvTips);
            if (tvTips == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout, or this cast throws ClassCastException.
            return new BaseLoadingBinding((LinearLayout) rootView, favBar, tvTips);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
