// Stand-in for BannerViewPager (com.zhpan.bannerview, not served here): the banner view that the
// banner_view layout inflates. A RelativeLayout, as in the library, so the layout and the binding
// that holds it as a field build; nothing calls a member of its own yet.
package com.zhpan.bannerview

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

class BannerViewPager<T> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr)
