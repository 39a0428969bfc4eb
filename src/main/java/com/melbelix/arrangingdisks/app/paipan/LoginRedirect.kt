/*
 * Function object that opens the login screen from the given activity through LoginAct.start.
 */
package com.melbelix.arrangingdisks.app.paipan

import com.melbelix.arrangingdisks.app.LoginAct

internal class LoginRedirect(private val activity: PaiPanDetailsActivity) : Function0<Unit> {
    override fun invoke() {
        // 跳转到登录页面
        LoginAct.start(activity)
    }
}
