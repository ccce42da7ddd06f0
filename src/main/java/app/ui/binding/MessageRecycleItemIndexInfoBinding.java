/*
 * Abstract binding for one message list row, exposing its icon, name, time, content text and
 * divider as final view references. Inflation and binding go through ViewDataBinding with
 * message_recycle_item_index_info. The short overloads supply a component from c.o.m_2.a() before
 * delegating to the longer ones.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.draletec.zhxf.mobile.R;

public abstract class MessageRecycleItemIndexInfoBinding extends ViewDataBinding {
    @c.b.j0
    public final TextView contentText;
    @c.b.j0
    public final View divider;
    @c.b.j0
    public final ImageView iconImage;
    @c.b.j0
    public final TextView nameText;
    @c.b.j0
    public final TextView timeText;

    /**
     * The divider is typed as a plain View, so code that changes it per row can rely only on View
     * methods such as visibility.
     */
    public MessageRecycleItemIndexInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconImage, TextView nameText, TextView timeText, TextView contentText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.nameText = nameText;
        this.timeText = timeText;
        this.contentText = contentText;
        this.divider = divider;
    }

    public static MessageRecycleItemIndexInfoBinding bind(@c.b.j0 View view) {
        return bind(view, c.o.m_2.a());
    }

    @c.b.j0
    public static MessageRecycleItemIndexInfoBinding inflate(@c.b.j0 LayoutInflater inflater, @c.b.k0 ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent is used only for layout params and the row view is
        // returned unattached. A RecyclerView adapter needs this when it creates its rows.
        return inflate(inflater, root, attachToRoot, c.o.m_2.a());
    }

    @Deprecated
    public static MessageRecycleItemIndexInfoBinding bind(@c.b.j0 View view, @c.b.k0 Object obj) {
        return (MessageRecycleItemIndexInfoBinding) ViewDataBinding.bind(obj, view, R.layout.message_recycle_item_index_info);
    }

    @Deprecated
    @c.b.j0
    public static MessageRecycleItemIndexInfoBinding inflate(@c.b.j0 LayoutInflater inflater, @c.b.k0 ViewGroup root, boolean attachToRoot, @c.b.k0 Object component) {
        return (MessageRecycleItemIndexInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.message_recycle_item_index_info, root, attachToRoot, component);
    }

    @c.b.j0
    public static MessageRecycleItemIndexInfoBinding inflate(@c.b.j0 LayoutInflater inflater) {
        return inflate(inflater, c.o.m_2.a());
    }

    @Deprecated
    @c.b.j0
    public static MessageRecycleItemIndexInfoBinding inflate(@c.b.j0 LayoutInflater inflater, @c.b.k0 Object component) {
        // Without a parent, the row root's layout params from the XML are not resolved against any
        // container.
        return (MessageRecycleItemIndexInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.message_recycle_item_index_info, null, false, component);
    }
}
