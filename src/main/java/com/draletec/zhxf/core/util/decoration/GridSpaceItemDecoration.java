/*
 * Gives every grid item the same gap, converted from dp to px once at construction, on its bottom
 * and right edges.
 */
package com.draletec.zhxf.core.util.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draletec.zhxf.core.util.ConvertUtil;

public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    public int space;
    public int num=2;

    public GridSpaceItemDecoration(float space,int newNum) {
        this.space = ConvertUtil.INSTANCE.dp2px(space);
        num=newNum;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Assumes the RecyclerView uses a GridLayoutManager; any other layout manager's params
        // make this cast throw.
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        layoutParams.getSpanIndex();
        // The gap does not depend on the column, so items in the last column also get the right
        // inset.
        outRect.bottom = outRect.right = space;

    }
}
