package com.melbelix.arrangingdisks.ext

import android.app.Activity
import android.view.View
import android.view.animation.Animation
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper

/**
 * Fades in on show and out on dismiss; createCenterPop builds its popups from this class.
 */
class AlphaPopupWindow(activity: Activity) : BasePopupWindow(activity) {

    override fun setContentView(view: View) {
        super.setContentView(view)
    }


    override fun onCreateShowAnimation(): Animation = AnimationHelper.asAnimation()
        .withAlpha(AlphaConfig.IN)
        .toShow()

    override fun onCreateDismissAnimation(): Animation = AnimationHelper.asAnimation()
        .withAlpha(AlphaConfig.OUT).toDismiss()

}
