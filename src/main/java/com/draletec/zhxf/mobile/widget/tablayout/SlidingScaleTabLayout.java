/*
 * A Flyco SlidingTabLayout over a ViewPager whose selected tab title is drawn larger than the
 * others. setViewPager builds one tab per title and scales the current one; every page change
 * scales the titles again, so the selected title grows and the one left behind shrinks back.
 */
package com.draletec.zhxf.mobile.widget.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

/**
 * 选中标题放大的滑动标签栏
 */
public class SlidingScaleTabLayout extends SlidingTabLayout {
    /**
     * 选中标题的放大倍数
     */
    private static final float SELECTED_SCALE = 1.2f;

    public SlidingScaleTabLayout(Context context) {
        this(context, null);
    }

    public SlidingScaleTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingScaleTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 白底页面上的标题和指示器颜色
        setTextSelectColor(0xFF212121);
        setTextUnselectColor(0xFF777777);
        setIndicatorColor(0xFF2A4FF9);
    }

    @Override
    public void setViewPager(ViewPager vp, String[] titles) {
        super.setViewPager(vp, titles);
        scaleTitles(vp.getCurrentItem());
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        scaleTitles(position);
    }

    private void scaleTitles(int selected) {
        for (int i = 0; i < getTabCount(); i++) {
            TextView title = getTitleView(i);
            float scale = i == selected ? SELECTED_SCALE : 1f;
            title.setScaleX(scale);
            title.setScaleY(scale);
        }
    }
}
