/*
 * Mutable holder filled one property at a time after no-argument construction: the three Int
 * fields start at zero and every other property starts null, so readers must check for null before
 * use; it nests JieQi and Liuyue_info lists.
 */
package com.melbelix.arrangingdisks.app.bean

class Liunian_info {
    //流年岁数
    var liunian_age = 0

    var liunian_changsheng: String? = null

    /**
     * Held as a list, unlike the single liunian_tg_god string.
     */
    var liunian_dz_god: List<String>? = null

    //地支藏干六亲
    var liunian_dz_liuyi: String? = null

    //地支自坐状态
    var liunian_dz_self_cs: String? = null

    var liunian_dz_star_cs: String? = null

    //流年干支
    var liunian_ganzhi: String? = null

    //流年序号
    var liunian_index = 0

    //流年节气
    var liunian_jieqi: List<JieQi>? = null

    //每年行运空亡状态
    var liunian_kongwang: String? = null

    //流年纳音
    var liunian_nayin: String? = null

    //每年行运神煞列表
    var liunian_shensha: String? = null

    //天干六亲
    var liunian_shishen: String? = null

    var liunian_tg_god: String? = null

    var liunian_tg_liuyi: String? = null
    var liunian_wuxing: String? = null
    var liunian_xun: String? = null

    //流年年份
    var liunian_year = 0

    var liunian_year_cg: List<String>? = null
    var liunian_year_dz: String? = null

    //流年天干
    var liunian_year_tg: String? = null

    //流月信息列表
    var liuyue_info: List<Liuyue_info>? = null
}
