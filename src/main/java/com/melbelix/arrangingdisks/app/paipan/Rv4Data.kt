/*
 * Mutable holder of posi, emptyData and nullable selData, which defaults to empty.
 */
package com.melbelix.arrangingdisks.app.paipan

data class Rv4Data(var posi:Int ,var emptyData: String , var selData: String? = "")
