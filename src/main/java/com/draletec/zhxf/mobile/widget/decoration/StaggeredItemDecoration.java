/*
 * Spaces list items with a bottom gap on every item and a left gap on every other position, with
 * the size converted from dp once in the constructor.
 */
package com.draletec.zhxf.mobile.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.draletec.zhxf.core.util.ConvertUtil;

public class StaggeredItemDecoration extends RecyclerView.ItemDecoration {

    public int space;

    public StaggeredItemDecoration(float space) {
        this.space = ConvertUtil.INSTANCE.dp2px(space);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = space;

        // Uses the adapter layout position, not the span, so position 4 gets a left inset of space
        // and position 5 gets none.
        int position=parent.getChildLayoutPosition(view);
        if ((position % 2) == 0) {
            //偶数
            outRect.left = space;
        } else {
            outRect.left=0;
        }

    }
}
