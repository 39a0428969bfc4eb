/*
 * The anonymous supertype keeps HashMap<String, String> available for Gson at runtime.
 */
package com.melbelix.arrangingdisks.app.paipan

import com.google.gson.reflect.TypeToken

class PaiPanDetailsInfoFragmentGanZhiMapType2 : TypeToken<HashMap<String, String>>() {}
