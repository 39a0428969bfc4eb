package com.melbelix.arrangingdisks.ext

import android.content.Context
import com.tencent.mmkv.MMKV

/**
 * Opens the store named mKey, or the default store when no name is given. MMKV must be
 * initialised first (MyApp.onCreate).
 */
fun Any.openMmkv(mKey: String? = null): MMKV =
    if (mKey == null) MMKV.defaultMMKV() else MMKV.mmkvWithID(mKey)

fun openMmkv(context: Context, mKey: String): MMKV = context.openMmkv(mKey)

/**
 * Reads a string; a missing key gives "".
 */
fun MMKV.getValue(key: String): String? = getString(key, "")

@JvmName("getStringValue")
fun getValue(mmkv: MMKV, key: String): String? = mmkv.getValue(key)

@Suppress("UNCHECKED_CAST")
@JvmName("getTypedValue")
fun <T> getValue(mmkv: MMKV, key: String): T? = mmkv.getValue(key) as T?

fun MMKV.getBooleanValue(key: String): Boolean = getBoolean(key, false)

fun MMKV.postValue(key: String, value: String) {
    putString(key, value)
}

fun MMKV.postValue(key: String, value: Boolean) {
    putBoolean(key, value)
}
