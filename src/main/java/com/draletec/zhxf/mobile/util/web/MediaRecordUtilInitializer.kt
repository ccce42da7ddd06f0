/*
 * Function object that builds a fresh MediaRecordUtil every time it is invoked.
 */
package com.draletec.zhxf.mobile.util.web

import com.draletec.zhxf.mobile.util.MediaRecordUtil

object MediaRecordUtilInitializer : () -> MediaRecordUtil {

    override fun invoke(): MediaRecordUtil {
        return MediaRecordUtil()
    }
}
