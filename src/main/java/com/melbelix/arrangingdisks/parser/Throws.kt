/*
 * Extension properties that reduce any request failure to an integer code and a user-facing
 * message, so callers need not check exception types themselves.
 */
package com.melbelix.arrangingdisks.parser

import com.google.gson.JsonSyntaxException
import com.melbelix.arrangingdisks.exception.SystemException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.TimeoutCancellationException
import rxhttp.wrapper.exception.HttpStatusCodeException
import rxhttp.wrapper.exception.ParseException

val Throwable.code: Int
    get() {
        // Only the HTTP-status and the two server error types carry a code; network and other
        // failures map to -1.
        val code = when (this) {
            is HttpStatusCodeException -> statusCode
            is SystemException -> errorCode
            is ParseException -> errorCode
            else -> -1
        }
        // The server's code arrives as text; a code that is not a number also yields -1.
        return try {
            code.toString().toInt()
        } catch (ex: Exception) {
            -1
        }
    }
val Throwable.msg: String
    get() {
        // Network, timeout, HTTP-status and JSON failures get fixed wording. Server errors show
        // their own message, or their error code when the message is null. Anything else gets a
        // generic retry prompt.
        return when {
            this is UnknownHostException -> "当前无网络，请检查你的网络设置"
            this is SocketTimeoutException||
            this is TimeoutException||
            this is TimeoutCancellationException -> "连接超时,请稍后再试"
            this is ConnectException -> "网络不给力，请稍候重试！"
            this is HttpStatusCodeException -> "Http状态码异常"
            this is JsonSyntaxException -> "数据解析失败,请检查数据是否正确"
            this is SystemException -> message ?: errorCode
            this is ParseException -> message ?: errorCode
            else->"请求失败，请稍后再试"
        }
    }
