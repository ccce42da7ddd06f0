/*
 * Gives every item a bottom gap, and a left gap only at even layout positions; the gap is
 * converted from dp to px once.
 */
package com.draletec.zhxf.core.util.decoration;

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
        int position = parent.getChildLayoutPosition(view);
        // With an 8 px gap, positions 0, 2 and 4 get left 8 and bottom 8, while positions 1 and 3
        // get left 0 and bottom 8.
        if (position % 2 == 0) {
            outRect.left = space;
        } else {
            outRect.left = 0;
        }

    }


}
