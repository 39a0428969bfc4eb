/*
 * Two string constants that tell the LOGIN case from the LOGOFF case.
 */
package com.melbelix.arrangingdisks.app

/**
 * 微信登录
 */
object WxLoginType {
    const val LOGIN = "wx_login_type_login"
    const val LOGOFF = "wx_login_type_logoff"
}
