/*
 * Gson type token for parsing JSON objects into string-to-string hash maps.
 */
package com.melbelix.arrangingdisks.app.paipan

import com.google.gson.reflect.TypeToken

class PaiPanDetailsActivity1SetLiunianDayunListTypeToken : TypeToken<HashMap<String, String>>()
