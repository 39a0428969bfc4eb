/*
 * Stores sixteen non-null strings passed to the constructor, each in a mutable property of the
 * same name; six of them are JVM fields, and the rest have generated accessors.
 */
package com.melbelix.arrangingdisks.app.bean

class BZ(Tg: String, Tz: String, mg: String, mz: String, tg: String, tz: String, Sg: String, Sz: String, ng: String, nz: String, yg: String, yz: String, rg: String, rz: String, sg: String, sz: String) {
    // Exposed as plain fields: their getters would clash with those of tg, tz, Sg/sg and Sz/sz
    @JvmField
    var Tg: String
    @JvmField
    var Tz: String
    var mg: String
    var mz: String
    var tg: String
    var tz: String
    @JvmField
    var Sg: String
    @JvmField
    var Sz: String
    var ng: String
    var nz: String
    var yg: String
    var yz: String
    var rg: String
    var rz: String
    @JvmField
    var sg: String
    @JvmField
    var sz: String

    /**
     * Each property is declared without an initializer, so every one must be assigned here;
     * dropping an assignment fails to compile.
     */
    init {
        this.Tg = Tg
        this.Tz = Tz
        this.mg = mg
        this.mz = mz
        this.tg = tg
        this.tz = tz
        this.Sg = Sg
        this.Sz = Sz
        this.ng = ng
        this.nz = nz
        this.yg = yg
        this.yz = yz
        this.rg = rg
        this.rz = rz
        this.sg = sg
        this.sz = sz
    }
}
