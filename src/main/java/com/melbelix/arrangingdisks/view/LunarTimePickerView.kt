package com.melbelix.arrangingdisks.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.NumberPicker
import com.nlf.calendar.Lunar
import com.nlf.calendar.LunarYear
import com.nlf.calendar.Solar
import java.util.Calendar
import java.util.GregorianCalendar

/**
 * A date and time picker with wheels for year, month, day, hour and minute. The date wheels show
 * the solar calendar until toLunarMode() switches them to the lunar one; either way the picked
 * day is read from calendarData.calendar, the time from hh and mm.
 */
class LunarTimePickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val yearWheel = NumberPicker(context)
    private val monthWheel = NumberPicker(context)
    private val dayWheel = NumberPicker(context)
    private val hourWheel = NumberPicker(context)
    private val minuteWheel = NumberPicker(context)

    private var isLunar = false
    private var solar: Solar = Solar.fromDate(java.util.Date())

    var hh = 0
        private set
    var mm = 0
        private set

    val calendarData: CalendarData
        get() = CalendarData(LunarCalendar(solar, hh, mm))

    /**
     * Builds the wheels and sets them to now, in solar mode.
     */
    fun init() {
        orientation = HORIZONTAL
        removeAllViews()
        for (wheel in listOf(yearWheel, monthWheel, dayWheel, hourWheel, minuteWheel)) {
            wheel.descendantFocusability = FOCUS_BLOCK_DESCENDANTS
            wheel.setOnValueChangedListener { _, _, _ -> onWheelChanged() }
            addView(wheel, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        yearWheel.wrapSelectorWheel = false
        yearWheel.setFormatter { "${it}年" }
        hourWheel.minValue = 0
        hourWheel.maxValue = 23
        hourWheel.setFormatter { String.format("%02d时", it) }
        minuteWheel.minValue = 0
        minuteWheel.maxValue = 59
        minuteWheel.setFormatter { String.format("%02d分", it) }

        val now = Calendar.getInstance()
        solar = Solar.fromCalendar(now)
        hh = now.get(Calendar.HOUR_OF_DAY)
        mm = now.get(Calendar.MINUTE)
        isLunar = false
        showDate()
    }

    /**
     * Shows the picked day in lunar years, months (leap months marked 闰) and days.
     */
    fun toLunarMode() {
        isLunar = true
        showDate()
    }

    private fun showDate() {
        if (isLunar) {
            val lunar = solar.lunar
            setWheel(yearWheel, MIN_YEAR, MAX_YEAR, lunar.year, null)
            val months = LunarYear.fromYear(lunar.year).monthsInYear
            setWheel(
                monthWheel, 0, months.size - 1,
                months.indexOfFirst { it.month == lunar.month },
                months.map { (if (it.isLeap) "闰" else "") + monthNames[Math.abs(it.month) - 1] }.toTypedArray()
            )
            val dayCount = months.first { it.month == lunar.month }.dayCount
            setWheel(dayWheel, 1, dayCount, lunar.day, dayNames.copyOf(dayCount).requireNoNulls())
        } else {
            setWheel(yearWheel, MIN_YEAR, MAX_YEAR, solar.year, null)
            monthWheel.setFormatter { "${it}月" }
            setWheel(monthWheel, 1, 12, solar.month, null)
            dayWheel.setFormatter { "${it}日" }
            setWheel(dayWheel, 1, daysInSolarMonth(solar.year, solar.month), solar.day, null)
        }
        hourWheel.value = hh
        minuteWheel.value = mm
    }

    private fun setWheel(wheel: NumberPicker, min: Int, max: Int, value: Int, names: Array<String>?) {
        // Labels go last and are cleared first: NumberPicker checks them against the range.
        wheel.displayedValues = null
        wheel.minValue = min
        wheel.maxValue = max
        wheel.displayedValues = names
        wheel.value = value
    }

    /**
     * Reads the wheels back into the picked day; a day past the end of the new month becomes the
     * month's last day.
     */
    private fun onWheelChanged() {
        hh = hourWheel.value
        mm = minuteWheel.value
        val year = yearWheel.value
        if (isLunar) {
            val months = LunarYear.fromYear(year).monthsInYear
            val month = months[monthWheel.value.coerceAtMost(months.size - 1)]
            solar = Lunar.fromYmd(year, month.month, dayWheel.value.coerceAtMost(month.dayCount)).solar
        } else {
            val month = monthWheel.value
            solar = Solar.fromYmd(year, month, dayWheel.value.coerceAtMost(daysInSolarMonth(year, month)))
        }
        showDate()
    }

    private fun daysInSolarMonth(year: Int, month: Int): Int =
        GregorianCalendar(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH)

    class CalendarData(val calendar: Calendar)

    /**
     * The picked solar day and time, which also answers CHINESE_YEAR, CHINESE_MONTH and
     * CHINESE_DATE with the lunar year, month (negative for a leap month) and day of the day it
     * holds, also after add().
     */
    class LunarCalendar(solar: Solar, hour: Int, minute: Int) :
        GregorianCalendar(solar.year, solar.month - 1, solar.day, hour, minute) {

        private fun lunar() = Solar.fromYmd(super.get(YEAR), super.get(MONTH) + 1, super.get(DAY_OF_MONTH)).lunar

        override fun get(field: Int): Int = when (field) {
            CHINESE_YEAR -> lunar().year
            CHINESE_MONTH -> lunar().month
            CHINESE_DATE -> lunar().day
            else -> super.get(field)
        }
    }

    companion object {
        const val MIN_YEAR = 1901
        const val MAX_YEAR = 2099
        const val CHINESE_YEAR = 801
        const val CHINESE_MONTH = 802
        const val CHINESE_DATE = 803

        // Lunar-java's own names: months from a year without a leap month, days from a 30-day
        // month.
        val monthNames = (1..12).map { Lunar.fromYmd(2021, it, 1).monthInChinese + "月" }
        val dayNames = Array(30) { Lunar.fromYmd(2021, 2, it + 1).dayInChinese }
    }
}
