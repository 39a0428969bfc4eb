/*
 * Makes HashMap<String, String> visible to Gson despite generic erasure, for JSON objects.
 */
package com.melbelix.arrangingdisks.app.paipan

import com.google.gson.reflect.TypeToken

class PaiPanDetailsInfoFragmentMapType1 : TypeToken<HashMap<String, String>>() {}
