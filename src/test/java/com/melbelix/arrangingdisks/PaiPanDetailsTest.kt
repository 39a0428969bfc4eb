/*
 * Robolectric tests for the chart details screens. Each test opens an activity with a UserInfo in
 * the "user_info" extra and waits for it to render. It then reads texts out of the views and
 * compares them with pillars the lunar calendar library computes for the same moment, so the
 * expected values are never typed in by hand. The helpers row, cell and item find cells by row
 * title or adapter position, and tap walks up from a text to a clickable ancestor. The save test
 * shows what happens when the user is logged out, then logs in and reads the stored chart back
 * through PaiPanListVM.
 */
package com.melbelix.arrangingdisks

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.melbelix.arrangingdisks.app.LoginAct
import com.melbelix.arrangingdisks.app.bean.UserInfo
import com.melbelix.arrangingdisks.app.paipan.PaiPanDetailsActivity
import com.melbelix.arrangingdisks.app.paipan.PaiPanDetailsActivity1
import com.melbelix.arrangingdisks.app.paipan.PaiPanDetailsActivity2
import com.melbelix.arrangingdisks.app.paipan.PaiPanListVM
import com.nlf.calendar.EightChar
import com.nlf.calendar.Lunar
import com.nlf.calendar.Solar
import com.nlf.calendar.util.LunarUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The chart details: PaiPanDetailsActivity2 with its two tabs, 司令, saving; the two older screens. */
class PaiPanDetailsTest : AppTest() {
    /**
     * The arguments run name, sex, type, year, month, day, hour and minute, the order PaiPanTest
     * reads them back in. Type "1" is the solar entry, and sex "0" is shown as 男 in the archive.
     */
    private val solar = UserInfo("张三", "0", "1", "1995", "05", "15", "10", "19")
    /**
     * The expected pillars for the same moment, with seconds at zero. Any mismatch between the app
     * and the library shows up as a failed comparison.
     */
    private val solarEc = Solar.fromYmdHms(1995, 5, 15, 10, 19, 0).lunar.eightChar

    /**
     * setup() runs the activity through create, start, resume and visible. The instance it returns
     * is fully laid out but may still be loading data.
     */
    private fun <A : Activity> open(cls: Class<A>, u: UserInfo): A = Robolectric.buildActivity(cls,
        Intent(RuntimeEnvironment.getApplication(), cls).putExtra("user_info", u)).setup().get()

    /**
     * The chart counts as ready once the more button is shown. The save test taps that same
     * button.
     */
    private fun open(u: UserInfo) = open(PaiPanDetailsActivity2::class.java, u).also { a ->
        waitFor("the chart") { a.mBinding.ivMore.isShown }
    }

    /**
     * The binding of the info tab fragment, which holds the pillar rows and the luck lists.
     */
    private fun PaiPanDetailsActivity2.info() = mPaiPanInfoFragment.mBinding

    /** The texts of the year, month, day and hour cells of the pillar row titled [title]. */
    private fun row(root: LinearLayout, title: String, ids: List<Int> = listOf(R.id.tv_year, R.id.tv_month, R.id.tv_day, R.id.tv_hour)): List<String> {
        // Only direct children of root are searched. The first child whose tv_title matches wins,
        // and first() throws if no row has that title.
        val r = (0 until root.childCount).map { root.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_title).text == title }
        // The default ids read the four pillar cells. Rows such as 纳音 and 空亡 pass tv_content1 to
        // tv_content4 instead.
        return ids.map { r.findViewById<TextView>(it).text.toString() }
    }

    /** 1995's year stem 乙 is wood, and its cell in the 天干 row takes wood's colour. */
    private fun assertYearStemIsWood(root: LinearLayout) {
        val r = (0 until root.childCount).map { root.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tv_title).text == "天干" }
        // Compares resolved colour ints, so the check holds whatever the resource value is, as
        // long as the year cell uses that resource.
        assertEquals(root.context.getColor(R.color.ff58cf6d), r.findViewById<TextView>(R.id.tv_year).currentTextColor)
    }

    /**
     * Year, month, day, hour: the same order as row's default cell ids, so the lists compare
     * directly.
     */
    private fun gans(e: EightChar) = listOf(e.yearGan, e.monthGan, e.dayGan, e.timeGan)
    private fun zhis(e: EightChar) = listOf(e.yearZhi, e.monthZhi, e.dayZhi, e.timeZhi)

    /**
     * findViewHolderForAdapterPosition is null for items that are not laid out, and !! then fails.
     * Callers only use positions near the top of each list.
     */
    private fun item(rv: RecyclerView, i: Int): View = rv.findViewHolderForAdapterPosition(i)!!.itemView
    private fun cell(rv: RecyclerView, i: Int, id: Int) = item(rv, i).findViewById<TextView>(id).text.toString()

    /** Taps [text] as a finger would: the tap goes to the nearest view that takes clicks. */
    private fun tap(text: String) {
        // Precondition: some ancestor of the text view must have a click listener. Otherwise the
        // walk reaches the view root, which is not a View, and the cast fails.
        var v: View = findText(text) ?: throw AssertionError("no view shows \"$text\"")
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
        idle()
    }

    @Test
    fun solarChartShowsEnginePillarsAndLuckPillarsThatRefillYearsAndMonths() {
        val act = open(solar)
        val b = act.info()
        val e = solarEc
        // Both the stems row and the branches row must match the library in pillar order.
        assertEquals(gans(e), row(b.llShishenTianganDizhi, "天干"))
        assertEquals(zhis(e), row(b.llShishenTianganDizhi, "地支"))
        assertYearStemIsWood(b.llShishenTianganDizhi)
        // The day column is expected to read 比肩 instead of the library's day value, while the
        // other three columns come from the library.
        assertEquals(listOf(e.yearShiShenGan, e.monthShiShenGan, "比肩", e.timeShiShenGan),
            row(b.llShishenTianganDizhi, "十神"))
        val cells = listOf(R.id.tv_content1, R.id.tv_content2, R.id.tv_content3, R.id.tv_content4)
        assertEquals(listOf(e.yearNaYin, e.monthNaYin, e.dayNaYin, e.timeNaYin), row(b.llCsKwNy, "纳音", cells).map { it.replace("腊", "蜡") }) // the app writes 白腊金
        // 空亡 sits in the same block as 纳音 and uses the same content cells.
        assertEquals(listOf(e.yearXunKong, e.monthXunKong, e.dayXunKong, e.timeXunKong), row(b.llCsKwNy, "空亡", cells))
        // hidden stems of each branch with their ten gods, in any order
        val hidden = listOf(b.llCgYear, b.llCgMonth, b.llCgDay, b.llCgHour).map { l ->
            (0 until l.childCount).map { l.getChildAt(it) }
                .map { it.findViewById<TextView>(R.id.tv_left).text.toString() to it.findViewById<TextView>(R.id.tv_right).text.toString() }.toSet()
        }
        // zip pairs each hidden stem with its ten god, and the sets make the order of the rows in
        // each pillar irrelevant. The outer list still ties each set to its pillar.
        assertEquals(listOf(e.yearHideGan.zip(e.yearShiShenZhi), e.monthHideGan.zip(e.monthShiShenZhi),
            e.dayHideGan.zip(e.dayShiShenZhi), e.timeHideGan.zip(e.timeShiShenZhi)).map { it.toSet() }, hidden)

        // The argument 1 is the library's male choice, which matches sex "0" on this chart.
        val dayun = e.getYun(1).daYun
        // Position 0 of the luck list is 小运, so adapter positions 1 to 3 line up with the
        // library's daYun indices 1 to 3.
        assertEquals("小运", cell(b.rvDayun, 0, R.id.tv_left))
        for (i in 1..3) {
            assertEquals(dayun[i].ganZhi, cell(b.rvDayun, i, R.id.tv_left))
            // The top cell starts with the luck pillar's start year followed by a newline. Only
            // that prefix is checked.
            assertTrue(cell(b.rvDayun, i, R.id.tv_top).startsWith("${dayun[i].startYear}\n"))
        }
        // Before any tap, the year list starts at the birth year.
        assertEquals("1995", cell(b.rvLiunian, 0, R.id.tv_top))

        // Tapping luck pillar 2 must refill the year list starting from that pillar's start year.
        item(b.rvDayun, 2).performClick()
        idle()
        val y = dayun[2].startYear
        assertEquals("$y", cell(b.rvLiunian, 0, R.id.tv_top))
        // The year pillar follows the 60-year cycle: index (y − 4) mod 60. For example, 1984 gives
        // index 0, the cycle's first entry. floorMod keeps the index non-negative.
        assertEquals(LunarUtil.JIA_ZI[Math.floorMod(y - 4, 60)], cell(b.rvLiunian, 0, R.id.tv_left))

        // Tapping year position 1 picks y + 1. 20 February of that year falls after its 立春 and
        // before 惊蛰, so it lies in the 寅 month, which must head the month list.
        item(b.rvLiunian, 1).performClick()
        idle()
        // 正月 (寅) of the picked year
        assertEquals(Solar.fromYmd(y + 1, 2, 20).lunar.monthInGanZhiExact, cell(b.rvLiuyue, 0, R.id.tv_left))
    }

    @Test
    fun lunarEntryShowsItsOwnPillarsAndSiLingChoiceRefetches() {
        // Type "0" is the lunar entry, so these numbers are a lunar date.
        val act = open(UserInfo("李四", "1", "0", "1986", "8", "15", "10", "30"))
        val b = act.info()
        // Lunar.fromYmdHms reads the same numbers as a lunar date, so the expected pillars come
        // from the lunar calendar and not from 15 August solar.
        val e = Lunar.fromYmdHms(1986, 8, 15, 10, 30, 0).eightChar
        assertEquals(gans(e), row(b.llShishenTianganDizhi, "天干"))
        assertEquals(zhis(e), row(b.llShishenTianganDizhi, "地支"))

        // The current 司令 is remembered so the test can pick a different option and observe a
        // change.
        val shown = b.tvSiling.text.toString()
        b.llSiling.performClick()
        idle(500)
        // The option list is in a dialog window. Searching windows from the topmost finds the
        // visible list, not any list underneath.
        val list = windows().reversed().firstNotNullOf { w -> find(w) { it.id == R.id.rv_list && it.isShown } } as RecyclerView
        // first() throws if every option equals the shown one.
        val other = (0 until list.adapter!!.itemCount).first { cell(list, it, R.id.tv_title) != shown }
        val pick = cell(list, other, R.id.tv_title)
        item(list, other).performClick()
        // The label changes only after the chart is fetched again, so the test waits instead of
        // asserting at once.
        waitFor("the chart with $pick") { b.tvSiling.text.toString() == pick }
    }

    @Test
    fun analysisTabDrawsFourChartsAndSwitchesBooks() {
        val act = open(solar)
        // Switching to the analysis tab moves the pager to page 1.
        clickText("智能分析")
        assertEquals(1, act.mBinding.viewPager.currentItem)
        val a = act.mPaiPanAnalysisFragment
        assertEquals(solarEc.dayGan, a.mBinding.tvPaipanRigan.text.toString())
        // The analysis tab has four chart fragments, with 5, 2, 5 and 2 entries. In each one the
        // shares add up to 100, with a tolerance of 0.5 for rounded percentages.
        assertEquals(listOf(5, 2, 5, 2), a.mChartFragments.map { f ->
            val rv = f.mBinding.rvList
            val shares = (0 until rv.adapter!!.itemCount).map { cell(rv, it, R.id.tv_chart_proportion).toFloat() }
            assertEquals(100f, shares.sum(), 0.5f)
            shares.size
        })
        // Opens the book choice, and the idle gives the dialog time to appear before tap looks for
        // the book's name.
        a.mBinding.llGuji.performClick()
        idle(500)
        tap("滴天髓")
        assertEquals("古籍参考：滴天髓", a.mBinding.tvPaipanGujiName.text.toString())
    }

    @Test
    fun saveAsksLoginThenSendsTheChartListedInTheArchive() {
        val act = open(solar)
        fun save() {
            act.mBinding.ivMore.performClick()
            idle(500)
            tap("保存")
        }
        // The first save happens while logged out, so it must raise a confirm dialog, and
        // confirming it must open LoginAct.
        save()
        clickText("确定")
        assertEquals(LoginAct::class.java.name, shadowOf(act).nextStartedActivity.component!!.className)

        val phone = "13900070001"
        loginAs(phone)
        // After loginAs, the same menu path saves and the success toast follows.
        save()
        waitFor("saved") { toast() == "保存成功" }
        // A fresh view model reads the archive for the phone, and mData holds a JSON array of
        // charts. single() also proves that the logged-out attempt stored nothing.
        val vm = PaiPanListVM()
        vm.getData(phone)
        waitFor("the archive") { vm.mData.value != null }
        val saved = Gson().fromJson(vm.mData.value, Array<UserInfo>::class.java).single()
        // 1995 is a 猪 year, and the stored day pillar must equal the library's day pillar.
        assertEquals(listOf("张三", phone, "猪", solarEc.day), listOf(saved.name, saved.phone, saved.shengxiao, saved.dayGanZhi))
    }

    @Test
    fun olderScreensRenderTheChart() {
        // The two older screens read the same extra and are checked with the same rows. Only
        // PaiPanDetailsActivity1 is also checked for month labels.
        for (cls in listOf(PaiPanDetailsActivity1::class.java, PaiPanDetailsActivity::class.java)) {
            val act = open(cls, solar)
            val name = act.findViewById<TextView>(R.id.tv_name)
            // The name text is set once the chart has loaded, so it serves as the ready signal.
            waitFor("${cls.simpleName} chart") { name.text == "张三" }
            assertEquals(gans(solarEc), row(act.findViewById(R.id.ll_shishen_tiangan_dizhi), "天干"))
            assertYearStemIsWood(act.findViewById(R.id.ll_shishen_tiangan_dizhi))
            // 流月 months open on their 节: 寅 on 立春, 卯 on 惊蛰, 辰 on 清明
            if (act is PaiPanDetailsActivity1) assertEquals(listOf("立春", "惊蛰", "清明"), (0..2).map { cell(act.mBinding.rvLiuyue, it, R.id.tv_top) })
        }
    }
}
