/*
 * View binding for the dictory_content layout: a LinearLayout root holding a RecyclerView found by
 * the id recyclerview. inflate inflates without attaching, adds the root to the parent when
 * requested, and then delegates to bind. bind is where the required child view is checked.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draletec.zhxf.core.R;

public final class DictionaryContentBinding implements ViewBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout root;

    public DictionaryContentBinding(@NonNull LinearLayout root, @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static DictionaryContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DictionaryContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.draletec.zhxf.mobile.R.layout.dictory_content, parent, false);
        // When attachToParent is true, parent must be non-null for addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DictionaryContentBinding bind(@NonNull View rootView) {
        // If the root has no view with id recyclerview, bind throws NullPointerException with that
        // id in the message. A root that is not a LinearLayout fails the cast instead.
        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerview);
        if (recyclerView != null) {
            return new DictionaryContentBinding((LinearLayout) rootView, recyclerView);
        }
        String missingId = "Missing required view with ID: ".concat("recyclerview");
        throw new NullPointerException(missingId);
    }
}
