/*
 * Gives Gson the full HashMap<String, String> type, which erasure would otherwise hide.
 */
package com.melbelix.arrangingdisks.app.paipan

import com.google.gson.reflect.TypeToken

class PaiPanDetailsInfoFragmentDayunMapType1 : TypeToken<HashMap<String, String>>() {}
