/*
 * Adapter binder for one list row: writes the row's string into its tv_content text view.
 */
package com.melbelix.arrangingdisks.app.paipan

import com.melbelix.arrangingdisks.R
import com.melbelix.arrangingdisks.widget.easyadapter.ViewHolder

object PaiPanContentBinder2 : Function3<ViewHolder, String, Int, Unit> {
    override fun invoke(view: ViewHolder, text: String, position: Int) {
        view.setText(R.id.tv_content, text)
    }

}
