/*
 * Spaces items in a GridLayoutManager list: every item gets a bottom gap, and every column except
 * the first also gets a left gap of the same size.
 */
package com.draletec.zhxf.mobile.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draletec.zhxf.core.util.ConvertUtil;

public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    public int space;
    public int num=2;
    public GridSpaceItemDecoration(float space,int num) {
        this.space = ConvertUtil.INSTANCE.dp2px(space);
        this.num = num;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Reading the span index needs GridLayoutManager.LayoutParams, and num must be nonzero.
        // With num 3, spans 0, 1 and 2 get left insets of 0, space and space.
        int position=((GridLayoutManager.LayoutParams)view.getLayoutParams()).getSpanIndex();
        outRect.bottom = space;
        if (position%num==0){
            outRect.left=0;
        }else {
            outRect.left=space;
        }
        outRect.right=0;
    }
}
