/*
 * Mutable holder of nullable strings, two nullable string lists and one integer index; nothing is
 * set at construction, so every reference field reads null until assigned.
 */
package com.melbelix.arrangingdisks.app.bean

class Liuyue_info {
    var liuyue_ganzhi: String? = null
    /**
     * Starts at 0, so an unset index looks the same as index 0.
     */
    var liuyue_index = 0
    var liuyue_tg_liuyi: String? = null
    var liuyue_dz_liuyi: String? = null
    var liuyue_wuxing: String? = null
    var liuyue_kongwang: String? = null
    var liuyue_shishen: String? = null
    var liuyue_nayin: String? = null
    var liuyue_month: String? = null
    var liuyue_changsheng: String? = null
    var liuyue_xun: String? = null
    var liuyue_month_tg_god: String? = null
    var liuyue_month_dz_god: List<String>? = null
    var liuyue_month_cg: List<String>? = null
    var liuyue_dz_star_cs: String? = null
    var liuyue_dz_self_cs: String? = null
    var liuyue_month_dz: String? = null
    var liuyue_month_tg: String? = null
    var liuyue_shensha: String? = null
}
