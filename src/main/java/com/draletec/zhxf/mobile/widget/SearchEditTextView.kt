/*
 * Wraps an EditText and reports its trimmed text to one SearchListener on every edit and when the
 * keyboard's search action is pressed. setText writes text without a report by raising the
 * settingText flag for the length of the write.
 */
package com.draletec.zhxf.mobile.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import app.ui.binding.CommonSearchEditBinding
import com.draletec.zhxf.core.ext.view.afterTextChange

/**
 * 搜索框：输入内容变化或点击键盘搜索时回调输入的内容
 */
class SearchEditTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    interface SearchListener {
        fun searchValue(value: String)
    }

    private val binding = CommonSearchEditBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Only one listener is kept; a later setSearchListener replaces the earlier one.
     */
    private var searchListener: SearchListener? = null
    // setText 写入的内容不回调监听，避免调用方在回调里再次 setText 形成循环
    private var settingText = false

    val editText: EditText get() = binding.searchEdit

    init {
        binding.searchEdit.afterTextChange {
            // Typing "  ab " reports "ab"; text written by setText is skipped here.
            if (!settingText) searchListener?.searchValue(it.trim())
        }
        binding.searchEdit.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchListener?.searchValue(v.text.toString().trim())
            }
            // Returning false leaves the action unconsumed, so the system still applies its
            // default handling after the report.
            false
        }
    }

    fun setSearchListener(listener: SearchListener) {
        searchListener = listener
    }

    fun setText(text: String) {
        // The flag works only because setText fires afterTextChange synchronously on this thread,
        // before the flag is cleared on the next line.
        settingText = true
        binding.searchEdit.setText(text)
        settingText = false
    }

    /**
     * Null only when the editable is null; otherwise the text is returned trimmed.
     */
    fun getText(): String? = binding.searchEdit.text?.toString()?.trim()

    fun setSelection(index: Int) {
        binding.searchEdit.setSelection(index)
    }

    //清除输入框焦点
    fun clearFocus2() {
        // This clears focus on the inner EditText, not on this wrapper as View.clearFocus would.
        binding.searchEdit.clearFocus()
    }
}
