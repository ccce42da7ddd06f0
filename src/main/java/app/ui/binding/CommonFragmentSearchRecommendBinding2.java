/*
 * Abstract binding for the search recommendation fragment layout, whose only exposed view is the
 * FlowTag2Layout that holds the recommended tags. Every bind and inflate entry point resolves to
 * ViewDataBinding with common_fragment_search_recommend. The forms without a component obtain one
 * from c.o.m_2.a() first.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.draletec.zhxf.mobile.R;
import com.draletec.zhxf.mobile.widget.tagflow.FlowTag2Layout;

public abstract class CommonFragmentSearchRecommendBinding2 extends ViewDataBinding {
    @c.b.j0
    public final FlowTag2Layout recommendTagLayout;

    /**
     * The tag layout is stored as given, and because the field is final, each binding stays tied
     * to one view tree for its lifetime.
     */
    public CommonFragmentSearchRecommendBinding2(Object _bindingComponent, View _root, int _localFieldCount, FlowTag2Layout recommendTagLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recommendTagLayout = recommendTagLayout;
    }

    public static CommonFragmentSearchRecommendBinding2 bind(@c.b.j0 View view) {
        return bind(view, c.o.m_2.a());
    }

    @c.b.j0
    public static CommonFragmentSearchRecommendBinding2 inflate(@c.b.j0 LayoutInflater inflater, @c.b.k0 ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, c.o.m_2.a());
    }

    @Deprecated
    public static CommonFragmentSearchRecommendBinding2 bind(@c.b.j0 View view, @c.b.k0 Object obj) {
        // Wraps an existing view tree rather than inflating one, and casts the runtime's result to
        // this class.
        return (CommonFragmentSearchRecommendBinding2) ViewDataBinding.bind(obj, view, R.layout.common_fragment_search_recommend);
    }

    @Deprecated
    @c.b.j0
    public static CommonFragmentSearchRecommendBinding2 inflate(@c.b.j0 LayoutInflater inflater, @c.b.k0 ViewGroup root, boolean attachToRoot, @c.b.k0 Object component) {
        return (CommonFragmentSearchRecommendBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.common_fragment_search_recommend, root, attachToRoot, component);
    }

    @c.b.j0
    public static CommonFragmentSearchRecommendBinding2 inflate(@c.b.j0 LayoutInflater inflater) {
        return inflate(inflater, c.o.m_2.a());
    }

    @Deprecated
    @c.b.j0
    public static CommonFragmentSearchRecommendBinding2 inflate(@c.b.j0 LayoutInflater inflater, @c.b.k0 Object component) {
        // The parent is null and attachToRoot is false, so the caller attaches the returned root
        // itself.
        return (CommonFragmentSearchRecommendBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.common_fragment_search_recommend, null, false, component);
    }
}
