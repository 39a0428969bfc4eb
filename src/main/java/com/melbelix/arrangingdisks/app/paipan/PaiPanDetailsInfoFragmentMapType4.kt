/*
 * Keeps HashMap<String, String> readable at runtime so Gson fills a string map.
 */
package com.melbelix.arrangingdisks.app.paipan

import com.google.gson.reflect.TypeToken

class PaiPanDetailsInfoFragmentMapType4 : TypeToken<HashMap<String, String>>() {}
