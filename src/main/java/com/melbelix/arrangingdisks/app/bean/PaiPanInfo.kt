/*
 * Holds twenty-three required, mutable String values; as a plain class, not a data class, it
 * compares by identity.
 */
package com.melbelix.arrangingdisks.app.bean

/**
 * Properties named getXiu and similar get Java getters such as getGetXiu.
 */
class PaiPanInfo(
    var yhbh: String,
    var beizhu: String,
    var name: String,
    var xmwx: String,
    var sexx: String,
    var PPFS: String,
    var city: String,
    var ztys: String,
    var Z_QRQ: String,
    var JYRQ: String,
    var GNF: String,
    var SiLing: String,
    var SiLingFangshi: String,
    var nylm: String,
    var XingZuo: String,
    var WuHou: String,
    var Hou: String,
    var getXiu: String,
    var getAnimal: String,
    var getXiuLuck: String,
    var getXiuSong: String,
    var getZheng: String,
    var getYueXiang: String
)
