/*
 * A second Gson token of the same nullable String map type.
 */
package com.melbelix.arrangingdisks.app.paipan

import com.google.gson.reflect.TypeToken
import java.util.HashMap

class HashMapTypeToken2 : TypeToken<HashMap<String, String?>?>() {}
