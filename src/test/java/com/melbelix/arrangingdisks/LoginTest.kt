package com.melbelix.arrangingdisks

import android.os.Bundle
import android.text.InputType.*
import android.view.View
import androidx.lifecycle.Observer
import backend.BackendServer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melbelix.arrangingdisks.app.*
import com.melbelix.arrangingdisks.app.bean.LoginData
import com.melbelix.arrangingdisks.ext.*
import com.melbelix.arrangingdisks.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp.ErrCode
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class LoginTest : AppTest() {
    private lateinit var act: LoginAct
    private val b get() = act.mBinding

    /** The toast this click shows, if any. */
    private fun tap(view: View): String? {
        // Cleared first, so that a toast left by an earlier step can't be read as this click's
        // answer.
        ShadowToast.reset()
        view.performClick()
        idle(600)
        return toast()
    }

    @Before
    fun open() {
        act = Robolectric.buildActivity(LoginAct::class.java).setup().get()
    }

    @Test
    fun codeLoginStoresUserAndCloses() {
        val number = "13900092001"
        b.phone.setText(number)
        b.getCode.performClick()
        // The answer arrives on another thread, so this step polls for it; after it the button
        // must be disabled and counting down.
        waitFor("code sent") { toast() == "验证码已发送" }
        assertTrue(!b.getCode.isEnabled && b.getCode.text.endsWith("s后重新获取"))
        var refreshed = false
        // The observer is bound to act and registered before login, so it can catch the event that
        // login posts.
        LiveEventBus.get<String>("refresh_user").observe(act) { refreshed = true }
        b.code.setText(BackendServer.lastSmsCode(number))
        b.checkbox.isChecked = true
        b.loginCodeOk.performClick()
        // Success shows as the activity finishing. The stored user data must then parse back to a
        // LoginData with the same phone.
        waitFor("login") { act.isFinishing }
        assertTrue(toast() == "登录成功" && refreshed)
        val store = openMmkv("login_user")
        assertTrue(store.getValue("login_user_token")!!.isNotEmpty() && store.getValue("login_user_phone") == number)
        assertEquals(number, store.getValue("login_user_data")!!.toBean<LoginData>().phone)
    }

    @Test
    fun phoneCodeAndAgreementChecks() {
        // Ten digits, which getCode rejects without starting its countdown.
        b.phone.setText("1390009200")
        assertEquals("请输入正确的手机号", tap(b.getCode))
        assertTrue(b.getCode.isEnabled)
        b.phone.setText("13900092002")
        // loginCodeOk is enabled only while the phone has 11 digits and the code is not empty.
        assertFalse(b.loginCodeOk.isEnabled)
        b.code.setText("1")
        assertTrue(b.loginCodeOk.isEnabled)
        b.phone.setText("1390009200")
        assertFalse(b.loginCodeOk.isEnabled)
        // Eleven digits but not starting with 1: the button is enabled, yet the click is refused.
        b.phone.setText("23900092002")
        assertEquals("请输入正确的手机号", tap(b.loginCodeOk))
        b.phone.setText("13900092002")
        // The agreement box is the next check; once it is ticked, the backend rejects code "1" and
        // the activity stays open.
        assertTrue(tap(b.loginCodeOk)!!.startsWith("请阅读《"))
        b.checkbox.isChecked = true
        b.loginCodeOk.performClick()
        waitFor("wrong code") { toast() == "验证码错误" }
        assertFalse(act.isFinishing)
    }

    @Test
    fun modeSwitchTogglesCodeAndPassword() {
        val hidden = TYPE_CLASS_TEXT or TYPE_TEXT_VARIATION_PASSWORD
        fun shown() = listOf(b.getCode, b.seePwd, b.clearCode).map { it.isShown }
        b.code.setText("123")
        // Password mode clears the field, hides getCode and shows the eye and clear buttons, while
        // the label offers the way back.
        b.loginType.performClick()
        assertEquals("手机验证码登录 0 $hidden", "${b.loginType.text} ${b.code.length()} ${b.code.inputType}")
        assertEquals(listOf(false, true, true), shown())
        b.code.setText("p".repeat(20))
        // The field is capped at 16 characters here and at 6 in code mode.
        assertEquals(16, b.code.length())
        b.seePwd.performClick()
        assertEquals(TYPE_CLASS_TEXT or TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, b.code.inputType)
        b.seePwd.performClick()
        assertEquals(hidden, b.code.inputType)
        b.clearCode.performClick()
        assertEquals(0, b.code.length())
        b.loginType.performClick()
        b.code.setText("1".repeat(20))
        assertEquals("手机号密码登录 6", "${b.loginType.text} ${b.code.length()}")
        assertEquals(listOf(true, false, false), shown())
    }

    @Test
    fun weChatEntryPostsOkAuthAndFinishesOnAnyResponse() {
        val app = RuntimeEnvironment.getApplication()
        val got = mutableListOf<String>()
        val bus = LiveEventBus.get<SendAuth.Resp>("wxlogin_auth_ok")
        val observer = Observer<SendAuth.Resp> { got.add(it.code) }
        bus.observeForever(observer)
        // WXEntryActivity must finish for a cancel as well as an OK, but only the OK code reaches
        // wxlogin_auth_ok.
        for (err in listOf(ErrCode.ERR_USER_CANCEL, ErrCode.ERR_OK)) {
            // What WeChat sends back: the response with its token, through the SDK's channel.
            val extras = Bundle().apply {
                SendAuth.Resp().apply { errCode = err; code = "code$err" }.toBundle(this)
                putString("wx_token_key", "com.tencent.mm.openapi.token")
            }
            MMessageActV2.send(app, MMessageActV2.Args().apply {
                targetPkgName = app.packageName; content = "weixin://sendresp"; bundle = extras
            })
            val intent = shadowOf(app).nextStartedActivity
            assertTrue(Robolectric.buildActivity(WXEntryActivity::class.java, intent).setup().get().isFinishing)
            idle()
        }
        // observeForever has no lifecycle, so the observer would otherwise outlive this test.
        bus.removeObserver(observer)
        assertEquals(listOf("code0"), got)
    }

    @Test
    fun weChatDoLoginSendsAuthRequest() {
        // doLogin starts WeChat's auth activity, and the Req rebuilt from its extras shows the
        // state and scope it passed.
        act.doLogin("state9")
        val intent = shadowOf(act).nextStartedActivity
        assertEquals("com.tencent.mm", intent.component?.packageName)
        val req = SendAuth.Req(intent.extras)
        assertEquals("state9 snsapi_userinfo", "${req.state} ${req.scope}")
    }
}
