/*
 * Logging helpers that print only while jetpackMvvmLog is on and the message is non-empty, and
 * fall back to a default tag when none is given.
 */
package com.draletec.zhxf.core.util

import android.text.TextUtils
import android.util.Log

object LogUtils {
    private const val DEFAULT_TAG = "zhxf"

    /**
     * 是否打印日志
     */
    var jetpackMvvmLog = false

    /**
     * 打印 DEBUG 类型
     */
    fun debugInfo(tag: String?, msg: String?) {
        if (jetpackMvvmLog && !TextUtils.isEmpty(msg)) {
            Log.d(tag, msg!!)
        }
    }

    /**
     * 打印 DEBUG 类型,解决字段过长不完全问题
     */
    fun debugLongInfo(tag: String?, msg: String) {
        if (jetpackMvvmLog && !TextUtils.isEmpty(msg)) {
            // The trim removes every char up to and including the space, which covers control
            // characters as well as spaces.
            val message = msg.trim { it <= ' ' }
            var i = 0
            while (i < message.length) {
                // Splits the message into 3500-char chunks, so an 8000-char message is logged as
                // slices starting at 0, 3500 and 7000, the last being 1000 chars.
                if (message.length <= i + 3500) {
                    // Each chunk is trimmed again, so whitespace at chunk boundaries is lost.
                    Log.d(tag, message.substring(i).trim { it <= ' ' })
                } else {
                    Log.d(tag, message.substring(i, i + 3500).trim { it <= ' ' })
                }
                i += 3500
            }
        }
    }

    /**
     * 打印 ERROR 类型
     */
    fun errorInfo(msg: String) {
        if (jetpackMvvmLog && !TextUtils.isEmpty(msg)) {
            Log.e(DEFAULT_TAG, msg)
        }
    }

    /**
     * 打印 WARN 类型
     */
    fun warnInfo(tag: String?, msg: String?) {
        if (jetpackMvvmLog && !TextUtils.isEmpty(msg)) {
            Log.w(tag, msg!!)
        }
    }

    fun debugInfo(msg: String?) {
        debugInfo(DEFAULT_TAG, msg)
    }

    fun warnInfo(msg: String?) {
        warnInfo(DEFAULT_TAG, msg)
    }

    fun debugLongInfo(msg: String) {
        debugLongInfo(DEFAULT_TAG, msg)
    }
}
