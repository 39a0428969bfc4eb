/*
 * Login record; fields default to empty strings yet accept null.
 */
package com.melbelix.arrangingdisks.app.bean

data class LoginData(
    var avatar: String? ="",
    var createTime: String? ="",
    var id: String? ="",
    var nickname: String? ="",
    var phone: String? ="",
    var token: String? ="",
    var updateTime: String? =""
)
