/*
 * Popup with no overridden animations; Activity.createPop(dataBinding) makes one with a
 * transparent background.
 */
package com.melbelix.arrangingdisks.ext

import android.app.Activity
import android.view.View
import razerdp.basepopup.BasePopupWindow

class PlainPopupWindow(activity: Activity) : BasePopupWindow(activity) {
    override fun setContentView(view: View) {
        super.setContentView(view)
    }
}
