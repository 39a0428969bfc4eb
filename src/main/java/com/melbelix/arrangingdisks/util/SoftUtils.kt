package com.melbelix.arrangingdisks.util

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

object SoftUtils {
    /**
     * Hides the soft keyboard from whichever view of the activity holds it.
     */
    fun hideSoftInput(activity: Activity) {
        val view = activity.currentFocus ?: activity.window.decorView
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }
}
