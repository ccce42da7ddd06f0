/*
 * Holds the single ProgressWithNum view of the web download dialog layout and supplies the static
 * ways to obtain a binding for it. Every factory ends in the library's inflateInternal or bind
 * with the fixed layout id web_dialog_download, then casts the result to this abstract type. The
 * object returned is therefore whichever subclass the library associates with that layout.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletec.zhxf.mobile.R;
import com.draletec.zhxf.mobile.widget.ProgressWithNum;

public abstract class WebDialogDownloadBinding extends ViewDataBinding {
    @NonNull
    public final ProgressWithNum progressBar;
    /**
     * A subclass locates the progress view in the inflated tree and passes it in. The local field
     * count tells the base class how many observable fields to track.
     */
    public WebDialogDownloadBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , ProgressWithNum progressBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
    }
    @Deprecated
    @NonNull
    public static WebDialogDownloadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the layout is mapped to a binding of some other
        // type.
        return (WebDialogDownloadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.web_dialog_download, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static WebDialogDownloadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the view comes back detached. LayoutInflater also
        // ignores the layout params declared on its root.
        return (WebDialogDownloadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.web_dialog_download, null, false, bindingComponent);
    }
    @Deprecated
    public static WebDialogDownloadBinding bind(@NonNull android.view.View root, @Nullable Object bindingComponent) {
        // Meant for a view that was already inflated from web_dialog_download.
        return (WebDialogDownloadBinding)bind(bindingComponent, root, R.layout.web_dialog_download);
    }
    @NonNull
    public static WebDialogDownloadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The non-deprecated overloads pass the default component registered with DataBindingUtil,
        // which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WebDialogDownloadBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static WebDialogDownloadBinding bind(@NonNull android.view.View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
}
