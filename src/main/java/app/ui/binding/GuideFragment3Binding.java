/*
 * View binding for the third guide page. Its layout exposes no child views, so the only reference
 * kept is the ConstraintLayout root. inflate creates the view detached, adds it to the parent by
 * hand when asked, and then wraps it through bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draletec.zhxf.mobile.R;

public final class GuideFragment3Binding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    public GuideFragment3Binding(@NonNull ConstraintLayout root) {
        this.root = root;
    }

    @NonNull
    public static GuideFragment3Binding bind(@NonNull View rootView) {
        // Without this check, a null view would pass the cast silently and be stored as root.
        if (rootView == null) {
           throw new NullPointerException("rootView");
        }

        return new GuideFragment3Binding((ConstraintLayout) rootView);
    }

    @NonNull
    public static GuideFragment3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuideFragment3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached so that the layout root, not the parent, is returned. Attaching
        // then happens below, and it needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.common_fragment_guide_3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
