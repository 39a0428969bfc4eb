/*
 * Extension functions that reach the Application without a Context by reflection, turn objects to
 * and from JSON, read asset files as text, and react to StateLiveData entering its Error state.
 * They keep no state of their own. The application lookup repeats its reflection on every call.
 */
package com.melbelix.arrangingdisks.ext

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melbelix.arrangingdisks.livedata.StateLiveData
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.lang.reflect.InvocationTargetException

/**
 * Runs block only when the receiver is null and always returns the receiver. The block's result is
 * wrapped and then dropped.
 */
inline fun <T, R> T.isNull(block: T.() -> R): T {
    if (this == null) {
        Success(block())
    } else {
        OtherWise
    }
    return this
}


/**
 * onError runs on every change of state to Error. Other states are ignored.
 */
inline fun <T> StateLiveData<T>.observeError(owner: LifecycleOwner, crossinline onError: () -> Unit) {
    state.observe(owner) {
        when (it) {
            StateLiveData.State.Error -> {
                onError()
            }

            else -> {}
        }
    }
}


/**
 * Registers one observer per StateLiveData, so onError can run once for each one that fails.
 */
inline fun Activity.observeError(
    vararg states: StateLiveData<*>,
    owner: LifecycleOwner,
    crossinline onError: () -> Unit
) {

    states.forEach { state ->
        state.state.observe(owner) {
            when (it) {
                StateLiveData.State.Error -> {
                    onError()
                }

                else -> {}
            }
        }
    }
}




@get:SuppressLint("PrivateApi")
private val application: Application
    get() {
        // Asks ActivityThread for the current thread, then for its application. A null result or
        // any of the four caught reflection errors ends in a NullPointerException.
        try {
            val activityThread = Class.forName("android.app.ActivityThread")
            val thread = activityThread.getMethod("currentActivityThread").invoke(null)
            val app = activityThread.getMethod("getApplication").invoke(thread)
                ?: throw NullPointerException("u should init first")
            return app as Application
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        }

        throw NullPointerException("u should init first")
    }



/**
 * The receiver is not used, so this works from any object.
 */
fun Any.getApp(): Application{
    return application
}

/**
 * 描述：json格式转化
 */
fun Any.toJson(): String {
    return Gson().toJson(this)
}

fun Any.toJsonString(): String {
    return JSON.toJSONString(this)
}

/**
 * The reified T lets TypeToken keep generic arguments, so a List of some type parses as that list
 * type.
 */
inline fun <reified T> String.toBean(): T {
    val gson = Gson()
    return gson.fromJson(this, object : TypeToken<T>() {}.type)
}


/**
 * 读取assets目录下文件的内容返回字符串
 *
 * @param context Context
 * @return String?
 */
@Throws(IOException::class)
fun String.readFileFromAssets(context: Context?): String? {
    // A null context returns null instead of throwing.
    if (context == null) return null

    val assetsManager = context.assets
    // A missing asset makes open throw IOException.
    val inputStream = assetsManager.open(this)

    val outputStream = ByteArrayOutputStream()
    val buffer = ByteArray(1024)

    // Copies in chunks of up to 1024 bytes until read returns -1 at the end of the stream.
    while (true) {
        val count = inputStream.read(buffer)
        if (count == -1) break
        outputStream.write(buffer, 0, count)
    }

    outputStream.close()
    inputStream.close()

    // The bytes are decoded with the platform default charset.
    return outputStream.toString()
}
