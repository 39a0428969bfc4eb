/*
 * Shows a centered popup with the hint text stored in the fragment's map under the given key. It
 * does nothing if the map is null, empty or lacks the key. The close button dismisses the popup,
 * and both calls are skipped when no popup was created.
 */
@file:JvmName("PaiPanDetailsInfoFragmentKt")

package com.melbelix.arrangingdisks.app.paipan

import com.melbelix.arrangingdisks.R
import com.melbelix.arrangingdisks.databinding.PopHintContentBinding
import com.melbelix.arrangingdisks.ext.createCenterPop
import com.melbelix.arrangingdisks.ext.getDataBinding
import com.melbelix.arrangingdisks.ext.setOnRepeatClickListener

fun PaiPanDetailsInfoFragment.showHintContent(key: String) {
    if (map.isNullOrEmpty())
        return
    if (map?.containsKey(key) != true)
        return
    val content = map?.get(key)
    val binding = getDataBinding<PopHintContentBinding>(R.layout.pop_hint_content)
    binding.run {
        this.content.text = content

        val pop = createCenterPop(binding)

        close.setOnRepeatClickListener {
            pop?.dismiss()
        }

        pop?.showPopupWindow()
    }

}
