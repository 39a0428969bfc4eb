/*
 * Binds a title row. A click stores the row index in the shared IntRef and dismisses the popup
 * held in the shared ObjectRef. It then asks the host PaiPanDetailsActivity2 to reload, passing
 * that index as a string.
 */
package com.melbelix.arrangingdisks.app.paipan

import com.melbelix.arrangingdisks.R
import com.melbelix.arrangingdisks.widget.easyadapter.ViewHolder

import kotlin.jvm.internal.Ref

import razerdp.basepopup.BasePopupWindow

class PaiPanItemBinder(
    private val mSiLingSelectPosition: Ref.IntRef,
    private val pop: Ref.ObjectRef<BasePopupWindow>,
    private val owner: PaiPanDetailsInfoFragment
) : Function3<ViewHolder, String, Int, Unit> {
    override fun invoke(view: ViewHolder, text: String, position: Int) {
        view.setText(R.id.tv_title, text)
        view.itemView.setOnClickListener {
            mSiLingSelectPosition.element = position
            pop.element.dismiss()

            (owner.activity as PaiPanDetailsActivity2).getPaiPan(mSiLingSelectPosition.element.toString())
        }
    }

}
