package com.melbelix.arrangingdisks.app.paipan

import android.view.View
import android.widget.LinearLayout
import com.google.gson.Gson
import com.melbelix.arrangingdisks.R
import com.melbelix.arrangingdisks.widget.easyadapter.ViewHolder
import kotlin.jvm.internal.Ref

internal class DayunItemBinder(private val tgdz: Ref.ObjectRef<HashMap<String, HashMap<String, String>>>, private val fragment: PaiPanDetailsInfoFragment) : (ViewHolder, ArrayList<String>, Int) -> Unit {
    override fun invoke(holder: ViewHolder, dayun: ArrayList<String>, position: Int) {
        holder.setText(R.id.tv_top, dayun[0] + "\n" + dayun[1] + "岁")
        // Row 0 shows a fixed label and never reads dayun[2], so that row needs only two entries.
        if (position == 0) {
            holder.setText(R.id.tv_left, "小运")
            holder.setText(R.id.tv_right, "")
        } else {
            holder.setText(R.id.tv_left, dayun[2])
            // Both characters of dayun[2] must be keys in tgdz, and the second needs a "本" entry,
            // or !! throws.
            val a = tgdz.element[dayun[2].substring(0, 1)]!!["半"]
            val b = tgdz.element[dayun[2].substring(1, 2)]!!["本"]!!
            // The "本" value is itself JSON; its "半" entry is appended to the first character's.
            val mapB = Gson().fromJson<HashMap<String, String>>(b, PaiPanDetailsInfoFragmentDayunMapType1().type)
            val str = a + mapB["半"]
            holder.setText(R.id.tv_right, str)
        }
        holder.setVisible(R.id.tv_bottom, View.GONE)
        (holder.getView(R.id.ll_content) as LinearLayout)
    .setBackgroundColor(fragment.resources.getColor(
                 if (position == fragment.mDaYunPosition) R.color.e4e4e4 else R.color.color_transparent
        ))
        // Picking a dayun row resets the liunian selection to 0 before the liunian list is
        // rebuilt.
        holder.itemView.setOnClickListener {
            fragment.mDaYunPosition = position
            fragment.mBinding.rvDayun.adapter!!.notifyDataSetChanged()
            fragment.mLiunianPosition = 0
            val ganZhi = dayun[0]
            // Default span is 10; for row 0, "3" followed by "8" gives 5, which needs at least two
            // rows.
            var num = 10
            if (position < fragment.mDayunList.size) {
                if (position == 0) {
                    // the first entry spans up to the start of the next one
                    num = fragment.mDayunList[position + 1][0].toInt() - dayun[0].toInt()
                }
            }
            fragment.setLiunianList(ganZhi, num)
        }
    }
}
