/*
 * A tree node for picker lists: each entry nests children of its own type.
 */
package com.melbelix.arrangingdisks.app.bean

import com.contrarywind.interfaces.IPickerViewData

class ProvinceInfo (
        var name: String = "",
        var code: String = "",
        var id: String = "",
        var list: MutableList<ProvinceInfo> = mutableListOf()
) : IPickerViewData {
    /**
     * Picker rows show the name only.
     */
    override fun getPickerViewText(): String {
        return name
    }
}
