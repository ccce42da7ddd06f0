/*
 * Builds javascript: call strings from a function name and string arguments and runs them in the
 * WebView through evaluateJavascript, ignoring any result. Arguments that parse as JSON go in raw
 * as object or array literals; all others are escaped and quoted.
 */
package com.draletec.zhxf.mobile.util.web.x5

import android.text.TextUtils
import com.tencent.smtt.sdk.WebView
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener

/**
 * 与JavaScript交互
 * 该类用于Android调用JavaScript
 */
class CallJs(webView: WebView) {
    private val mWebView: WebView = webView

    /**
     * 函数名带参的调用
     */
    private fun concat(vararg strs: String): String {
        val sb = StringBuilder()
        strs.forEachIndexed { index, s ->
            if (!isJson(s)) {
                // Plain text becomes a quoted JS string, so say "hi" is written as "say \"hi\""
                // and its quotes cannot end the literal.
                sb.append("\"").append(escapeJs(s)).append("\"")
            } else {
                sb.append(s)
            }
            if (index != strs.size - 1) {
                sb.append(" , ")
            }
        }
        return sb.toString()
    }

    /**
     * 转义字符串中的特殊字符，避免破坏JavaScript语句
     */
    private fun escapeJs(value: String): String {
        // Backslashes are doubled first; if this ran later it would also double the backslashes
        // added by the other replacements.
        return value.replace("\\", "\\\\")
            .replace("\"", "\\\"")
            .replace("\n", "\\n")
            .replace("\r", "\\r")
            .replace("\u2028", "\\u2028")
            .replace("\u2029", "\\u2029")
    }

    /**
     * 判断是否为Json
     */
    private fun isJson(value: String): Boolean {
        // Empty text and anything that fails to parse count as plain text, so an empty argument is
        // passed as "".
        return if (TextUtils.isEmpty(value)) {
            false
        } else {
            try {
                val tokener = JSONTokener(value.trim())
                if (value.startsWith("[")) {
                    JSONArray(tokener)
                } else {
                    JSONObject(tokener)
                }
                !tokener.more()
            } catch (e: JSONException) {
                false
            }
        }
    }

    fun quickCallJs(method: String, vararg params: String) {
        val sb = StringBuilder()
        sb.append("javascript:").append(method)
        if (params.isEmpty()) {
            sb.append("()")
        } else {
            sb.append("(").append(concat(*params)).append(")")
        }
        mWebView.evaluateJavascript(sb.toString(), null)
    }
}
