/*
 * Declares no members, so implementers need only satisfy ViewPager.k_2.
 */
package com.draletec.zhxf.mobile.widget.tablayout.transformer;

import androidx.viewpager.widget.ViewPager;

public interface IViewPagerTransformer extends ViewPager.k_2 {
}
