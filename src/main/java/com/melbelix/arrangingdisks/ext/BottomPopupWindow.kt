/*
 * Slides popup content up from the bottom edge on show and back down on dismiss, building both
 * animations from AnimationHelper translation configs; createBottomPop pairs it with full width,
 * wrap-content height and bottom gravity.
 */
package com.melbelix.arrangingdisks.ext

import android.view.View
import android.view.animation.Animation
import androidx.fragment.app.FragmentActivity
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class BottomPopupWindow(activity: FragmentActivity?) : BasePopupWindow(activity) {
    override fun setContentView(view: View) {
        super.setContentView(view)
    }

    override fun onCreateShowAnimation(): Animation = AnimationHelper.asAnimation()
        .withTranslation(TranslationConfig.FROM_BOTTOM)
        .toShow()

    override fun onCreateDismissAnimation(): Animation = AnimationHelper.asAnimation()
        .withTranslation(TranslationConfig.TO_BOTTOM)
        .toDismiss()

}
