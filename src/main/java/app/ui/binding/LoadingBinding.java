/*
 * Plain view binding for the base_loading layout: a root LinearLayout with a progress bar (id
 * favBar) and a tips text (id tvTips). Both inflate paths end in bind, which finds the two
 * children and either builds the binding or throws naming the first id that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draletec.zhxf.mobile.R;

public final class LoadingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView tipsText;

    public LoadingBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar,
                           @NonNull TextView tipsText) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.tipsText = tipsText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                         boolean attachToParent) {
        // Inflates without attaching so the layout's own root comes back, then attaches by hand;
        // parent must be non-null when attachToParent is true, or addView throws.
        View root = inflater.inflate(R.layout.base_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadingBinding bind(@NonNull View rootView) {
        // Checked in order, favBar then tvTips; for example, if both are absent the message names
        // favBar.
        ProgressBar progressBar = (ProgressBar) rootView.findViewById(R.id.favBar);
        String missingId;
        if (progressBar != null) {
            TextView tipsText = (TextView) rootView.findViewById(R.id.tvTips);
            if (tipsText != null) {
                // The root view itself is cast, so a root that is not a LinearLayout fails with
                // ClassCastException.
                return new LoadingBinding((LinearLayout) rootView, progressBar, tipsText);
            }
            missingId = "tvTips";
        } else {
            missingId = "favBar";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
