/*
 * Text helpers for TextView and EditText: the text as a String, trimmed or not, and a callback
 * with the new text after each change.
 */
package com.draletec.zhxf.core.ext.view

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

fun TextView.textString(): String = text.toString()

fun TextView.textStringTrim(): String = textString().trim()

fun TextView.afterTextChange(afterTextChanged: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            afterTextChanged(s.toString())
        }
    })
}
