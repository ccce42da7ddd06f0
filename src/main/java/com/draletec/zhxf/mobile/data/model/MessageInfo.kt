package com.draletec.zhxf.mobile.data.model

/**
 * 消息首页的一条汇总（预警、提醒、通知）
 */
data class MessageInfo(
    var id: String? = null,
    var type: String? = null,
    var content: String? = null,
    var time: String? = null,
    var showRedPoint: Boolean = false,
    var p2pMsag: Boolean = false
)
