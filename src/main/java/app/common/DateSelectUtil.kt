/*
 * Shows a date picker limited to 1900-01-01 through 2099-12-31 that opens on the current date, and
 * passes the chosen date to the listener as the string DateUtil.getYearDay builds from it.
 */
package app.common

import android.content.Context
import com.draletec.zhxf.core.util.DateUtil
import com.bigkoo.pickerview.builder.TimePickerBuilder
import java.util.Calendar

/**
 *@Describe 时间选择器
 *
 */
class DateSelectUtil {
    private val startDate by lazy {
        Calendar.getInstance()
    }
    private val endDate by lazy {
        Calendar.getInstance()
    }

    fun selectTime(context: Context, listener: ((date: String) -> Unit)? = null) {
        // Calendar months start at zero, so (2099, 11, 31) is December 31. Both bounds are set
        // again on every call, so the same lazy instances are reused.
        startDate.set(1900, 0, 1)  //设置最小时间
        endDate.set(2099, 11, 31)
        val timePickerView = TimePickerBuilder(context) { date, _ ->
            listener?.invoke(DateUtil.getYearDay(date))
        }.also {
            it.setRangDate(startDate, endDate) //设置可选日期范围
            it.setDate(Calendar.getInstance()) //打开时spinner停留的时间
        }.build()
        timePickerView.show()
    }
}
