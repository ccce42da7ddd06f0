/*
 * Converts a FloatArray to and from JSON array text so that it can be stored as a string. A null
 * input gives null in both directions, and toFloatArray also returns null for an empty string or
 * for text that fails to parse as a JSON array.
 */
package app.database.converter

import androidx.room.TypeConverter
import org.json.JSONArray
import org.json.JSONException

/**
 * 自定义FloatArray变换器
 */
class FloatArrayConverter {

    /**
     * 将FloatArray序列化为json字符串存储
     */
    @TypeConverter
    fun fromFloatArray(floats: FloatArray?): String? {
        if (floats == null) {
            return null
        }

        val jsonArray = JSONArray()


        for (aFloat in floats) {

            // Each value is widened to Double before it is stored, so 0.1f is written as
            // 0.10000000149011612.
            val fl:Double = aFloat.toDouble()

            // A NaN or infinite value makes put throw, and the catch then stores it as text
            // ("NaN", "Infinity", "-Infinity"), which toFloatArray parses back.
            try {
                jsonArray.put(fl)
            } catch (e: JSONException) {
                jsonArray.put(aFloat.toString())
            }

        }
        return jsonArray.toString()

    }

    /**
     * 将json字串转化为FloatArray
     */
    @TypeConverter
    fun toFloatArray(jsonStr: String?): FloatArray? {
        if (jsonStr == null || jsonStr.length == 0) {
            return null
        }

        try {
            val jsonArray = JSONArray(jsonStr)
            val arrays = FloatArray(jsonArray.length())

            for (i in 0 until jsonArray.length()) {
                // Each element is read back as text and then parsed; a non-numeric element throws
                // NumberFormatException, which reaches the caller.
                arrays[i] = jsonArray.getString(i).toFloat()
            }

            return arrays
        } catch (e: JSONException) {
            e.printStackTrace()
        }


        return null

    }
}
