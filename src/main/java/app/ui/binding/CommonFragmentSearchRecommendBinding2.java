/*
 * Abstract binding for the search recommendation fragment layout, whose only exposed view is the
 * FlowTag2Layout that holds the recommended tags. Every bind and inflate entry point resolves to
 * ViewDataBinding with common_fragment_search_recommend. The forms without a component obtain one
 * from DataBindingUtil.getDefaultComponent() first.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletec.zhxf.mobile.R;
import com.draletec.zhxf.mobile.widget.tagflow.FlowTag2Layout;

public abstract class CommonFragmentSearchRecommendBinding2 extends ViewDataBinding {
    @NonNull
    public final FlowTag2Layout recommendTagLayout;

    /**
     * The tag layout is stored as given, and because the field is final, each binding stays tied
     * to one view tree for its lifetime.
     */
    public CommonFragmentSearchRecommendBinding2(Object _bindingComponent, View _root, int _localFieldCount, FlowTag2Layout recommendTagLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recommendTagLayout = recommendTagLayout;
    }

    public static CommonFragmentSearchRecommendBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonFragmentSearchRecommendBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonFragmentSearchRecommendBinding2 bind(@NonNull View view, @Nullable Object obj) {
        // Wraps an existing view tree rather than inflating one, and casts the runtime's result to
        // this class.
        return (CommonFragmentSearchRecommendBinding2) ViewDataBinding.bind(obj, view, R.layout.common_fragment_search_recommend);
    }

    @Deprecated
    @NonNull
    public static CommonFragmentSearchRecommendBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CommonFragmentSearchRecommendBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.common_fragment_search_recommend, root, attachToRoot, component);
    }

    @NonNull
    public static CommonFragmentSearchRecommendBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommonFragmentSearchRecommendBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the caller attaches the returned root
        // itself.
        return (CommonFragmentSearchRecommendBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.common_fragment_search_recommend, null, false, component);
    }
}
