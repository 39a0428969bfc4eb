package com.melbelix.arrangingdisks.app.paipan

import com.google.gson.reflect.TypeToken

// 流年
class PaiPanDetailsInfoFragmentLiunianMapType1 : TypeToken<HashMap<String, String>>() {}
