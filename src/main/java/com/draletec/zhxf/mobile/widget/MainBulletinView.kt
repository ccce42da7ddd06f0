/*
 * Picks one warning and one notification from a message list and shows each as formatted content
 * plus its time in the four text views of the bound layout.
 */
package com.draletec.zhxf.mobile.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.binding.BulletinViewBinding
import com.draletec.zhxf.mobile.R
import com.draletec.zhxf.mobile.data.model.MessageInfo

/**
 * 首页公告栏：装入 bulletin_view 布局；[setData] 上半部分显示最新预警，下半部分显示最新通知
 */
class MainBulletinView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val binding: BulletinViewBinding = BulletinViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(list: List<MessageInfo>) {
        // Only the first message of each type is used, so list order decides which one is shown;
        // messages of any other type are ignored.
        val warning = list.firstOrNull { it.type == "warning" }
        val notify = list.firstOrNull { it.type == "notify" }
        // When a type is missing, both of its views receive null text and show empty, which also
        // clears whatever an earlier setData call put there.
        binding.nameText.text = warning?.let { context.getString(R.string.main_bulletin_warning, it.content) }
        binding.phoneText.text = warning?.time
        binding.addressText.text = notify?.let { context.getString(R.string.main_bulletin_notify, it.content) }
        binding.timeText.text = notify?.time
    }
}
