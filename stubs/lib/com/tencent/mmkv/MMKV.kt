// Stand-in for MMKV (com.tencent.mmkv; served, but its native library can't load under Robolectric):
// the same key-value calls, kept in SharedPreferences. Byte arrays and Parcelables (marshalled by
// Parcel) are stored as Base64 strings.
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences
import android.os.Parcel
import android.os.Parcelable
import android.util.Base64

class MMKV private constructor(private val prefs: SharedPreferences) {

    fun encode(key: String, value: String?): Boolean = prefs.edit().putString(key, value).commit()
    fun encode(key: String, value: Boolean): Boolean = prefs.edit().putBoolean(key, value).commit()
    fun encode(key: String, value: Int): Boolean = prefs.edit().putInt(key, value).commit()
    fun encode(key: String, value: Long): Boolean = prefs.edit().putLong(key, value).commit()
    fun encode(key: String, value: Float): Boolean = prefs.edit().putFloat(key, value).commit()
    /**
     * A Double is stored as the Long of its raw bits, and this stub has no decodeDouble,
     * decodeBytes or decodeStringSet, which MMKV has; such values read back here only through
     * decodeLong (the bits) or decodeString (the Base64 text).
     */
    fun encode(key: String, value: Double): Boolean = prefs.edit().putLong(key, value.toRawBits()).commit()
    fun encode(key: String, value: Set<String>?): Boolean = prefs.edit().putStringSet(key, value).commit()
    fun encode(key: String, value: ByteArray?): Boolean =
        prefs.edit().putString(key, value?.let { Base64.encodeToString(it, Base64.NO_WRAP) }).commit()

    fun encode(key: String, value: Parcelable?): Boolean {
        if (value == null) return prefs.edit().remove(key).commit()
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            return encode(key, parcel.marshall())
        } finally {
            parcel.recycle()
        }
    }

    // A key stored with another type reads as the default, as in MMKV.
    private inline fun <reified T> read(key: String): T? = prefs.all[key] as? T

    @JvmOverloads
    fun decodeString(key: String, defaultValue: String? = null): String? = read<String>(key) ?: defaultValue

    @JvmOverloads
    fun decodeBool(key: String, defaultValue: Boolean = false): Boolean = read<Boolean>(key) ?: defaultValue

    @JvmOverloads
    fun decodeInt(key: String, defaultValue: Int = 0): Int = read<Int>(key) ?: defaultValue

    @JvmOverloads
    fun decodeLong(key: String, defaultValue: Long = 0L): Long = read<Long>(key) ?: defaultValue

    @JvmOverloads
    fun decodeFloat(key: String, defaultValue: Float = 0f): Float = read<Float>(key) ?: defaultValue

    @JvmOverloads
    fun <T : Parcelable> decodeParcelable(key: String, tClass: Class<T>, defaultValue: T? = null): T? {
        val bytes = read<String>(key)?.let { Base64.decode(it, Base64.NO_WRAP) } ?: return defaultValue
        val parcel = Parcel.obtain()
        try {
            parcel.unmarshall(bytes, 0, bytes.size)
            parcel.setDataPosition(0)
            @Suppress("UNCHECKED_CAST")
            val creator = tClass.getField("CREATOR").get(null) as Parcelable.Creator<T>
            return creator.createFromParcel(parcel)
        } catch (e: Exception) {
            return defaultValue
        } finally {
            parcel.recycle()
        }
    }

    fun containsKey(key: String): Boolean = prefs.contains(key)

    fun removeValueForKey(key: String) {
        prefs.edit().remove(key).commit()
    }

    fun clearAll() {
        prefs.edit().clear().commit()
    }

    companion object {
        private var context: Context? = null
        private var default: MMKV? = null

        /** Returns the root directory, as MMKV does (here the app's shared_prefs directory). */
        @JvmStatic
        @Synchronized
        fun initialize(context: Context): String {
            this.context = context.applicationContext ?: context
            default = null
            return java.io.File(this.context!!.applicationInfo.dataDir, "shared_prefs").absolutePath
        }

        @JvmStatic
        @Synchronized
        fun defaultMMKV(): MMKV = default ?: MMKV(
            (context ?: throw IllegalStateException("You should Call MMKV.initialize() first."))
                .getSharedPreferences("mmkv.default", Context.MODE_PRIVATE)
        ).also { default = it }
    }
}
