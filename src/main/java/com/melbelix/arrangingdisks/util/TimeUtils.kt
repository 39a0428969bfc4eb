package com.melbelix.arrangingdisks.util

import java.util.Calendar
import java.util.GregorianCalendar
import java.util.TimeZone
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.tan

object TimeUtils {

    /**
     * The equation of time for each day of the year, keyed "MMdd" (e.g. "0305"): seconds to add
     * to mean solar time to get true solar time. Computed from the sun's position at noon in
     * China (04:00 UT) over a fixed common year; "0229" lies halfway between 0228 and 0301.
     */
    fun sumTimeData(): Map<String, Int> = sumTime

    private val sumTime: Map<String, Int> by lazy {
        val map = HashMap<String, Int>()
        val day = GregorianCalendar(TimeZone.getTimeZone("UTC")).apply {
            clear()
            set(2023, Calendar.JANUARY, 1, 4, 0)
        }
        while (day.get(Calendar.YEAR) == 2023) {
            val key = String.format("%02d%02d", day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH))
            val julianDay = day.timeInMillis / 86400000.0 + 2440587.5
            map[key] = equationOfTime(julianDay).roundToInt()
            if (key == "0228") map["0229"] = equationOfTime(julianDay + 0.5).roundToInt()
            day.add(Calendar.DAY_OF_MONTH, 1)
        }
        map
    }

    /**
     * Apparent minus mean solar time in seconds at the given Julian day (Meeus, Astronomical
     * Algorithms, formula 28.3, with the sun's low-precision coordinates of chapter 25).
     */
    private fun equationOfTime(julianDay: Double): Double {
        val t = (julianDay - 2451545.0) / 36525.0
        val l0 = Math.toRadians(280.46646 + t * (36000.76983 + t * 0.0003032))
        val m = Math.toRadians(357.52911 + t * (35999.05029 - t * 0.0001537))
        val e = 0.016708634 - t * (0.000042037 + t * 0.0000001267)
        val omega = Math.toRadians(125.04 - 1934.136 * t)
        val epsilon0 = 23.0 + (26.0 + (21.448 - t * (46.815 + t * (0.00059 - t * 0.001813))) / 60.0) / 60.0
        val epsilon = Math.toRadians(epsilon0 + 0.00256 * cos(omega))
        val y = tan(epsilon / 2) * tan(epsilon / 2)
        val eot = y * sin(2 * l0) - 2 * e * sin(m) + 4 * e * y * sin(m) * cos(2 * l0) -
                0.5 * y * y * sin(4 * l0) - 1.25 * e * e * sin(2 * m)
        // Radians of hour angle to seconds of time: 86400 s per 2π.
        return eot * 86400.0 / (2 * Math.PI)
    }

    /**
     * Seconds since midnight as "HH:mm:ss", taken into one day: -60 gives "23:59:00".
     */
    fun secondConvertHourMinSecond(seconds: Long): String {
        val s = Math.floorMod(seconds, 86400L)
        return String.format("%02d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60)
    }
}
