/*
 * Gson type token for parsing JSON objects into string-keyed string hash maps.
 */
package com.melbelix.arrangingdisks.app.paipan

import com.google.gson.reflect.TypeToken

class PaiPanDetailsActivity1SetLiuyueListTypeToken : TypeToken<HashMap<String, String>>()
