package com.draletec.zhxf.mobile.data.model

/**
 * 验证码发送结果
 */
data class SendCode(
    // 有效秒数
    val expireSeconds: Int = 0
)
