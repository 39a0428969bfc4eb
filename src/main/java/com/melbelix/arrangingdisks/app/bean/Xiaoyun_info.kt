package com.melbelix.arrangingdisks.app.bean

/**
 * 小运的信息类
 * @property xiaoyun_wuxing String 五行
 * @property xiaoyun_age Int  年龄
 * @property xiaoyun_shishen String   十神
 * @property xiaoyun_year Int 小运年份
 * @property xiaoyun_nayin String 小运纳音
 * @property xiaoyun_xun String 小运旬
 * @property xiaoyun_year_dz String 小运年支
 * @property xiaoyun_ganzhi String 小运干支
 * @property xiaoyun_changsheng String 小运长生
 * @property xiaoyun_dz_god List<String> 小运地支神煞
 * @property xiaoyun_year_tg String 小运天干
 * @property xiaoyun_kongwang String 小运空亡
 * @property xiaoyun_index Int 小运对应流年的序号
 */
class Xiaoyun_info(  //五行
    var xiaoyun_wuxing: String,
    var xiaoyun_dz_self_cs: String,
    var xiaoyun_age: Int,
    var xiaoyun_shishen: String,
    var xiaoyun_dz_star_cs: String,
    var xiaoyun_index: Int,
    var xiaoyun_year: Int,
    var xiaoyun_year_cg: List<String>,
    var xiaoyun_nayin: String,
    var xiaoyun_xun: String,
    var xiaoyun_year_dz: String,
    var xiaoyun_ganzhi: String,
    var xiaoyun_tg_god: String,
    var xiaoyun_tg_liuyi: String,
    var xiaoyun_changsheng: String,
    var xiaoyun_dz_god: List<String>,
    var xiaoyun_year_tg: String,
    var xiaoyun_dz_liuyi: String,
    var xiaoyun_kongwang: String
)
