/*
 * Gson type token for parsing JSON objects into string-to-string maps.
 */
package com.melbelix.arrangingdisks.app.paipan

import com.google.gson.reflect.TypeToken

class PaiPanDetailsActivity1SetLiunianListTypeToken : TypeToken<HashMap<String, String>>()
