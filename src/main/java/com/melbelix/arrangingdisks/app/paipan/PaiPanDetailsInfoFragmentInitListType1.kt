/*
 * Gives Gson the nested List<List<String>> type so it can deserialize arrays of string arrays.
 */
package com.melbelix.arrangingdisks.app.paipan

import com.google.gson.reflect.TypeToken

class PaiPanDetailsInfoFragmentInitListType1 : TypeToken<List<List<String>>>() {}
