/*
 * Abstract binding for one message list row, exposing its icon, name, time, content text and
 * unread dot viewRead as final view references. Inflation and binding go through ViewDataBinding with
 * message_recycle_item_index_info. The short overloads supply a component from DataBindingUtil.getDefaultComponent() before
 * delegating to the longer ones.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletec.zhxf.mobile.R;

public abstract class MessageRecycleItemIndexInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView contentText;
    @NonNull
    public final View viewRead;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView timeText;

    /**
     * The unread dot is typed as a plain View, so code that changes it per row can rely only on View
     * methods such as visibility.
     */
    public MessageRecycleItemIndexInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconImage, TextView nameText, TextView timeText, TextView contentText, View viewRead) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.nameText = nameText;
        this.timeText = timeText;
        this.contentText = contentText;
        this.viewRead = viewRead;
    }

    public static MessageRecycleItemIndexInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MessageRecycleItemIndexInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent is used only for layout params and the row view is
        // returned unattached. A RecyclerView adapter needs this when it creates its rows.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MessageRecycleItemIndexInfoBinding bind(@NonNull View view, @Nullable Object obj) {
        return (MessageRecycleItemIndexInfoBinding) ViewDataBinding.bind(obj, view, R.layout.message_recycle_item_index_info);
    }

    @Deprecated
    @NonNull
    public static MessageRecycleItemIndexInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MessageRecycleItemIndexInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.message_recycle_item_index_info, root, attachToRoot, component);
    }

    @NonNull
    public static MessageRecycleItemIndexInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MessageRecycleItemIndexInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the row root's layout params from the XML are not resolved against any
        // container.
        return (MessageRecycleItemIndexInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.message_recycle_item_index_info, null, false, component);
    }
}
