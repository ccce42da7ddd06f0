/*
 * View binding for the common_loading layout: a LinearLayout root with a single favBar progress
 * bar. inflate creates the view tree and hands it to bind. bind looks up favBar and throws a
 * NullPointerException naming it if it is absent.
 */
package com.draletec.zhxf.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draletec.zhxf.core.R;

public final class CommonLoadingBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ProgressBar favBar;

    public CommonLoadingBinding(@NonNull LinearLayout rootView,
            @NonNull ProgressBar favBar) {
        this.rootView = rootView;
        this.favBar = favBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is built without attaching and is added to parent only when attachToParent is
        // true; a null parent then throws.
        View root = inflater.inflate(R.layout.common_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonLoadingBinding bind(@NonNull View rootView) {
        // Names the first required view that is missing
        String missingId;
        // With a single required view, the block breaks only when favBar is absent, giving
        // "Missing required view with ID: favBar".
        missingId: {
            missingId = "favBar";
            ProgressBar favBar = rootView.findViewById(R.id.favBar);
            if (favBar == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new CommonLoadingBinding((LinearLayout) rootView, favBar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
