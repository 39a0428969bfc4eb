/*
 * Carries user and date fields, mostly nullable with empty defaults; being Serializable, it can go
 * through Java object serialization.
 */
package com.melbelix.arrangingdisks.app.bean

import java.io.Serializable

class UserInfo(
    var name: String? = "",
    var sex: String? = "",
    var type: String? = "",
    var year: String? = "",
    var month: String? = "",
    var day: String? = "",
    var hours: String = "",
    var minute: String? = ""
) : Serializable {
    var phone: String? = ""
    var shengxiao: String? = ""
    var yearGanZhi: String? = ""
    var monthGanZhi: String? = ""
    var dayGanZhi: String? = ""
    var hourGanZhi: String? = ""
    /**
     * Copied from hours once at construction; later writes to either one leave the other
     * unchanged.
     */
    var hour = hours //时
    var id: String? = ""
    var createTime: Long? = 0L
    var updateTime: Long? = 0L
    var caseName: String? = ""
    var userId: String? = ""
    var gongli: String? = ""
    var siLing: String? = ""
}
