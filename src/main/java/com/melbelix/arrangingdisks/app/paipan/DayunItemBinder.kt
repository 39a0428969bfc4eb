/*
 * Two binders fill a dayun row and handle taps on it. The lambda form takes the activity and the
 * shared liunian and liuyue lists. It returns a bind function that shows the start year, age
 * range, ganzhi and god labels, and highlights the row at activity.mDaYunPosition. On a tap it
 * moves that selection, refills liunianList from the tapped dayun, selects liunian 0, clears the
 * liuyue selection and rebuilds liuyueList from that first year. The class form binds string rows,
 * derives its right label from the tgdz table and leaves list rebuilding to the fragment.
 */
package com.melbelix.arrangingdisks.app.paipan

import android.view.View
import android.widget.LinearLayout
import com.google.gson.Gson
import com.melbelix.arrangingdisks.R
import com.melbelix.arrangingdisks.app.bean.Dayun_info
import com.melbelix.arrangingdisks.app.bean.Liunian_info
import com.melbelix.arrangingdisks.widget.easyadapter.ViewHolder
import kotlin.jvm.internal.Ref

/**
 * The click handler clears and refills these list objects in place, so any adapter holding the
 * same instances shows the new rows after notifyDataSetChanged.
 */
val DayunItemBinder= { activity: PaiPanDetailsActivity,
                       liunianList: MutableList<Liunian_info>,
                       liuyueList: MutableList<Map<String, String>> ->

    { holder: ViewHolder, dayun: Dayun_info, index: Int ->
        holder.setText(
            R.id.tv_top,
            "${dayun.dayun_start_year}\n${dayun.dayun_start_age}-${dayun.dayun_end_age}岁"
        )
        val dayun_start_ganzhi =
            dayun.dayun_start_ganzhi.trim()
        holder.setText(
            R.id.tv_left,
            dayun_start_ganzhi
        )
        // The right label joins the short forms of the stem god and the branch god that
        // getSimpleContent returns.
        holder.setText(
            R.id.tv_right,
            activity.getSimpleContent(dayun.dayun_year_tg_god) + activity.getSimpleContent(dayun.dayun_year_dz_god)
        )
        holder.setVisible(R.id.tv_bottom, View.GONE)
        val ll_content = holder.getView(R.id.ll_content) as LinearLayout
        // The highlight is set on every bind, so a recycled view cannot keep the colour of the row
        // it showed before.
        ll_content.setBackgroundColor(
            activity.getResources()
                .getColor(
                    if (index == activity.mDaYunPosition) R.color.e4e4e4 else R.color.color_transparent
                )
        )
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                //取消刷新大运
                val preIndex = activity.mDaYunPosition
                activity.mDaYunPosition = index
                activity.mBinding.rvDayun.getAdapter()!!.notifyItemChanged(preIndex)

                //刷新大运
                activity.mBinding.rvDayun.getAdapter()!!.notifyItemChanged(activity.mDaYunPosition)

                //刷新流年
                activity.mLiunianPosition = 0
                // The liunian position is reset to 0 before the refill because the liuyue rebuild
                // below reads liunianList at that index; this needs dayun.liunian_info to be
                // non-empty.
                liunianList.clear()
                liunianList.addAll(dayun.liunian_info)
                activity.mBinding.rvLiunian.getAdapter()!!.notifyDataSetChanged()

                //刷新流月
                activity.mLiuyuePosition = -1
                liuyueList.clear()
                liuyueList.addAll(
                    activity.setLiuyueList(
                        liunianList[activity.mLiunianPosition]
                    )
                )
                activity.mBinding.rvLiuyue.getAdapter()!!.notifyDataSetChanged()
            }
        })
    }
}

/**
 * Each row is [start year, age, ganzhi]; row 0 shows a fixed left label and an empty right label
 * instead of the ganzhi.
 */
internal class DayunItemBinder2(private val tgdz: Ref.ObjectRef<HashMap<String, HashMap<String, String>>>, private val fragment: PaiPanDetailsInfoFragment) : (ViewHolder, ArrayList<String>, Int) -> Unit {
    override fun invoke(holder: ViewHolder, dayun: ArrayList<String>, position: Int) {
        holder.setText(R.id.tv_top, dayun[0] + "\n" + dayun[1] + "岁")
        if (position == 0) {
            holder.setText(R.id.tv_left, "小运")
            holder.setText(R.id.tv_right, "")
        } else {
            holder.setText(R.id.tv_left, dayun[2])
            // Right label: the first ganzhi character's map gives its "半" value, and the second
            // character's "本" value is a JSON map parsed by Gson whose "半" entry is appended; a
            // character missing from tgdz throws.
            val a = tgdz.element[dayun[2].substring(0, 1)]!!["半"]
            val b = tgdz.element[dayun[2].substring(1, 2)]!!["本"]!!
            val mapB = Gson().fromJson<HashMap<String, String>>(b, PaiPanDetailsInfoFragmentDayunMapType1().type)
            val str = a + mapB["半"]
            holder.setText(R.id.tv_right, str)
        }
        holder.setVisible(R.id.tv_bottom, View.GONE)
        (holder.getView(R.id.ll_content) as LinearLayout)
    .setBackgroundColor(fragment.resources.getColor(
                 if (position == fragment.mDaYunPosition) R.color.e4e4e4 else R.color.color_transparent
        ))
        // A tap redraws the whole dayun list and has the fragment rebuild the liunian list from
        // this row's start year for num years.
        holder.itemView.setOnClickListener {
            fragment.mDaYunPosition = position
            fragment.mBinding.rvDayun.adapter!!.notifyDataSetChanged()
            fragment.mLiunianPosition = 0
            val startYear = dayun[0]
            // The span defaults to 10 years; for row 0 it is the gap to the next row's start, e.g.
            // next start 1990 minus this start 1985 gives 5.
            var num = 10
            if (position < fragment.mDayunList.size) {
                if (position == 0) {
                    // the first entry spans up to the start of the next one
                    num = fragment.mDayunList[position + 1][0].toInt() - dayun[0].toInt()
                }
            }
            fragment.setLiunianList(startYear, num)
        }
    }
}
