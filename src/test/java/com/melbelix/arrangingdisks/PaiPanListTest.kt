/*
 * Tests the archive tab of MainAct against charts saved on the backend. archive logs a phone in,
 * saves charts one at a time through PaiPanDetailsVm, opens MainAct on the 归档 tab and waits until
 * the list matches. The helpers row, rows, names and strip turn the list and the zodiac strip into
 * strings of names, birth texts and zodiac icons. The zodiac is recovered from the resource id
 * that Glide was asked to load. Each test uses its own phone, so the charts of one test never show
 * up in another.
 */
package com.melbelix.arrangingdisks

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.R.id.glide_custom_view_target_tag
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melbelix.arrangingdisks.app.MainAct
import com.melbelix.arrangingdisks.app.bean.UserInfo
import com.melbelix.arrangingdisks.app.paipan.PaiPanDetailsActivity2
import com.melbelix.arrangingdisks.app.paipan.PaiPanDetailsVm
import com.melbelix.arrangingdisks.app.paipan.PaiPanListFragment
import com.melbelix.arrangingdisks.ext.openMmkv
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/** The archive tab of MainAct: saved charts grouped by zodiac, the zodiac strip, open, delete, refresh, logout. */
class PaiPanListTest : AppTest() {
    /**
     * Set by archive. Every test must call archive before using main, frag, rv or strip.
     */
    private lateinit var main: MainAct
    private lateinit var frag: PaiPanListFragment
    private val rv get() = frag.mBinding.rvPaipanList
    private val strip get() = frag.mBinding.rvZodiacImgs
    /**
     * Only these three zodiacs can be read back from an icon. icon fails for any other zodiac that
     * is shown.
     */
    private val icons = mapOf(R.mipmap.icon_zodiac_shu to "鼠", R.mipmap.icon_zodiac_long to "龙", R.mipmap.icon_zodiac_zhu to "猪")

    /**
     * Day 08, 10:30 is fixed for every chart. The zodiac is set directly rather than derived, so
     * the grouping follows the value given here.
     */
    private fun chart(name: String, sex: String, type: String, y: String, m: String, zodiac: String) =
        UserInfo(name, sex, type, y, m, "08", "10", "30").apply { shengxiao = zodiac }

    /** Saves [charts] one after another for [phone] through the details screen's view model. */
    private fun save(phone: String, vararg charts: UserInfo) {
        // Each emission of mSave counts one finished save. Waiting for saved > i before the next
        // chart keeps the saves in order.
        val vm = PaiPanDetailsVm()
        var saved = 0
        vm.mSave.observeForever { saved++ }
        charts.forEachIndexed { i, c -> c.phone = phone; vm.save(c); waitFor("${c.name} saved") { saved > i } }
    }

    /** Logs [phone] in, saves [charts] and opens the archive tab. */
    private fun archive(phone: String, vararg charts: UserInfo) {
        loginAs(phone)
        save(phone, *charts)
        main = Robolectric.buildActivity(MainAct::class.java).setup().get()
        (findText("归档")!!.parent.parent as View).performClick()
        waitFor("the login check, which reloads the list") { main.mViewModel.refreshToken.value != null }
        // Exactly one list fragment must be attached, or single() throws.
        frag = main.supportFragmentManager.fragments.filterIsInstance<PaiPanListFragment>().single()
        // Requiring children only when charts exist avoids treating the initial empty adapter as
        // loaded.
        waitFor("the saved charts") { rv.adapter!!.itemCount == charts.size && (rv.childCount > 0) == charts.isNotEmpty() }
    }

    /** The zodiac whose icon Glide was asked to load into [iv], or "-" when hidden. */
    private fun icon(iv: ImageView): String =
        if (!iv.isShown) "-" else icons[ReflectionHelpers.getField<Any>(iv.getTag(glide_custom_view_target_tag), "model")]!!

    private fun row(i: Int): View {
        // Scrolling first makes the view holder exist, so the !! below does not fail on off-screen
        // rows.
        rv.scrollToPosition(i)
        idle()
        return rv.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** Every row as "name birth sex icon". */
    private fun rows() = (0 until rv.adapter!!.itemCount).map { i ->
        val r = row(i)
        listOf(R.id.tv_case, R.id.tv_birth, R.id.tv_sex).joinToString(" ") { r.findViewById<TextView>(it).text } + " " + icon(r.findViewById(R.id.iv_title))
    }.also { row(0) }

    /** Every row as "name icon". */
    private fun names() = rows().map { it.substringBefore(" ") + " " + it.last() }

    /**
     * Only laid-out strip items are read, which covers the whole strip for the short lists used
     * here.
     */
    private fun strip() = (0 until strip.childCount).map { icon(strip.getChildAt(it).findViewById(R.id.iv_zodiac_img)) }

    @Test
    fun chartsGroupedByZodiacWithOneIconPerGroupAndStripScrolls() {
        // Saved in the order 龙, 鼠, 猪, 龙. The rows come back grouped as 鼠, 龙, 猪, keeping save order
        // within a group. Only the first row of a group shows the icon, which is why the second 龙
        // row reads "-". Type "0" prints as 农历, "1" as 公历, and sex "0" as 男.
        archive("13900100001", chart("甲", "0", "1", "2000", "05", "龙"), chart("乙", "1", "0", "1984", "03", "鼠"),
            chart("丁", "1", "1", "1995", "12", "猪"), chart("丙", "0", "1", "2000", "09", "龙"))
        assertEquals(listOf("乙 农历1984年03月08日 10时30分 女 鼠", "甲 公历2000年05月08日 10时30分 男 龙",
            "丙 公历2000年09月08日 10时30分 男 -", "丁 公历1995年12月08日 10时30分 女 猪"), rows())
        // The strip has one icon per group, in the same order as the groups.
        assertEquals(listOf("鼠", "龙", "猪"), strip())
        assertEquals("鼠", icon(frag.mBinding.ivZodiac))
        // Tapping the 猪 icon scrolls the list until the last row is fully visible. The header icon
        // then shows the group of the top visible row, 龙, and not the one tapped. idle(2000) lets
        // the smooth scroll finish.
        strip.getChildAt(2).performClick()
        idle(2000)
        val lm = rv.layoutManager as LinearLayoutManager
        assertEquals(3, lm.findLastCompletelyVisibleItemPosition())
        assertTrue(lm.findFirstVisibleItemPosition() > 0)
        assertEquals("龙", icon(frag.mBinding.ivZodiac))
    }

    @Test
    fun rowTapOpensDetailsWithThatChart() {
        archive("13900100002", chart("戊", "0", "1", "1990", "01", "马"), chart("己", "1", "1", "1990", "06", "马"))
        row(1).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(PaiPanDetailsActivity2::class.java.name, intent.component!!.className)
        val u = intent.getSerializableExtra("user_info") as UserInfo
        // chart() never sets yearGanZhi, so it must arrive filled for 1990 as 庚午 together with the
        // tapped row's fields.
        assertEquals(listOf("己", "1990", "06", "庚午"), listOf(u.name, u.year, u.month, u.yearGanZhi))
    }

    private fun delete(i: Int) {
        // A long press must raise the confirm dialog before anything is deleted.
        row(i).performLongClick()
        idle()
        assertTrue(findText("确定删除此排盘吗？") != null)
        // Clearing old toasts makes the wait match only the toast raised by this delete.
        ShadowToast.reset()
        clickText("确定")
        waitFor("删除成功") { toast() == "删除成功" }
    }

    @Test
    fun deleteRemovesExactlyThatRowAndPullReloadsFromServer() {
        val phone = "13900100003"
        archive(phone, chart("甲", "0", "1", "2000", "05", "龙"), chart("乙", "1", "0", "1984", "03", "鼠"),
            chart("丙", "0", "1", "2000", "09", "龙"))
        // The rows are 乙 鼠, 甲 龙, 丙 龙, so position 1 is 甲. After that, 丙 heads the 龙 group.
        // Removing 乙 next also removes 鼠 from the strip.
        delete(1)
        assertEquals(listOf("乙 鼠", "丙 龙"), names())
        assertEquals(listOf("鼠", "龙"), strip())
        delete(0)
        assertEquals(listOf("丙 龙"), names())
        assertEquals(listOf("龙"), strip())
        // This chart goes to the backend directly, so it appears only after a reload.
        save(phone, chart("丁", "1", "1", "1995", "12", "猪"))
        val t = SystemClock.uptimeMillis()
        // A synthetic pull-down: the finger goes down at y 20, moves to 250 and lifts, all with
        // the same timestamps. It is sent to the refresh container.
        listOf(MotionEvent.ACTION_DOWN to 20f, MotionEvent.ACTION_MOVE to 250f, MotionEvent.ACTION_UP to 250f)
            .forEach { (a, y) -> frag.mBinding.contentView.dispatchTouchEvent(MotionEvent.obtain(t, t, a, 50f, y, 0)) }
        waitFor("the reload") { rv.adapter!!.itemCount == 2 }
        // The deleted rows stay gone after the reload, and the new chart joins them.
        assertEquals(listOf("丙 龙", "丁 猪"), names())
    }

    @Test
    fun noChartsShowsEmptyRetryReloadsLogoutEmptiesLoginReloads() {
        val phone = "13900100004"
        archive(phone)
        waitFor("the empty state") { findText("暂无数据") != null }
        Thread.sleep(300) // lets the reload that the login check started come back first
        idle()
        save(phone, chart("庚", "0", "1", "1990", "01", "马"))
        // Tapping the empty text retries the load, which now finds the chart saved after the empty
        // state appeared.
        clickText("暂无数据")
        waitFor("the retry") { rv.adapter!!.itemCount == 1 }
        // With the stored login cleared, a refresh_user event must empty both the list and the
        // strip. Only idle() runs, so this does not wait on the backend.
        openMmkv("login_user").clearAll()
        LiveEventBus.get<String>("refresh_user").post("")
        idle()
        assertEquals(0, rv.adapter!!.itemCount)
        assertEquals(0, strip.adapter!!.itemCount)
        loginAs(phone)
        // After logging in again, the same event reloads the charts.
        LiveEventBus.get<String>("refresh_user").post("")
        waitFor("the reload after login") { rv.adapter!!.itemCount == 1 && strip.adapter!!.itemCount == 1 }
    }
}
