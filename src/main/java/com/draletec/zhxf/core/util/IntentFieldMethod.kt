/*
 * Looks up the hidden Intent field mExtras, the BaseBundle field mMap and the BaseBundle method
 * unparcel by reflection when the object is first used, and makes them accessible.
 */
package com.draletec.zhxf.core.util

import android.content.Intent
import android.os.BaseBundle
import java.lang.reflect.Field
import java.lang.reflect.Method

internal object IntentFieldMethod {
    lateinit var mExtras: Field
    lateinit var mMap: Field
    lateinit var unparcel: Method

    init {
        // If any lookup throws, the trace is printed and the remaining properties stay
        // uninitialized, so reading them throws UninitializedPropertyAccessException.
        try {
            mExtras = Intent::class.java.getDeclaredField("mExtras")
            mMap = BaseBundle::class.java.getDeclaredField("mMap")
            unparcel = BaseBundle::class.java.getDeclaredMethod("unparcel")
            mExtras.isAccessible = true
            mMap.isAccessible = true
            unparcel.isAccessible = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
