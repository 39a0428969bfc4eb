/*
 * Takes eighteen constructor arguments, one nested integer list and seventeen strings, and stores
 * each in a mutable non-null property of the same name; nothing is checked or derived.
 */
package com.melbelix.arrangingdisks.app.bean

class Bazixinxi(zh: List<List<Int>>, bazijin: String, bazimu: String, bazishui: String, bazihuo: String, bazitu: String, baziyin: String, baziyang: String, baziyinb: String, baziyangb: String, zangganjin: String, zangganmu: String, zangganshui: String, zangganhuo: String, zanggantu: String, liujiakongwangluokong: String, wanzishiliupai: String, bazishengyue: String) {
    /**
     * This is the only non-string property; its type is the read-only List interface, so this
     * class offers no way to change its contents, though zh itself can be reassigned to another
     * list.
     */
    var zh: List<List<Int>>
    var bazijin: String
    var bazimu: String
    var bazishui: String
    var bazihuo: String
    var bazitu: String
    var baziyin: String
    var baziyang: String
    var baziyinb: String
    var baziyangb: String
    var zangganjin: String
    var zangganmu: String
    var zangganshui: String
    var zangganhuo: String
    var zanggantu: String
    var liujiakongwangluokong: String
    var wanzishiliupai: String
    var bazishengyue: String

    /**
     * Assigns in declaration order; every property lacks an initializer, so each must be set here.
     */
    init {
        this.zh = zh
        this.bazijin = bazijin
        this.bazimu = bazimu
        this.bazishui = bazishui
        this.bazihuo = bazihuo
        this.bazitu = bazitu
        this.baziyin = baziyin
        this.baziyang = baziyang
        this.baziyinb = baziyinb
        this.baziyangb = baziyangb
        this.zangganjin = zangganjin
        this.zangganmu = zangganmu
        this.zangganshui = zangganshui
        this.zangganhuo = zangganhuo
        this.zanggantu = zanggantu
        this.liujiakongwangluokong = liujiakongwangluokong
        this.wanzishiliupai = wanzishiliupai
        this.bazishengyue = bazishengyue
    }
}
