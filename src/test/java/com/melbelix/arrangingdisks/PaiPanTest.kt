/*
 * Drives the chart input tab of MainAct through its pickers and checks the UserInfo that 排盘 sends
 * to PaiPanDetailsActivity2. spin drags a WheelView row by row with slow touch events. turn
 * scrolls a NumberPicker until it shows a value. pickLunar and pickUrumqi chain these helpers to
 * fill the lunar picker and the city picker. Each test calls start first. The expected times in
 * the comments come from the picked place's longitude and the date's equation of time, and the
 * tests check hours and minutes or a narrow range of seconds.
 */
package com.melbelix.arrangingdisks

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.contrarywind.interfaces.IPickerViewData
import com.contrarywind.view.WheelView
import com.melbelix.arrangingdisks.app.MainAct
import com.melbelix.arrangingdisks.app.bean.UserInfo
import com.melbelix.arrangingdisks.app.paipan.PaiPanDetailsActivity2
import com.melbelix.arrangingdisks.view.LunarTimePickerView
import com.nlf.calendar.Solar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.time.LocalTime

/** The chart input tab of MainAct: time, lunar and city pickers, true solar time, 排盘 and 反查. */
class PaiPanTest : AppTest() {
    private lateinit var act: MainAct

    /**
     * The tab searches a place (北京) on start. Until the coordinates text fills in, the true solar
     * time is not ready.
     */
    private fun start() {
        act = Robolectric.buildActivity(MainAct::class.java).setup().get()
        waitFor("the first POI search (北京)") { text(R.id.tv_lat_lng).isNotEmpty() }
    }

    private fun text(id: Int) = act.findViewById<TextView>(id).text.toString()

    private fun click(view: View) = view.performClick().also { idle() }

    /**
     * The details activity is not actually started. The test only reads the intent that 排盘
     * produced, checks its target and returns the extra.
     */
    private fun paipan(): UserInfo {
        click(act.findViewById(R.id.tv_paipan))
        val intent = shadowOf(act).nextStartedActivity
        assertEquals(PaiPanDetailsActivity2::class.java.name, intent.component!!.className)
        return intent.getSerializableExtra("user_info") as UserInfo
    }

    /** Drags the wheel by whole rows to [item], slowly enough not to fling. */
    private fun spin(wheel: WheelView, item: Any) {
        // The wheel is matched by pickerViewText for picker data, or else by the item itself. A
        // missing item gives −1, and the final assertion then fails.
        val to = wheel.items.indexOfFirst { ((it as? IPickerViewData)?.pickerViewText ?: it) == item }
        // rowHeight is not public, so it is called through reflection. The drag covers whole rows.
        val dy = (to - wheel.currentItem) * ReflectionHelpers.callInstanceMethod<Int>(wheel, "rowHeight").toFloat()
        val t = SystemClock.uptimeMillis()
        // Down at y 900, then two moves and an up, all at 900 − dy and 500 ms apart, so the speed
        // stays below a fling. For example, going from row 2 to row 5 with 60-pixel rows drags up
        // 180 pixels, to y 720.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP)
            .forEachIndexed { i, a -> wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 500, a, 50f, if (i == 0) 900f else 900f - dy, 0)) }
        idle()
        assertEquals(to, wheel.currentItem)
    }

    @Test
    fun solarDatePickedReachesDetailsWithTrueSolarTime() {
        start()
        act.findViewById<EditText>(R.id.et_name).setText("张三")
        // Choosing 女 is what makes the sex field "1" in the assertion below.
        click(act.findViewById(R.id.tv_nv))
        click(act.findViewById(R.id.tv_calendar_gl))
        clickText("取消")
        // After 取消 the picker is gone, so its 此刻 button is not found.
        assertEquals(null, findText("此刻"))
        click(act.findViewById(R.id.tv_brith))
        // Year, month, day, hour, minute and second each have their own wheel and are spun one
        // after another.
        listOf(R.id.year to 1995, R.id.month to 5, R.id.day to 15, R.id.hour to 10, R.id.min to 30, R.id.second to 0)
            .forEach { (id, v) -> spin(act.findViewById(id), v) }
        clickText("确定")
        assertEquals("1995-05-15 10:30:00", text(R.id.tv_brith))
        // 北京 116.41°E: 10:30:00 − 861.6 s + equation of time on 15 May (≈ +218 s) ≈ 10:19:16
        val u = paipan()
        assertEquals(listOf("张三", "1", "1", "1995", "05", "15", "10", "19"),
            listOf(u.name, u.sex, u.type, u.year, u.month, u.day, u.hours, u.minute))
    }

    @Test
    fun trueSolarTimeBeforeMidnightCarriesTheDayBefore() {
        start()
        click(act.findViewById(R.id.tv_brith))
        listOf(R.id.year to 2001, R.id.month to 1, R.id.day to 1, R.id.hour to 0, R.id.min to 5, R.id.second to 0)
            .forEach { (id, v) -> spin(act.findViewById(id), v) }
        clickText("确定")
        // 北京: 00:05:00 − 861.6 s + equation of time on 1 January (≈ −194 s) ≈ 23:47:24 the day before
        assertTrue(text(R.id.tv_sum_time), text(R.id.tv_sum_time).startsWith("真太阳时：2000-12-31 23:47:"))
        val u = paipan()
        // Every field, including the date, comes from the corrected time and not from the entered
        // one.
        assertEquals(listOf("2000", "12", "31", "23", "47"), listOf(u.year, u.month, u.day, u.hours, u.minute))
    }

    /** Picks 新疆 乌鲁木齐 in the city picker and waits for its POI. */
    private fun pickUrumqi() {
        // The click is repeated inside the wait until the picker's title appears.
        waitFor("the city picker") { click(act.findViewById(R.id.tv_address)); findText("城市选择") != null }
        // The first visible wheel's parent holds the province wheel at child 0 and the city wheel
        // at child 1.
        val row = find(act.window.decorView) { it is WheelView && it.isShown }!!.parent as ViewGroup
        spin(row.getChildAt(0) as WheelView, "新疆维吾尔自治区")
        spin(row.getChildAt(1) as WheelView, "乌鲁木齐市")
        clickText("确定")
        // The POI search finishes asynchronously. The coordinates text shows when the new
        // longitude is in use.
        waitFor("the POI of 乌鲁木齐") { text(R.id.tv_lat_lng) == "地址经纬：北纬43.83  东经87.62" }
    }

    @Test
    fun cityPickedGivesTrueSolarTimeOfItsLongitude() {
        start()
        // The last eight characters are HH:mm:ss, turned into seconds of the day.
        fun sumTime() = LocalTime.parse(text(R.id.tv_sum_time).takeLast(8)).toSecondOfDay()
        val beijing = sumTime()
        pickUrumqi()
        assertEquals("新疆维吾尔自治区  乌鲁木齐市  ", text(R.id.tv_address))
        // 240 s per degree: 87.62°E is 28.79° west of the 北京 place, 6909.6 s earlier
        val shift = Math.floorMod(beijing - sumTime(), 86400)
        // Allows either rounding of the 6909.6 s shift.
        assertTrue("shift $shift", shift in 6909..6910)
    }

    /** Drags the number wheel one row at a time until it shows [to]. */
    private fun turn(wheel: NumberPicker, to: Int) {
        // Each step scrolls a third of the wheel's height toward the target. 200 steps bound the
        // loop, and the assertion catches a target never reached.
        repeat(200) { if (wheel.value != to) wheel.scrollBy(0, if (wheel.value > to) wheel.height / 3 else -wheel.height / 3) }
        assertEquals(to, wheel.value)
    }

    /** Opens the lunar picker, turns its year, month index, day, hour and minute wheels, and returns the month shown. */
    private fun pickLunar(values: List<Int>): String {
        start()
        click(act.findViewById(R.id.tv_calendar_nl))
        // The lunar picker opens in its own window, so the search starts from the topmost window.
        val picker = windows().reversed().firstNotNullOf { w -> find(w) { it is LunarTimePickerView } } as ViewGroup
        waitFor("lunar months 300 ms after the first show") { (picker.getChildAt(1) as NumberPicker).displayedValues != null }
        // Children 0 to 4 are the year, month index, day, hour and minute wheels, in the order of
        // values.
        values.forEachIndexed { i, v -> turn(picker.getChildAt(i) as NumberPicker, v) }
        // Returns the month's displayed label at its index, such as 闰四月, and then confirms the
        // picker.
        return (picker.getChildAt(1) as NumberPicker).let { it.displayedValues[it.value] }.also { clickText("确定") }
    }

    @Test
    fun lunarEntryWithNoNameSendsLunarFields() {
        // lunar 1986 八月十五 (no leap month that year: the month wheel's index 7), 10:30
        pickLunar(listOf(1986, 7, 15, 10, 30))
        assertEquals("1986年08月15日 10:30:00", text(R.id.tv_brith))
        val u = paipan()
        // With no name entered, the nickname 昵称 is sent. Type "0" marks the lunar entry, and month
        // index 7 becomes "08".
        assertEquals(listOf("昵称", "0", "1986", "08", "15"), listOf(u.name, u.type, u.year, u.month, u.day))
    }

    @Test
    fun cityPickedAfterALunarEntryCorrectsThatEntry() {
        // lunar 1986 八月十五 (solar 1986-09-18), 10:30
        pickLunar(listOf(1986, 7, 15, 10, 30))
        // The city is picked after the lunar entry, and the time is corrected for the new
        // longitude.
        pickUrumqi()
        // 87.62°E: 10:30:00 − 7771.2 s + equation of time on 18 September (≈ +337 s) ≈ 08:26:06
        assertTrue(text(R.id.tv_sum_time), text(R.id.tv_sum_time).startsWith("真太阳时：1986-08-15 08:26:"))
        val u = paipan()
        // The entry stays lunar (type "0", lunar date), and only the hour and minute change.
        assertEquals(listOf("0", "1986", "08", "15", "08", "26"), listOf(u.type, u.year, u.month, u.day, u.hours, u.minute))
    }

    @Test
    fun leapMonthEntryIsSentNegativeAndRollsBackPastMidnight() {
        // lunar 2020 闰四月初八 (the month wheel's index 4; solar 2020-05-30), 00:10
        assertEquals("闰四月", pickLunar(listOf(2020, 4, 8, 0, 10)))
        assertEquals("2020年闰04月08日 00:10:00", text(R.id.tv_brith))
        // 北京: 00:10:00 − 861.6 s + equation of time on 30 May, not on 8 April (≈ +161 s) ≈ 23:58:20 on 闰四月初七
        assertTrue(text(R.id.tv_sum_time), text(R.id.tv_sum_time).startsWith("真太阳时：2020-闰04-07 23:58:"))
        val u = paipan()
        // A leap month is sent as "-04". The correction moves the day back from 08 to 07 and stays
        // inside the leap month.
        assertEquals(listOf("0", "2020", "-04", "07", "23", "58"), listOf(u.type, u.year, u.month, u.day, u.hours, u.minute))
    }

    @Test
    fun requeryListsTheBirthTimeOfAChartsPillars() {
        start()
        // Opens 反查. Querying before every slot is filled must be refused with a toast.
        click(act.findViewById(R.id.tv_calendar_fc))
        clickText("查询")
        assertEquals("请选择完整信息", toast())
        // The query screen is a separate window, so lists are looked up from the topmost window.
        fun rv(id: Int) = windows().reversed().firstNotNullOf { w -> find(w) { it.id == id } } as RecyclerView
        // slot picks a position in rv_4, and s is the option then tapped in the rv_1 grid. The
        // option is matched by the text of a direct grid child.
        fun choose(slot: Int, s: String) {
            click(rv(R.id.rv_4).findViewHolderForAdapterPosition(slot)!!.itemView)
            val grid = rv(R.id.rv_1)
            click((0 until grid.childCount).map { grid.getChildAt(it) }.first { (it as TextView).text == s })
        }
        val e = Solar.fromYmdHms(1984, 3, 8, 15, 0, 0).lunar.eightChar
        // forEachIndexed passes each index as the slot: 0 to 3 are the four stems and 4 to 7 the
        // four branches. The month stem is given as 甲 on purpose, so the first query must find
        // nothing.
        listOf(e.yearGan, "甲", e.dayGan, e.timeGan, e.yearZhi, e.monthZhi, e.dayZhi, e.timeZhi).forEachIndexed(::choose)
        idle(500)
        clickText("查询")
        waitFor("no match for month pillar 甲${e.monthZhi}") { toast() == "未查询到信息" }
        // Replacing slot 1 with the real month stem makes the pillars match the entered moment,
        // 1984-03-08 15:00.
        choose(1, e.monthGan)
        idle(500)
        clickText("查询")
        waitFor("the matching times") { findText("1984年03月08日 15时00分 >") != null }
        clickText("1984年03月08日 15时00分 >")
        // Tapping a result fills the birth time field in the picker's format.
        assertEquals("1984-03-08 15:00:00", text(R.id.tv_brith))
    }
}
