/*
 * Gson type token for parsing JSON into lists of nullable-string lists.
 */
package com.melbelix.arrangingdisks.app.paipan

import com.google.gson.reflect.TypeToken

class PaiPanDetailsActivity1InitDataTypeToken1 : TypeToken<List<List<String?>>>()
