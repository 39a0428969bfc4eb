/*
 * Keeps List<List<String>> at runtime so Gson builds the nested string lists.
 */
package com.melbelix.arrangingdisks.app.paipan

import com.google.gson.reflect.TypeToken

class PaiPanDetailsInfoFragmentInitListType2 : TypeToken<List<List<String>>>() {}
