/*
 * Captures HashMap<String, String> so Gson can turn a JSON object into that map.
 */
package com.melbelix.arrangingdisks.app.paipan

import com.google.gson.reflect.TypeToken

class PaiPanDetailsInfoFragmentMapType5 : TypeToken<HashMap<String, String>>() {}
