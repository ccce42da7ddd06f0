/*
 * Small helpers for building paging request parameters and for checking strings as URLs.
 */
package app.util

import android.util.ArrayMap
import java.util.regex.Pattern

fun createPageParams(current: Int): ArrayMap<String, Any?> {
    return ArrayMap<String, Any?>().apply {
        // Page size is fixed at 10; only the page number varies between calls.
        put("pageSize", 10)
        put("current", current)
    }
}

fun String.isUrl(): Boolean {
    //匹配以 http://、https:// 或 www. 开头的网址，可带路径
    val reg =
        "(((https|http)?://)?([a-z0-9]+[.])|(www.))" +
                "\\w+[.|\\/]([a-z0-9]{0,})?[[.]([a-z0-9]{0,})]+((/[\\S&&[^,;\u4E00-\u9FA5]]+)+)?([.][a-z0-9]{0,}+|/?)"
    // Pattern.matches needs the whole string to match, so any surrounding text makes the result
    // false.
    return Pattern.matches(reg, this)
}

fun createEmptyParams(): ArrayMap<String, Any?> {
    return ArrayMap<String, Any?>()
}

fun String.startsWithHttp(): Boolean {
    return this.startsWith("http")
}
