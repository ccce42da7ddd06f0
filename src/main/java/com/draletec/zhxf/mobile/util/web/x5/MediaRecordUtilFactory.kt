/*
 * Each invoke returns a new MediaRecordUtil; no instance is cached or shared.
 */
package com.draletec.zhxf.mobile.util.web.x5

import com.draletec.zhxf.mobile.util.MediaRecordUtil

object MediaRecordUtilFactory: ()-> MediaRecordUtil {
    override fun invoke(): MediaRecordUtil {
        return MediaRecordUtil()
    }
}
