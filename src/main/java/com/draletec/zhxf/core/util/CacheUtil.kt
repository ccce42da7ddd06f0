/*
 * Key-value cache of the app on MMKV's default instance, the same store that other classes read
 * through MMKV.defaultMMKV(). toCache stores a value under a key by its type; a null value removes
 * the key.
 */
package com.draletec.zhxf.core.util

import android.os.Parcelable
import com.draletec.zhxf.core.base.Ktx
import com.tencent.mmkv.MMKV

object CacheUtil {

    /**
     * Read as CacheUtil.mmkv and as CacheUtil.getMmkv().
     */
    @get:JvmName("mmkv")
    val mmkv: MMKV
        get() = MMKV.defaultMMKV()

    @JvmStatic
    fun getMmkv(): MMKV = mmkv

    fun init() {
        MMKV.initialize(Ktx.app)
    }

    fun toCache(value: Any?, key: String) {
        when (value) {
            null -> remove(key)
            is String -> mmkv.encode(key, value)
            is Boolean -> mmkv.encode(key, value)
            is Int -> mmkv.encode(key, value)
            is Long -> mmkv.encode(key, value)
            is Float -> mmkv.encode(key, value)
            is Double -> mmkv.encode(key, value)
            is Parcelable -> mmkv.encode(key, value)
        }
    }

    fun remove(key: String) {
        mmkv.removeValueForKey(key)
    }
}
