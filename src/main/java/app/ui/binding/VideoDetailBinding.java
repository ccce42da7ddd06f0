/*
 * Binds the video detail screen's view tree to typed fields. The two-argument constructor has the
 * library walk the tree into a ten-slot array using the static include and id tables. The array
 * constructor hands slots 2 to 9 to the superclass by position, with slot 0 holding the root
 * ConstraintLayout and slot 1 the included title bar binding. Dirty state lives in mDirtyFlags
 * under this instance's lock: invalidateAll and title bar changes set bits, executeBindings clears
 * them before running the title bar's own pass, and hasPendingBindings checks both levels.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.draletec.zhxf.core.databinding.CoreTopTitleBinding;
import com.draletec.zhxf.mobile.R;
import com.draletec.zhxf.mobile.util.player.VideoPlayer;

/**
 * 视频播放详情
 */

public class VideoDetailBinding extends CommonActivityVideoPlayBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;

   /**
    * Starts at -1 so every bit reads dirty until the first pass; zero means nothing is pending.
    */
   public long mDirtyFlags = -1L;

    public VideoDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 covers slot 0 for the root, slot 1 for the include and slots 2 to 9 from the
        // id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public VideoDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one local field id, which onFieldChange handles as the title bar binding.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[3]
                , (ImageView) bindings[6]
                , (CoreTopTitleBinding) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
                , (VideoPlayer) bindings[2]
        );

        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the root's own tag first, then ties the root to this binding so the binding can
        // be found again from the view.
        setRootTag(root);
        // Runs last because it dereferences titleBar, which the superclass constructor receives
        // above.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L; //dirty taged
        }
        // Also invalidates the included title bar so both levels rebind together.
        titleBar.invalidateAll();
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
        }
        // True if either this binding or the title bar still has work.
        return titleBar.hasPendingBindings();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores the id and the value and always reports the variable as handled.
        return true;
    }


    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar, is tracked; any other id is not treated as a change.
        switch (localFieldId) {
            case 0:
                return onCoreTopTitleChanged((CoreTopTitleBinding) object, fieldId);
        }
        return false;
    }


    private boolean onCoreTopTitleChanged(CoreTopTitleBinding object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0 marks a title bar change; returning true lets the library schedule a
                    // rebind.
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the child pass, so a change arriving during
            // executeBindingsOn sets a fresh bit instead of being wiped.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);

    }


    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);

        String[] strings = {
                "core_top_title"
        };
        int[] indexes = {
                1
        };
        // Group 0 is the root: its core_top_title include fills slot 1 and is inflated from
        // R.layout.core_top_title.
        sIncludes.setIncludes(0, strings, indexes, new int[]{R.layout.core_top_title});

        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the casts in the array constructor; for example, vp_video
        // in slot 2 becomes the VideoPlayer.
        sViewsWithIds.put(R.id.vp_video, 2);
        sViewsWithIds.put(R.id.cl_desc, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_data, 5);
        sViewsWithIds.put(R.id.iv_time, 6);
        sViewsWithIds.put(R.id.tv_times, 7);
        sViewsWithIds.put(R.id.tv_desc, 8);
        sViewsWithIds.put(R.id.tv_desc_more, 9);
    }

}
