/*
 * Binding adapters used by the layouts and, directly, by screens.
 */
package com.draletec.zhxf.core.bindingadapter

import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.draletec.zhxf.core.util.imageloader.ImageHelper

object CustomBindAdapter {

    /**
     * With requireAll false a layout may set either attribute alone; the one left out arrives as
     * null and is passed on as null to ImageHelper.load.
     */
    @BindingAdapter(value = ["imageUrl", "placeholder"], requireAll = false)
    @JvmStatic
    fun imageUrl(view: ImageView, url: String?, placeholder: Drawable?) {
        ImageHelper.load(view, url, placeholder)
    }

    /**
     * Calls action with the new text after each change.
     */
    @BindingAdapter(value = ["afterTextChanged"])
    @JvmStatic
    fun EditText.afterTextChanged(action: (String) -> Unit) {
        // Each call adds another watcher, so calling it twice on the same EditText runs both
        // actions after every change.
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Kotlin's toString on a null Editable gives the text "null", so action always
                // receives a non-null String.
                action(s.toString())
            }
        })
    }

    /**
     * The same, called as CustomBindAdapter.afterTextChanged(editText) { }.
     */
    @JvmStatic
    @JvmName("afterTextChangedOf")
    fun afterTextChanged(editText: EditText, action: (String) -> Unit) = editText.afterTextChanged(action)
}
