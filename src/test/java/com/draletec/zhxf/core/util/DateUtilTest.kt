/*
 * Checks that DateUtil's formatters read ISO-8601 times with their offset, print them on a 24-hour
 * clock at +08:00, and return unparseable input unchanged.
 */
package com.draletec.zhxf.core.util

import org.junit.Assert.assertEquals
import org.junit.Test

class DateUtilTest {
    @Test
    fun isoTimesAreReadOnA24HourClockWithTheirOffset() {
        assertEquals("2024-03-05 12:30", DateUtil.getYearMin("2024-03-05T12:30:00.000+08:00"))
        // 15:15 at +00:00 is 23:15 at +08:00, and 23:05Z below rolls over to 07:05 on the next
        // day.
        assertEquals("2024-03-05 23:15", DateUtil.getYearMin2("2024-03-05T15:15:00.000+00:00"))
        assertEquals("03-06 07:05", DateUtil.getMothMin("2024-03-05T23:05:00.000Z"))
        assertEquals("not a time", DateUtil.getYearMin("not a time"))
    }
}
