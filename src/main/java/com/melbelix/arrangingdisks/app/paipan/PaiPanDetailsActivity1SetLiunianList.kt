/*
 * Binds one liunian row, a list of a label and a two-character text, and highlights the row at
 * mLiunianPosition. Tapping a row selects it, redraws the liunian list and rebuilds the liuyue
 * list from the row's label, leaving the dayun selection as it is.
 */
package com.melbelix.arrangingdisks.app.paipan

import android.widget.LinearLayout
import com.google.gson.Gson
import com.melbelix.arrangingdisks.R
import com.melbelix.arrangingdisks.widget.easyadapter.ViewHolder
import kotlin.jvm.internal.Ref

internal class PaiPanDetailsActivity1SetLiunianList(
    private val tgdz: Ref.ObjectRef<HashMap<String, HashMap<String, String>?>?>,
    private val activity: PaiPanDetailsActivity1
) :
    Function3<ViewHolder, List<String>, Int, Unit> {
    override fun invoke(holder: ViewHolder, liunian: List<String>, i: Int) {
        holder.setText(R.id.tv_top, liunian[0])
        holder.setText(R.id.tv_left, liunian[1])
        // Same two-part lookup as the dayun rows: 半 from the first character's tgdz map plus 半
        // parsed from the second character's 本 JSON; both keys must exist.
        holder.setText(
            R.id.tv_right, "" + tgdz.element!![liunian[1].substring(0, 1)]!![
                    "半"
                    ] + Gson().fromJson<HashMap<String, String>>(
                tgdz.element!![liunian[1].substring(1, 2)]!!["本"]!!,
                PaiPanDetailsActivity1SetLiunianListTypeToken().type
            )["半"]
        )
        // LNXY is looked up by the row label, and an absent or empty entry shows as blank;
        // mPaiPanBeanRoot must already be set.
        holder.setText(
            R.id.tv_bottom,
            if (activity.mPaiPanBeanRoot!!.LNXY[liunian[0]].isNullOrEmpty()) "" else activity.mPaiPanBeanRoot!!.LNXY[liunian[0]]
        )

        if (i == activity.mLiunianPosition) {
            holder.getView<LinearLayout>(R.id.ll_content)
                .setBackgroundColor(activity.resources.getColor(R.color.e4e4e4))
        } else {
            holder.getView<LinearLayout>(R.id.ll_content)
                .setBackgroundColor(activity.resources.getColor(R.color.color_transparent))
        }

        holder.itemView.setOnClickListener {
            activity.mLiunianPosition = i
            activity.mBinding.rvLiunian.adapter!!.notifyDataSetChanged()

            activity.setLiuyueList(liunian[0])
        }
    }
}
