/*
 * Pairs a Detail_info with a Base_info; both are required and non-null.
 */
package com.melbelix.arrangingdisks.app.bean

data class PaiPanBean(
    var detail_info: Detail_info,
    var base_info: Base_info,
)
