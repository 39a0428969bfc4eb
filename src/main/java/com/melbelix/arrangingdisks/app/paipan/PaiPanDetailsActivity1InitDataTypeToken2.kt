/*
 * Gson type token for parsing JSON into nested lists of nullable strings.
 */
package com.melbelix.arrangingdisks.app.paipan

import com.google.gson.reflect.TypeToken

class PaiPanDetailsActivity1InitDataTypeToken2 : TypeToken<List<List<String?>>>()
