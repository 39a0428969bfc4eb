/*
 * Stores one period's values as mutable properties: integer years, ages and an index, single
 * strings, lists of strings, and nested lists of Xiaoyun_info and Liunian_info.
 */
package com.melbelix.arrangingdisks.app.bean

/**
 * A plain class rather than a data class, so equality and toString go by identity, not property
 * values.
 */
class Dayun_info(
    var dayun_start_year: Int,var dayun_year_dz_god: List<String>, var xiaoyun_info: List<Xiaoyun_info>,var dayun_shensha: String
    ,var dayun_year_tg_god:String,var dayun_tg_liuyi:String,var dayun_start_age:Int,var dayun_end_age:Int,var dayun_xun:String
    ,var dayun_wuxing:String,var dayun_kongwang:String,var dayun_shishen:String,var dayun_dz_self_cs:String,var dayun_year_cg:List<String>
    ,var dayun_start_ganzhi:String,var dayun_dz_liuyi:String,var dayun_nayin:String,var dayun_dz_star_cs:String,var dayun_index:Int,var dayun_year_dz:String
    ,var dayun_changsheng:String,var dayun_year_tg:String,var liunian_info:List<Liunian_info>,var dayun_end_year:Int
)
