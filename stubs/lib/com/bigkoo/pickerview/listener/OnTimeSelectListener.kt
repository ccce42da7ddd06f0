// Stand-in for Android-PickerView (com.contrarywind, not served here): the listener of a chosen date.
package com.bigkoo.pickerview.listener

import android.view.View
import java.util.Date

fun interface OnTimeSelectListener {
    fun onTimeSelect(date: Date, v: View?)
}
