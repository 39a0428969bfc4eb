package com.melbelix.arrangingdisks.app.bean

/**
 * 用户会员信息数据类
 * @property user WxUserData? 用户信息
 * @property sex Int? 性别
 */
data class WxUserData(
    var id: String? = "",
    var loginType: Int? = 0,
    var nickName: String? = "",
    var projectId: String? = "",
    var rights: MutableList<VipEndDate>? = mutableListOf(),
    var sex: Int? = 0,
    var uicon: String? = "",
    var user: WxUserData? = null
)
