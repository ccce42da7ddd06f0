/*
 * Each invoke returns a new DownLoadUtil; no instance is cached or shared.
 */
package com.draletec.zhxf.mobile.util.web.x5

import com.draletec.zhxf.core.util.DownLoadUtil

/**
 * 下载实例
 */
object DownLoadUtilFactory: (
)-> DownLoadUtil {
    override fun invoke(): DownLoadUtil {
        return DownLoadUtil()
    }
}
