/*
 * OkHttp interceptor that logs each call's wall-clock duration in milliseconds and its URL at
 * error level, passing the response through unchanged.
 */
package com.melbelix.arrangingdisks.util

import android.util.Log
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class LogInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val t1 = System.currentTimeMillis()
        // If this throws, neither line is logged.
        val response = chain.proceed(request)
        val t2 = System.currentTimeMillis()
        Log.e("LogInterceptor", (t2 - t1).toString())
        Log.e("LogInterceptor-Url", request.url.toString())
        return response
    }


}
