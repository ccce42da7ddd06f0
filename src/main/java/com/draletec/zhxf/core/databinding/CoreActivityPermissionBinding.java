/*
 * View binding for the core_activity_permission layout, which exposes only its LinearLayout root.
 * inflate builds the view without attaching, adds it to parent on request, and passes it to bind.
 */
package com.draletec.zhxf.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draletec.zhxf.core.R;

public final class CoreActivityPermissionBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    public CoreActivityPermissionBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CoreActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CoreActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets false so the parent only provides layout parameters. attachToParent
        // true requires a non-null parent.
        View root = inflater.inflate(R.layout.core_activity_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CoreActivityPermissionBinding bind(@NonNull View rootView) {
        // There are no child lookups here, so the only check is for a null root. A root that is
        // not a LinearLayout fails the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new CoreActivityPermissionBinding((LinearLayout) rootView);
    }
}
