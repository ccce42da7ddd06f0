/*
 * Declares no members, so implementers need only satisfy ViewPager.PageTransformer.
 */
package com.draletec.zhxf.mobile.widget.tablayout.transformer;

import androidx.viewpager.widget.ViewPager;

public interface IViewPagerTransformer extends ViewPager.PageTransformer {
}
