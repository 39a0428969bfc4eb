/*
 * Collects constant key strings for logged-in user fields such as id, phone, token, refresh and
 * expiry.
 */
package com.melbelix.arrangingdisks.app

object User {
    const val ID = "login_user"
    const val DATA = "login_user_data"
    const val WX_DATA = "login_user_data"
    const val PHONE = "login_user_phone"
    const val TOKEN = "login_user_token"
    const val CTS = "cts"
    const val REFRESH = "refresh_user"
    const val EXPIRES_IN = "expires_in"
    const val IS_FIRST_AUTH = "is_first_auth"
}
