/*
 * Reads the AppEndpoints parcelable stored under key_area_data in MMKV on each call, yielding null
 * when nothing is stored.
 */
package com.draletec.zhxf.mobile.util.web

import com.draletec.zhxf.core.util.CacheUtil
import com.draletec.zhxf.mobile.data.model.AppEndpoints

object AndroidInterfaceCacheConfig2 : () -> AppEndpoints? {
    override fun invoke(): AppEndpoints? =
        CacheUtil.getMmkv().decodeParcelable("key_area_data",AppEndpoints::class.java)
}
