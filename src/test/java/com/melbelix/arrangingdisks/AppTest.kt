package com.melbelix.arrangingdisks

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import backend.BackendServer
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.melbelix.arrangingdisks.ext.openMmkv
import com.melbelix.arrangingdisks.ext.postValue
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.fail
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import rxhttp.RxHttpPlugins
import java.time.Duration

/**
 * Shared ground for the job tests: the backend stand-in on this machine (the app reaches it through
 * the backend.host setting), waiting for answers that arrive on other threads, and finding views
 * in every window, popups included.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    @Before
    fun startBackend() {
        BackendServer.startOnce()
    }

    /** Lets this test's requests end here, so that no answer reaches the next test's screens. */
    @After
    fun drainRequests() {
        val calls = RxHttpPlugins.getOkHttpClient().dispatcher
        waitFor("requests to end") { calls.runningCallsCount() == 0 && calls.queuedCallsCount() == 0 }
        Thread.sleep(200)
        idle()
    }

    /** Runs the main looper until [done] holds; network answers arrive from other threads. */
    fun waitFor(what: String, timeoutMs: Long = 20000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(30)
        }
    }

    fun idle(ms: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    fun windows(): List<View> =
        ReflectionHelpers.getField<List<View>>(WindowManagerGlobal.getInstance(), "mViews").toList()

    /** The shown TextView (in any window, the topmost first) whose text is [text]. */
    fun findText(text: String): TextView? {
        for (root in windows().reversed()) find(root) { it is TextView && it.isShown && it.text.toString() == text }?.let { return it as TextView }
        return null
    }

    fun clickText(text: String) {
        val view = findText(text) ?: throw AssertionError("no view shows \"$text\"")
        view.performClick()
        idle()
    }

    fun find(view: View, match: (View) -> Boolean): View? {
        if (match(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }

    /** Logs [phone] in on the backend stand-in and stores the login where LoginAct stores it. */
    fun loginAs(phone: String): JsonObject {
        val http = OkHttpClient()
        val base = "http://" + System.getProperty("backend.host") + ":8089/user/"
        fun post(path: String, body: String): JsonObject = http.newCall(
            Request.Builder().url(base + path).post(body.toRequestBody("application/json".toMediaType())).build()
        ).execute().use { Gson().fromJson(it.body!!.string(), JsonObject::class.java) }
        post("getSmsCaptcha", "{\"phone\":\"$phone\"}")
        val data = post("doLogin", "{\"phone\":\"$phone\",\"code\":\"${BackendServer.lastSmsCode(phone)}\"}").get("data").asString
        val user = Gson().fromJson(data, JsonObject::class.java)
        openMmkv(mKey = "login_user").postValue("login_user_token", user.get("token").asString)
        openMmkv(mKey = "login_user").postValue("login_user_phone", phone)
        openMmkv(mKey = "login_user").postValue("login_user_data", data)
        return user
    }
}
