/*
 * Holds nine non-null, reassignable String values, all required at construction, without logic.
 */
package com.melbelix.arrangingdisks.app.bean

class JSFW(
    var zg: String,
    var b: String,
    var db: String,
    var d: String,
    var dn: String,
    var n: String,
    var xn: String,
    var x: String,
    var xb: String
)
