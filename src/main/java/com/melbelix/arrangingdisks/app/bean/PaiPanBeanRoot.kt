/*
 * Plain class, not a data class, so equals and toString fall back to identity defaults; every
 * constructor argument is required and non-null, mixing strings, lists, other types and
 * string-keyed maps.
 */
package com.melbelix.arrangingdisks.app.bean

class PaiPanBeanRoot(
    var fanhui: String, var vip: String, var deling: List<String>,
    var system: PaiPanInfo,
    var BZ: BZ, var gwgx: String,
    var FX: FX, var chusheng: Chusheng, var DZSS: HashMap<String, HashMap<String, String>>,  // 双层哈希表
    var bazixinxi: Bazixinxi, var JSFW: JSFW, var LNDY: List<String>, var SS: SS, var LLSS: HashMap<String, List<String>>,  // 单层哈希表
    var DYWS: HashMap<String, String>,
    var DYKW: HashMap<String, String>,
    var DYZZ: HashMap<String, String>,
    var DYNY: HashMap<String, String>,
    var LNXY: HashMap<String, String>,
    var gl_birthday:String
)
