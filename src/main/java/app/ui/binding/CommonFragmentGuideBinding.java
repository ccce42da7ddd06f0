/*
 * View binding for common_fragment_guide_2, whose root is a ConstraintLayout and which exposes
 * nothing else. inflate always inflates without attaching, adds the root to the parent itself when
 * asked, and then lets bind wrap the root.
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

public final class CommonFragmentGuideBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    public CommonFragmentGuideBinding(@NonNull ConstraintLayout root) {
        this.root = root;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static CommonFragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonFragmentGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false still lets a non-null parent supply layout params.
        // When attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.common_fragment_guide_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonFragmentGuideBinding bind(@NonNull View rootView) {
        // A null view throws NullPointerException with the message rootView; any other view must
        // be a ConstraintLayout, or the cast fails.
        if (rootView != null) {
            return new CommonFragmentGuideBinding((ConstraintLayout) rootView);
        }
        throw new NullPointerException("rootView");
    }
}
