/*
 * Same bottom slide-in as BottomPopupWindow, but it overrides no dismiss animation, so closing
 * uses whatever BasePopupWindow does by default; createBottomPop2 sets its full width and bottom
 * gravity.
 */
package com.melbelix.arrangingdisks.ext

import android.view.View
import android.view.animation.Animation
import androidx.fragment.app.FragmentActivity
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class BottomPopupWindow2(activity: FragmentActivity?) : BasePopupWindow(activity) {
    override fun setContentView(view: View) {
        super.setContentView(view)
    }

    override fun onCreateShowAnimation(): Animation = AnimationHelper.asAnimation()
        .withTranslation(TranslationConfig.FROM_BOTTOM)
        .toShow()

}
