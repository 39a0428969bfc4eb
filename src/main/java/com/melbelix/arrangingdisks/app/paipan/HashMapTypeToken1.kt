/*
 * Gson type token for a HashMap of String to nullable String.
 */
package com.melbelix.arrangingdisks.app.paipan

import com.google.gson.reflect.TypeToken
import java.util.HashMap

class HashMapTypeToken1 : TypeToken<HashMap<String, String?>?>() {}
