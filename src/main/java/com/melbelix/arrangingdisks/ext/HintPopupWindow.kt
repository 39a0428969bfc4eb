/*
 * Fades content in on show and out on dismiss using AnimationHelper alpha configs; showHintPop
 * builds a new one on each call, fills its pop_hint binding and shows it centred at full width.
 */
package com.melbelix.arrangingdisks.ext

import android.app.Activity
import android.view.View
import android.view.animation.Animation
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper

class HintPopupWindow(activity: Activity) : BasePopupWindow(activity) {
    override fun setContentView(view: View) {
        super.setContentView(view)
    }


    override fun onCreateShowAnimation(): Animation = AnimationHelper.asAnimation()
        .withAlpha(AlphaConfig.IN)
        .toShow()

    override fun onCreateDismissAnimation(): Animation = AnimationHelper.asAnimation()
        .withAlpha(AlphaConfig.OUT).toDismiss()

}
