/*
 * Holds string fields for one entry, plus two string lists, cg and dz_god; every field is required
 * at construction.
 */
package com.melbelix.arrangingdisks.app.bean

class Shensha(

    var xun: String,

    var wx: String,

    var tg: String,

    var dz_star_cs: String,

    var cg: MutableList<String>,

    var dz: String,

    var shensha: String,

    var tg_god: String,

    var dz_god: MutableList<String>,

    var ny: String,

    var kw: String,

    var dz_self_cs: String
)
