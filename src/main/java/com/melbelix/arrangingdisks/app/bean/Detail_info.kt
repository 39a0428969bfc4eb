/*
 * Bundles one Dayun_info, a Sizhu_info, a Taishen_info and a Dayun_info list.
 */
package com.melbelix.arrangingdisks.app.bean

class Detail_info(var dayun_born_info: Dayun_info, var sizhu_info: Sizhu_info, var taishen_info: Taishen_info, var dayun_info: List<Dayun_info>
)
