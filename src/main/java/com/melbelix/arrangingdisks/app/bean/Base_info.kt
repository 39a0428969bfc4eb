/*
 * Holds twenty-four mutable nullable properties, all starting null, so a fresh instance carries no
 * data until each field is set; two hold Xiyongshen and Minggua objects and the rest hold strings.
 */
package com.melbelix.arrangingdisks.app.bean

/**
 * There are no constructor parameters, so callers must null-check each property before use.
 */
class Base_info {
    var shengong_nayin: String? = null
    var taiyuan_nayin: String? = null
    var tiangan_liuyi: String? = null
    var jiaoyun_mang: String? = null
    var taixi_nayin: String? = null
    var dizhi_liuyi: String? = null
    var sex: String? = null
    var xiyongshen: Xiyongshen? = null
    var jiaoyun: String? = null
    var minggong: String? = null
    var gongli: String? = null
    var minggua: Minggua? = null
    var xingxiu: String? = null
    var shengxiao: String? = null
    var nongli: String? = null
    var qiyun: String? = null
    var name: String? = null
    var shengong: String? = null
    var minggong_nayin: String? = null
    var siling: String? = null
    var taiyuan: String? = null
    var wuxing_wangdu: String? = null
    var taixi: String? = null
    var xingzuo: String? = null
}
