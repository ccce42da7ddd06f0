// Stand-in for Android-PickerView (com.contrarywind, not served here): collects the range and the starting date of a
// date picker; build() gives the TimePickerView that shows it.
package com.bigkoo.pickerview.builder

import android.content.Context
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import java.util.Calendar

class TimePickerBuilder(private val context: Context, private val listener: OnTimeSelectListener) {
    private var start: Calendar? = null
    private var end: Calendar? = null
    private var date: Calendar? = null

    fun setRangDate(startDate: Calendar?, endDate: Calendar?) = apply { start = startDate; end = endDate }

    fun setDate(date: Calendar?) = apply { this.date = date }

    fun build() = TimePickerView(context, listener, start, end, date)
}
