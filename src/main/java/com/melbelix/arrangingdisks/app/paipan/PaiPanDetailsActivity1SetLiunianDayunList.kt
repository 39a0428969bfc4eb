/*
 * Binds one dayun row, a string list holding a number, an age and an optional two-character text,
 * and highlights it when its index equals mDaYunPosition. Tapping a row selects it, redraws the
 * dayun list, then rebuilds the liunian list with its first row highlighted and the liuyue list
 * with none, both from that row's number. tgdz and liunianDayunList are shared holders, so their
 * contents are read at bind or tap time.
 */
package com.melbelix.arrangingdisks.app.paipan

import android.view.View
import android.widget.LinearLayout
import com.google.gson.Gson
import com.melbelix.arrangingdisks.R
import com.melbelix.arrangingdisks.widget.easyadapter.ViewHolder
import kotlin.jvm.internal.Ref

internal class PaiPanDetailsActivity1SetLiunianDayunList(
    private val tgdz: Ref.ObjectRef<HashMap<String, HashMap<String, String>?>?>,
    private val activity: PaiPanDetailsActivity1,
    private val liunianDayunList: Ref.ObjectRef<ArrayList<List<String>>>
) :
    Function3<ViewHolder, List<String>, Int, Unit> {
    override fun invoke(holder: ViewHolder, dayun: List<String>, i: Int) {
        holder.setText(R.id.tv_top, dayun[0] + "\n" + dayun[1] + "岁")
        // An empty third item shows the row as 小运 and leaves the right text blank.
        holder.setText(
            R.id.tv_left,
            if (dayun[2].isNullOrEmpty()) "小运" else dayun[2]
        )
        // The right text joins the 半 value of the first character's tgdz map with the 半 value
        // parsed from the 本 JSON in the second character's map; a missing key throws.
        holder.setText(
            R.id.tv_right,
            if (dayun[2].isNullOrEmpty()) "" else "" + tgdz.element!!.get(dayun[2].substring(0, 1))!!
                .get(
                    "半"
                ) + Gson().fromJson<HashMap<String, String>>(
                    tgdz.element!!.get(
                        dayun[2].substring(1, 2)
                    )!!["本"]!!,
                    PaiPanDetailsActivity1SetLiunianDayunListTypeToken().type
                )["半"]
        )

        holder.setVisible(R.id.tv_bottom, View.GONE)

        if (i == activity.mDaYunPosition) {
            holder.getView<LinearLayout>(R.id.ll_content)
                .setBackgroundColor(activity.resources.getColor(R.color.e4e4e4))
        } else {
            holder.getView<LinearLayout>(R.id.ll_content)
                .setBackgroundColor(activity.resources.getColor(R.color.color_transparent))
        }

        holder.itemView.setOnClickListener {
            activity.mDaYunPosition = i
            activity.mBinding.rvDayun.adapter!!.notifyDataSetChanged()

            activity.mLiunianPosition = 0
            // Only the first row takes its count from the gap to the next row, e.g. 1995 then 2003
            // gives 8; every other row gets 10.
            activity.setLiunianList(
                dayun[0],
                if (i < liunianDayunList.element.size && i == 0) {
                    //第一条大运，第一年流年
                    val nextDayunYear = liunianDayunList.element[i + 1][0]

                    nextDayunYear.toInt() - dayun[0].toInt()
                } else 10
            )

            // -1 matches no row index, so no liuyue is highlighted until one is tapped.
            activity.mLiuyuePosition = -1
            activity.setLiuyueList(dayun[0])
        }
    }
}
