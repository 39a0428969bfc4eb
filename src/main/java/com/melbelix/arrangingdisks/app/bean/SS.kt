/*
 * Groups four string-to-string maps; LinkedHashMap keeps each map's insertion order when iterated.
 */
package com.melbelix.arrangingdisks.app.bean

class SS(
    var NZSC: LinkedHashMap<String, String>,
    var YZSC: LinkedHashMap<String, String>,
    var RZSC: LinkedHashMap<String, String>,
    var SZSC: LinkedHashMap<String, String>
)
