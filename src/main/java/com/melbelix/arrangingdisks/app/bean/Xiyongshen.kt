/*
 * Holds a plain mutable record with no methods, so every field stays at 0 or null until a caller
 * assigns it. The Int fields start at 0 and the String fields start at null.
 */
package com.melbelix.arrangingdisks.app.bean

class Xiyongshen {
    /**
     * Each of jin, huo, tu, shui and mu repeats the same trio of fields: an Int score, a percent
     * held as a nullable String, and an Int number.
     */
    var jin_score: Int = 0
    var jin_score_percent: String? = null
    var jin_number: Int = 0
    var huo_score: Int = 0
    var huo_score_percent: String? = null
    var huo_number: Int = 0
    var tu_score: Int = 0
    var tu_score_percent: String? = null
    var tu_number: Int = 0
    var shui_score: Int = 0
    var shui_score_percent: String? = null
    var shui_number: Int = 0
    var mu_score: Int = 0
    var mu_score_percent: String? = null
    var mu_number: Int = 0
    var qiangruo // 身强或身弱
            : String? = null
    var xiyongshen // 喜用神
            : String? = null
    var yinyang // 阴阳
            : String? = null
    var tonglei // 同类
            : String? = null
    var yilei // 异类
            : String? = null
    var rizhu_tiangan // 日主天干
            : String? = null
    /**
     * yidang and zidang start at 0, but their percent strings stay null until set, so readers must
     * handle null.
     */
    var yidang // 异党
            : Int = 0
    var yidang_percent // 异党占比
            : String? = null
    var zidang // 自党
            : Int = 0
    var zidang_percent // 自党占比
            : String? = null
}
