/*
 * Gson type token capturing HashMap<String, String> for generic deserialization.
 */
package com.melbelix.arrangingdisks.app.paipan

import com.google.gson.reflect.TypeToken

class StringMapTypeToken3 : TypeToken<HashMap<String, String>>()
