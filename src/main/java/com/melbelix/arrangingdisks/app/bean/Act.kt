/*
 * Data class of eight nullable mutable properties, each defaulting to an empty string or zero, so
 * a no-argument instance is possible.
 */
package com.melbelix.arrangingdisks.app.bean

data class Act(
        var activityType: String? = "",
        var endTime: Long? = 0,
        var id: String? = "",
        var pirce: Int? = 0,
        var productId: String? = "",
        var productItemId: String? = "",
        var qid: String? = "",
        var subScript: String? = ""
)
