/*
 * Tests the splash consent dialog, MainAct's tabs and login check, the Mine tab, WebAct and
 * SettingAct. Results are read from three places: the next started activity (reported by its
 * "title" extra, else its class name), toasts, and values stored in MMKV. These include the
 * agreement flag, the login token and the stored LoginData. Tests that need a user call loginAs
 * first, and the stored values are read back after each action to prove what was saved or cleared.
 */
package com.melbelix.arrangingdisks

import android.Manifest.permission.*
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.*
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.melbelix.arrangingdisks.app.*
import com.melbelix.arrangingdisks.app.bean.LoginData
import com.melbelix.arrangingdisks.ext.*
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*
import java.io.File

/** Start and consent, main tabs, Mine tab, web page, settings. */
class StartTabsTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Pages opened through a "title" extra are reported by that title. Anything else is reported
     * by its class name, and null means nothing was started.
     */
    private fun started() = shadowOf(app).nextStartedActivity?.run { getStringExtra("title") ?: component?.className }
    private fun splash() = Robolectric.buildActivity(SplashAct::class.java).setup().get().also { idle() }
    /**
     * The agreement flag lives in the default MMKV store. The login token and data live in the
     * "login_user" store.
     */
    private fun agreed() = openMmkv().getBoolean("is_red_user_agreement", false)
    private fun token() = openMmkv("login_user").getValue("login_user_token")
    private fun stored() = Gson().fromJson(openMmkv("login_user").getValue("login_user_data"), LoginData::class.java)
    private fun setting() = Robolectric.buildActivity(SettingAct::class.java).setup().get()
    private fun tab(main: MainAct, title: String) =
        find(main.findViewById(R.id.table_layout)) { it is TextView && it.text == title }!!.parent as View

    /**
     * Returns the controller and not the activity, so tests can pause and resume it.
     */
    private fun mine() = Robolectric.buildActivity(MainAct::class.java).setup().also {
        (tab(it.get(), "我的").parent as View).performClick()
        idle()
    }

    private fun frag(main: MainAct) = main.supportFragmentManager.fragments.filterIsInstance<MineFrag>().single().mBinding

    /** The page (title or activity) this click opens, if any. */
    private fun tap(view: View): String? {
        // Clearing toasts lets the test's toast() see only what this click raised. 600 ms covers
        // dialogs and page starts.
        ShadowToast.reset()
        view.performClick()
        idle(600)
        return started()
    }

    @Test
    fun consentDeclineStoresNothingAcceptOpensMainForGood() {
        val first = splash()
        val content = find(findText("同意")!!.rootView) { it.id == R.id.content } as TextView
        val text = content.text as Spanned
        // Each clickable span is clicked in text order. A null entry means that span started no
        // page.
        val titles = text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }
            .map { it.onClick(content); started() }
        assertEquals(listOf("用户服务协议", "隐私政策", null, "用户服务协议", "隐私政策", null), titles)
        clickText("不同意")
        // Declining finishes the splash, opens nothing and leaves the flag unset.
        assertTrue(first.isFinishing && started() == null && !agreed())

        val second = splash()
        clickText("同意")
        // Tapping 同意 also checks the dialog's checkbox, and the splash then finishes into MainAct.
        assertTrue((find(findText("同意")!!.rootView) { it is CheckBox } as CheckBox).isChecked)
        waitFor("MainAct") { second.isFinishing }
        assertTrue(started() == MainAct::class.java.name && agreed())
        // With the flag stored, a new splash skips the dialog and goes straight to MainAct.
        assertTrue(splash().isFinishing && started() == MainAct::class.java.name)
    }

    @Test
    fun resumeChecksLoginAndArchiveTabNeedsLogin() {
        val token = loginAs("13900091001").get("token").asString
        // Only create runs here, so the observer is registered before resume starts the login
        // check that posts refresh_user.
        val main = Robolectric.buildActivity(MainAct::class.java).create()
        var refreshes = 0
        LiveEventBus.get<String>("refresh_user").observe(main.get()) { refreshes++ }
        main.start().postCreate(null).resume().visible()
        waitFor("isLogin") { refreshes >= 1 }
        assertEquals(token, token())
        val before = refreshes
        // After a stale token is stored, the next resume must post refresh_user again and clear
        // the token to "".
        openMmkv("login_user").postValue("login_user_token", "stale")
        main.pause().resume()
        waitFor("isLogin again") { refreshes > before && token() == "" }

        val icons = listOf("排盘", "归档", "我的").map {
            shadowOf((find(tab(main.get(), it)) { v -> v is ImageView } as ImageView).drawable).createdFromResId
        }
        // Only the first tab, 排盘, shows its selected icon.
        assertEquals(listOf(R.mipmap.icon_main_menu1_sel, R.mipmap.icon_main_menu2, R.mipmap.icon_main_menu3), icons)
        (tab(main.get(), "归档").parent as View).performClick()
        idle()
        assertNotNull(findText("请登录"))
        clickText("确定")
        assertEquals(LoginAct::class.java.name, started())
    }

    @Test
    fun mineTabLoggedOut() {
        val b = frag(mine().get())
        assertTrue(b.user.isShown && b.user.text.toString() == "请登录")
        assertEquals(LoginAct::class.java.name, tap(b.photo))
        assertEquals(LoginAct::class.java.name, tap(b.user))
        // Logged out, 设置 opens no page but a dialog, and its 确定 leads to LoginAct.
        assertNull(tap(b.setting))
        clickText("确定")
        assertEquals(LoginAct::class.java.name, started())
        // This entry opens no page and only reports the version in a toast.
        assertNull(tap(b.tvEmpty))
        assertEquals("当前已是最新版本", toast())
        assertEquals("用户服务协议", tap(b.vip))
        assertEquals("法律条款与隐私政策", tap(b.service))
        b.switchButton.toggle(false)
        // The switch state is written to MMKV, and a fresh Mine tab reads it back as checked.
        assertTrue(openMmkv().getBoolean("time_open", false))
        assertTrue(frag(mine().get()).switchButton.isChecked)
    }

    @Test
    fun mineTabLoggedInRefreshesAndOpensSettings() {
        val user = loginAs("13900093001")
        val main = mine()
        val b = frag(main.get())
        assertEquals(user.get("nickname").asString, b.user.text.toString())
        // Only the stored data is changed. Resuming must refresh the shown nickname from it.
        openMmkv("login_user").postValue("login_user_data", Gson().toJson(stored().apply { nickname = "换了名字" }))
        main.pause().resume()
        waitFor("refresh_user") { b.user.text.toString() == "换了名字" }
        // Once logged in, the photo no longer leads to a login page.
        assertNull(tap(b.photo))
        assertEquals(SettingAct::class.java.name, tap(b.setting))
    }

    @Test
    fun webPageShowsTitleAndLoadsUrl() {
        val url = "https://docs.example/yinsi.html"
        val intent = Intent(app, WebAct::class.java).putExtra("title", "隐私").putExtra("url", url)
        val web = Robolectric.buildActivity(WebAct::class.java, intent).setup().get().mBinding
        assertEquals("隐私", web.title.text.toString())
        // The page shows the title extra and loads the url extra unchanged.
        assertEquals(url, shadowOf(web.web).lastLoadedUrl)
    }

    @Test
    fun settingsRenameAndAvatar() {
        val nick = loginAs("13900094001").get("nickname").asString
        val act = setting()
        val (name, save) = act.mBinding.run { name to save }
        // The save button stays hidden while the name equals the stored nickname.
        assertTrue(name.text.toString() == nick && !save.isShown)
        name.setText("")
        tap(save)
        // An empty name is refused with a toast.
        assertEquals("请输入内容", toast())
        name.setText(nick)
        assertFalse(save.isShown)
        name.setText("新名字9")
        save.performClick()
        // A new name is sent and then written into the stored LoginData, which hides the button
        // again.
        waitFor("myInfo") { stored().nickname == "新名字9" }
        assertTrue(toast() == "昵称修改成功" && !save.isShown)

        // The external dir and the permissions let the picker open. The picked file is then handed
        // straight to the picker's result listener.
        ShadowEnvironment.addExternalDir("sdcard")
        shadowOf(app).grantPermissions(CAMERA, MANAGE_EXTERNAL_STORAGE)
        act.mBinding.clPhoto.performClick()
        idle()
        val picked = File.createTempFile("avatar", ".png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71)) }
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply { path = picked.path }))
        // The avatar is uploaded, and the stored data gets its url.
        waitFor("avatar") { !stored().avatar.isNullOrEmpty() }
        assertEquals("头像修改成功", toast())
    }

    @Test
    fun logoutAndCancelAccountClearLogin() {
        // Runs once for logout and once for 注销. Only 注销 asks for confirmation first.
        for (cancel in listOf(false, true)) {
            loginAs("13900094002")
            val act = setting()
            (if (cancel) act.mBinding.logoff else act.mBinding.logout).performClick()
            idle()
            if (cancel) {
                assertNotNull(findText("确认注销？"))
                clickText("确定")
            }
            waitFor("outLogin") { act.isFinishing }
            // Both ways finish the settings screen, show 成功 and clear the stored token.
            assertTrue(toast() == "成功" && token() == "")
        }
    }
}
