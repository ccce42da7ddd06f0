/*
 * Turns epoch milliseconds, duration values and date strings into display text in fixed patterns,
 * and back again. Most methods hand off to the utilcode TimeUtils helpers. They treat null or
 * non-positive millis, and null or empty strings, as "no value" and return an empty string. The
 * ISO-style string methods share lazily built SimpleDateFormat instances: they parse with
 * df_fomat, then set the output formatter's zone to GMT+8 before formatting. getTime builds
 * relative Chinese labels by comparing calendar fields of the parsed date against the current
 * moment.
 */
package com.draletec.zhxf.core.util

import com.blankj.utilcode.util.TimeUtils
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * 时间工具类
 */
object DateUtil {
    fun getTimeSpan(time1: Long, time2: Long):Long { //计算 2个时间的时间差（天）
        return TimeUtils.getTimeSpan(time1,time2,86400000)
    }
    /**
     * Patterns used by the millis and Date formatting methods below; DATE_HOUR_SECOND is also the
     * parse pattern for getMillsByTime.
     */
    const val DATE_HOUR_SECOND = "HH:mm:ss"
    const val DATE_MONTH_SECOND = "MM-dd mm:ss"
    const val DATE_MONTH_DAY = "MM-dd"
    const val DATE_MONTH_DAY_2 = "MM月dd日"
    const val DATE_MIN_SECOND = "mm:ss"
    const val DATE_YEAR_MONTH_DAY_FORMAT = "yyyy-MM-dd"
    const val DATE_YEAR_MONTH_DAY_HOUR_MIN_FORMAT = "yyyy-MM-dd HH:mm"
    const val DATE_YEAR_MONTH_DAY_HOUR_SECOND_FORMAT = "yyyy-MM-dd HH:mm:ss"

    fun getCurrentTime(): String {
        return getYearSecond(System.currentTimeMillis())
    }

    /**
     * Calendar.getInstance() uses the device's default zone and locale, so the result is local
     * midnight today.
     */
    fun getZeroTime(): Long {
        val todayStart = Calendar.getInstance()
        todayStart.set(Calendar.HOUR_OF_DAY, 0);
        todayStart.set(Calendar.MINUTE, 0);
        todayStart.set(Calendar.SECOND, 0);
        todayStart.set(Calendar.MILLISECOND, 0);
        return  todayStart.getTimeInMillis()
    }  //获取当天0点的long
    fun getCurrentTimeH(): Long { //当前时分秒按 HH:mm:ss 解析得到的毫秒数
        return getMillsByTime(getHourSecond(System.currentTimeMillis()))
    }

    /**
     * Splits a duration in milliseconds into days, hours, minutes and seconds, but prints only
     * hours, minutes and seconds. For example, 90061000 ms is 1 day 1 h 1 min 1 s and gives
     * "01:01:01".
     */
    fun getDayForTime(times: Long?):String{
        if(times == null||times<1) return "00:00:00"
        val day=times/1000/60/60/24
        val hour=times/1000/60/60-day*24
        val min=times/1000/60-day*24*60-hour*60
        val  s= times/1000-day*24*60*60-hour*60*60-min*60
        return (if(hour<10) "0$hour" else hour.toString())+":"+(if(min<10) "0$min" else min.toString())+
                ":"+(if(s<10) "0$s" else ""+s)
    }

    /**
     * Works like getDayForTime, but shows days when there are any and omits seconds. Only minutes
     * are zero-padded, so 90061000 ms gives "1天1时01分" and 3660000 ms gives "1时01分".
     */
    fun getDayForTime2(times: Long?):String{
        if(times == null||times<1) return "00:00:00"
        val day=times/1000/60/60/24
        val hour=times/1000/60/60-day*24
        val min=times/1000/60-day*24*60-hour*60
        val  s= times/1000-day*24*60*60-hour*60*60-min*60
        val min2 =(if(min<10) "0$min" else min)
      return if(day>0)   day.toString()+"天"+hour+"时"+min2+"分" else hour.toString()+"时"+min2+"分"

    }

     fun getHourSecond(time: Long?): String {
        return if (time == null || time < 1) "" else TimeUtils.millis2String(time, DATE_HOUR_SECOND)
    }
    fun getMinSecond(times: Long?): String {
        return if (times == null || times < 1) "" else TimeUtils.millis2String(times, DATE_MIN_SECOND)
    }
     fun getMillsByTime(time: String?):Long {
        // An empty or null input returns -1, not a parsed time.
        return if (time == null || time.isEmpty()) "-1".toLong() else TimeUtils.string2Millis(time, DATE_HOUR_SECOND)
    }


    /**
     * Returns a relative label for a date string in the parser's default pattern. A different year
     * gives the full date. More than 7 days back gives the month and day. 1 to 7 days gives 昨天 or
     * N天前. Otherwise it falls through to hour and then minute differences. Any exception yields
     * "".
     */
    fun getTime(time: String?): String {
        if (time == null || time.isEmpty()) {
            return ""
        }
        try {
            val date = TimeUtils.string2Date(time)
            val now = Calendar.getInstance()
            val currentYear = now.get(Calendar.YEAR)
            val currentDayOfYear = now.get(Calendar.DAY_OF_YEAR)
            val currentHour = now.get(Calendar.HOUR_OF_DAY)
            val currentMinute = now.get(Calendar.MINUTE)
            val currentSecond = now.get(Calendar.SECOND)
            now.setTime(date)
            val year = now.get(Calendar.YEAR)
            if (currentYear != year) {
                return SimpleDateFormat("yyyy年MM月dd日",
                    Locale.getDefault()).format(date)
            }
            var sub = currentDayOfYear - now.get(Calendar.DAY_OF_YEAR)
            if (sub > 7) {
                return SimpleDateFormat("MM月dd日", Locale.getDefault()).format(date)
            } else if (sub > 0) {
                return if (sub == 1) "昨天" else sub.toString() + "天前"
            }
            // When the minute hand has not yet passed the posted minute, one hour is borrowed. For
            // example, posted 10:50 and now 11:20 gives subHour 1, and 60 - 50 + 20 = 30分钟前.
            val subHour = currentHour - now.get(Calendar.HOUR_OF_DAY)
            if (subHour > 0) {
                val minute = now.get(Calendar.MINUTE)
                return if (currentMinute < minute) {
                    if (subHour == 1) "${60 - minute + currentMinute}分钟前" else "${subHour - 1}小时前"
                } else {
                    "${subHour}小时前"
                }
            }
            val second = now.get(Calendar.SECOND)
            val subMin = currentMinute - now.get(Calendar.MINUTE)
            return if (subMin > 0) {
                // Seconds borrow the same way, so posted 10:05:40 and now 10:06:10 counts as under
                // a minute and gives 刚刚.
                if (currentSecond < second) {
                    if (subMin == 1) "刚刚" else "${subMin - 1}分钟前"
                } else {
                    "${subMin}分钟前"
                }
            } else "刚刚"
        } catch (exception: Exception) {
            return ""
        }
    }

    fun getTimeforLong(times: Long?,format: String): String {
        return if (times == null || times < 1) "" else  TimeUtils.millis2String(times, format)
    }
    fun getYearDay(times: Long?): String {
        return if (times == null || times < 1) "" else  TimeUtils.millis2String(times, DATE_YEAR_MONTH_DAY_FORMAT)
    }

    fun getYearMin(times: Long?): String {
        return if (times == null || times < 1) "" else TimeUtils.millis2String(times, DATE_YEAR_MONTH_DAY_HOUR_MIN_FORMAT)
    }
    private val df_china_mm: DateFormat by lazy {SimpleDateFormat("MM-dd HH:mm", Locale.CHINA) }
    private val df_china_ym: DateFormat by lazy {
        SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
    }
    /**
     * Parses ISO-style timestamps with milliseconds and a numeric zone offset; getYearMin2,
     * getYearMin(String) and getMothMin all read input through it.
     */
    private val df_fomat:DateFormat   by lazy {SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.CHINA)}

    fun getYearMin2(times: String?): String{
        if (times == null || times.isEmpty()) return ""
        try {
            // The zone is set on every call, so the output is always GMT+8 wall-clock time
            // whatever the device zone. On ParseException the raw input is returned unchanged.
            df_china_ym.timeZone = TimeZone.getTimeZone("GMT+8")
            val u_date=df_fomat.parse(times)
            return df_china_ym.format(u_date)
        } catch (e: ParseException) {
           return times
        }

    }

    fun getYearSecond(times: Long?): String {
        return if (times == null || times < 1) "" else TimeUtils.millis2String(times)
    }

    /**
     * Parses with TimeUtils' default pattern, then reformats the result as year-month-day.
     */
    fun getYearDay(times:String?):String {
        return if (times == null || times.isEmpty()) "" else
            TimeUtils.date2String(TimeUtils.string2Date(times), DATE_YEAR_MONTH_DAY_FORMAT)
    }
    fun getYearMin(times:String?):String {
        return if (times == null || times.isEmpty()) "" else try {
            df_china_ym.timeZone = TimeZone.getTimeZone("GMT+8")
            val u_date=df_fomat.parse(times)
            df_china_ym.format(u_date)
        } catch (e: ParseException) {
            times
        }
    }

    fun getYearDay(date: Date): String {
        return TimeUtils.date2String(date, DATE_YEAR_MONTH_DAY_FORMAT)
    }



    /**
     * If parsing fails, the stack trace is printed and date keeps its initial value, so the
     * current moment is formatted instead. Null input returns "".
     */
    fun getMothMin(times: String?): String {
        if (times != null) {
            df_china_mm.timeZone = TimeZone.getTimeZone("GMT+8")
            var date: Date =Date()
            try {
                date = df_fomat.parse(times)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            return df_china_mm.format(date)
        }
        return ""
    }

    /**
     * Month-day in the device's zone; getMonthDay_2 gives the same date with 月/日 characters.
     */
    fun getMonthDay(times: Long?): String {
        return if (times == null || times < 1) "" else TimeUtils.millis2String(times, DATE_MONTH_DAY)
    }
    fun getMonthDay_2(times: Long?): String {
        return if (times == null || times < 1) "" else TimeUtils.millis2String(times, DATE_MONTH_DAY_2)
    }



}
