/*
 * Opens the login screen for the given activity when called as a no-argument callback.
 */
package com.melbelix.arrangingdisks.app.paipan

import com.melbelix.arrangingdisks.app.LoginAct

internal class PaiPanDetailsActivity1InitDataLoginLambda(private val activity: PaiPanDetailsActivity1) :
    Function0<Unit> {
    override fun invoke() {
        LoginAct.start(activity)
    }
}
