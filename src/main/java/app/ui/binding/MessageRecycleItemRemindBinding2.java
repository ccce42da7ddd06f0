/*
 * Binds message_recycle_item_remind, one reminder row with a LinearLayout root. The time and
 * content texts carry binding tags and show the WarnInfo given to setWarnInfo (variable id 8): its
 * cssj and yjtsnr. The icon and the title text are found by id.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.draletec.zhxf.mobile.R;
import com.draletec.zhxf.mobile.data.model.WarnInfo;

/**
 * Keeps a two-bit dirty mask: bit 0x1 comes from setWarnInfo and bit 0x2 from invalidateAll.
 * setVariable routes the id to setWarnInfo, which stores the object, sets 0x1, notifies observers
 * and asks for a rebind. executeBindings then copies and clears the mask under the lock. If either
 * bit was set it writes both texts, leaving the icon and title untouched.
 */
public class MessageRecycleItemRemindBinding2 extends MessageRecycleItemRemindBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 and 2 have no id entry: mapBindings fills them from the binding tags on the time
        // and content texts, which is why the ids start at 3.
        sViewsWithIds.put(R.id.icon_image, 3);
        sViewsWithIds.put(R.id.title_text, 4);
    }

    @NonNull
    public final LinearLayout mboundView0;

    public long mDirtyFlags = -1L;

    public MessageRecycleItemRemindBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the two tagged texts and the two id views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public MessageRecycleItemRemindBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes icon, title, time and content, so the slots go 3, 4, 1, 2.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the tags on the two bound texts removes the markers mapBindings used to find
        // them.
        this.timeText.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than ORed: 0x2 means refresh all, so it covers any pending 0x1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            // 8 is the variable id of warnInfo
            setWarnInfo((WarnInfo) variable);
        }
        else {
            // Other ids return false, since warnInfo is the only variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setWarnInfo(@Nullable WarnInfo warnInfo) {
        this.mWarnInfo = warnInfo;
        synchronized(this) {
            // ORed in, so a pending 0x2 from invalidateAll is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing inside the lock means a setWarnInfo during this pass sets a new bit and
            // schedules another rebind.
            mDirtyFlags = 0;
        }
        String warnInfoYjtsnr = null;
        String warnInfoCssj = null;
        WarnInfo warnInfo = this.mWarnInfo;

        // Example: construction leaves 0x2 and setWarnInfo adds 0x1. The 0x3 mask catches either,
        // so only a mask of 0 skips the writes.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null WarnInfo both strings stay null and are still passed to setText below.
            if (warnInfo != null) {
                // read warnInfo.yjtsnr and warnInfo.cssj
                warnInfoYjtsnr = warnInfo.getYjtsnr();
                warnInfoCssj = warnInfo.getCssj();
            }
            TextViewBindingAdapter.setText(this.contentText, warnInfoYjtsnr);
            TextViewBindingAdapter.setText(this.timeText, warnInfoCssj);
        }
    }
}
