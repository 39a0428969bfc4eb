/*
 * Writes the given string into tv_content on the holder's row. It fits any (ViewHolder, String,
 * Int) binding callback, and it ignores the position.
 */
package com.melbelix.arrangingdisks.app.paipan

import com.melbelix.arrangingdisks.R
import com.melbelix.arrangingdisks.widget.easyadapter.ViewHolder

internal object LiunianSsTextBinder2 : (ViewHolder, String, Int) -> Unit {
    override fun invoke(holder: ViewHolder, value: String, position: Int) {
        // Recycled holders get their text overwritten here on every bind.
        holder.setText(R.id.tv_content, value)
    }
}
