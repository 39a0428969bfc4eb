/*
 * Date helpers: an age in whole years with rounding near a birthday, and parsing of "yyyy-MM-dd
 * HH:mm:ss" text into a Date.
 */
package com.melbelix.arrangingdisks.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.jvm.JvmStatic

class DateUtils {
    companion object {
        @JvmStatic
        fun getAge(birthday: Date): Int {
            val now = Calendar.getInstance()
            if (now.time.before(birthday)) {
                return 0
            }


            val monthNow = now[Calendar.MONTH]
            val dayNow = now[Calendar.DAY_OF_MONTH]
            val daysInMonth = now.getActualMaximum(Calendar.DAY_OF_MONTH)

            val birth = Calendar.getInstance()
            birth.time = birthday
            val monthBirth = birth[Calendar.MONTH]
            val yearBirth = birth[Calendar.YEAR]
            val dayBirth = birth[Calendar.DAY_OF_MONTH]


            // Counts whole calendar months and ignores days; the day offset is scaled below as a
            // percentage of the current month's length.
            val months = (now[Calendar.YEAR] - yearBirth) * 12 + (monthNow - monthBirth)

            var age = months / 12
            //周岁计算
            val mod = months % 12
            val dayPercent = (dayNow - dayBirth) * 100 / daysInMonth
            //四舍五入计算周岁
            if (mod == 11 && (dayPercent >= 50 || dayPercent < 0 && dayPercent >= -50)) {
                age++
            }
            //最小1岁（未满一周岁还有 操作 时间的情况）；
            if (age < 1) {
                age = 1
            }

            return age
        }
        @JvmStatic
        fun getDateTime(time: String): Date {
            val sd = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            var dateTime: Date? = null
            try {
                dateTime = sd.parse(time)
            } catch (e: ParseException) {
                e.printStackTrace()
                // A malformed string yields the current time rather than an exception.
                dateTime = Date()
            }

            return dateTime!!
        }
    }
}
