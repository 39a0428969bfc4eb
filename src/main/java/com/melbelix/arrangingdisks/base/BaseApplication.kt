package com.melbelix.arrangingdisks.base

import android.app.Application
import com.kongzue.dialogx.DialogX
import com.melbelix.arrangingdisks.util.LogInterceptor
import okhttp3.OkHttpClient
import rxhttp.RxHttpPlugins

/**
 * Sets up the one OkHttpClient that every RxHttp call uses, and DialogX for WaitDialog.
 */
open class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        DialogX.init(this)
        val client = OkHttpClient.Builder()
            // The system property backend.host, when set, sends requests meant for the fixed
            // backend addresses to that host instead, keeping scheme, port and path.
            .addInterceptor { chain ->
                val request = chain.request()
                val host = System.getProperty("backend.host")
                if (host.isNullOrEmpty() || request.url.host !in BACKEND_HOSTS) {
                    chain.proceed(request)
                } else {
                    chain.proceed(request.newBuilder().url(request.url.newBuilder().host(host).build()).build())
                }
            }
            // getAppHeader is read when each request is sent, not here: subclasses may read
            // stores that are set up after super.onCreate().
            .addInterceptor { chain ->
                val builder = chain.request().newBuilder()
                getAppHeader().forEach { (name, value) -> builder.header(name, value) }
                chain.proceed(builder.build())
            }
            .addInterceptor(LogInterceptor())
            .build()
        RxHttpPlugins.init(client)
    }

    /**App全局公共的Header，没有可不实现*/
    open fun getAppHeader(): MutableMap<String, String> = HashMap()

    companion object {
        private val BACKEND_HOSTS = setOf("203.0.113.10", "203.0.113.16")
    }
}
