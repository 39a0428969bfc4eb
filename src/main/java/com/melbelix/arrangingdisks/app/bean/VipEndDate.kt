/*
 * As a data class, its equals, hashCode, toString and copy all use all six fields.
 */
package com.melbelix.arrangingdisks.app.bean

data class VipEndDate(
        var allTimes: Int? = 0,
        var endTime: Long? = 0,
        var nowTime: Long? = 0,
        var productId: String? = "",
        var productType: String? = "",
        var usedTimes: Int? = 0
)
