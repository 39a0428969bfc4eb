package com.melbelix.arrangingdisks.app.paipan

import com.google.gson.reflect.TypeToken

// 流月
class PaiPanDetailsInfoFragmentLiuyueMapType1 : TypeToken<HashMap<String, String>>() {}
