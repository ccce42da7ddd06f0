package com.draletec.zhxf.mobile.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.binding.BulletinViewBinding

/**
 * 首页公告栏：装入 bulletin_view 布局（标题、名称、电话、地址、状态、时间）
 */
class MainBulletinView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val binding: BulletinViewBinding = BulletinViewBinding.inflate(LayoutInflater.from(context), this, true)
}
