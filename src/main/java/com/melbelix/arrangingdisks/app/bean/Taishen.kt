/*
 * Mutable holder whose fields all start null, so readers must null-check; dz_cg and dz_god are
 * read-only lists, unlike the MutableList fields in Shensha.
 */
package com.melbelix.arrangingdisks.app.bean

class Taishen {
    var zhi: String? = null
    var gan: String? = null
    var shensha: String? = null
    var wuxing: String? = null
    var dz_cg: List<String>? = null
    var kongwang: String? = null
    var changsheng: String? = null
    var dz_liuyi: String? = null
    var tg_liuyi: String? = null
    var dz_star_cs: String? = null
    var dz_self_cs: String? = null
    var dz_god: List<String>? = null
    var tg_god: String? = null
    var xun: String? = null
    var nayin: String? = null
    var ganzhi: String? = null
}
