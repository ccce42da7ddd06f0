// Stand-in for Android-PickerView (com.contrarywind, not served here): shows the date picker with Android's own
// DatePickerDialog, limited to the range, and hands the chosen day to the listener.
package com.bigkoo.pickerview.view

import android.app.DatePickerDialog
import android.content.Context
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import java.util.Calendar

class TimePickerView(
    private val context: Context,
    private val listener: OnTimeSelectListener,
    private val start: Calendar?,
    private val end: Calendar?,
    date: Calendar?
) {
    private val date = date ?: Calendar.getInstance()

    fun show() {
        val dialog = DatePickerDialog(context, { view, year, month, day ->
            val chosen = Calendar.getInstance().apply { clear(); set(year, month, day) }
            listener.onTimeSelect(chosen.time, view)
        }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH))
        start?.let { dialog.datePicker.minDate = it.timeInMillis }
        end?.let { dialog.datePicker.maxDate = it.timeInMillis }
        dialog.show()
    }
}
