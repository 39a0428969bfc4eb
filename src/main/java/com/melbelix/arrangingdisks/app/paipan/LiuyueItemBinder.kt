/*
 * Two binders fill a liuyue (month) row. The lambda form reads the row map's jieqi, ymdhms,
 * month_tgdz and month_tgdz_god keys. A tap moves activity.mLiuyuePosition with a two-row refresh
 * and leaves the dayun and liunian lists alone. The class form builds each row from parallel
 * lists: term entries at twice the position, a stem from liuyue1 and a branch from
 * fragment.liuyue2. It takes its bottom label from liuyue3Map.
 */
package com.melbelix.arrangingdisks.app.paipan

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.google.gson.Gson
import com.melbelix.arrangingdisks.R
import com.melbelix.arrangingdisks.widget.easyadapter.ViewHolder
import kotlin.jvm.internal.Ref

val LiuyueItemBinder = { activity: PaiPanDetailsActivity->
    { holder: ViewHolder, liuyue: Map<String, String>, index: Int ->
        holder.setText(
            R.id.tv_top, "${liuyue["jieqi"]}\n${liuyue["ymdhms"]}"
        )
        holder.setText(R.id.tv_left, liuyue["month_tgdz"])
        holder.setVisible(R.id.tv_right, View.GONE)
        holder.setText(
            R.id.tv_bottom,
            liuyue["month_tgdz_god"]
        )
        val tv_bottom =
            holder.getView(R.id.tv_bottom) as TextView
        // The bottom text colour is set to the ff4040 resource on every bind.
        tv_bottom.setTextColor(activity.getResources().getColor(R.color.ff4040))
        val ll_content =
            holder.getView(R.id.ll_content) as LinearLayout
        ll_content.setBackgroundColor(
            activity.getResources()
                .getColor(
                    if (index == activity.mLiuyuePosition) R.color.e4e4e4 else R.color.color_transparent
                )
        )

        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                //取消刷新流月
                val preIndex: Int = activity.mLiuyuePosition
                activity.mLiuyuePosition = index
                activity.mBinding.rvLiuyue.getAdapter()!!.notifyItemChanged(preIndex)

                //刷新流月
                activity.mBinding.rvLiuyue.getAdapter()!!.notifyItemChanged(activity.mLiuyuePosition)
            }
        })
    }
}

/**
 * Each ObjectRef's element is read on every bind, so lists the fragment later stores into these
 * refs show up on the next rebind.
 */
internal class LiuyueItemBinder2(private val liuyueJieqi: Ref.ObjectRef<List<List<String>>>, private val liuyue1: Ref.ObjectRef<List<String>>, private val fragment: PaiPanDetailsInfoFragment, private val liuyue3Map: Ref.ObjectRef<HashMap<String, HashMap<String, String>>>) : (ViewHolder, String, Int) -> Unit {
    override fun invoke(holder: ViewHolder, liuyue: String, position: Int) {
        // liuyueJieqi holds two entries per month and the even one is used: its [1] is the top
        // label and its [0] date "Y-M-D" shows as "M/D".
        val monthAndDayF = liuyueJieqi.element[position * 2][0].split("-")
        holder.setText(R.id.tv_top, liuyueJieqi.element[position * 2][1] + "\n" + monthAndDayF[1] + "/" + monthAndDayF[2])
        holder.setText(R.id.tv_left, liuyue1.element[position] + fragment.liuyue2[position])
        holder.setVisible(R.id.tv_right, View.GONE)
        // Bottom label: the stem's "半" value plus the "半" entry of the Gson-parsed JSON under the
        // branch's "本" key; a missing key throws.
        val a = liuyue3Map.element[liuyue1.element[position]]!!["半"]
        val b = liuyue3Map.element[fragment.liuyue2[position]]!!["本"]!!
        val mapB = Gson().fromJson<HashMap<String, String>>(b, PaiPanDetailsInfoFragmentLiuyueMapType1().type)
        val str = a + mapB["半"]
        holder.setText(R.id.tv_bottom, str)
        (holder.getView(R.id.tv_bottom) as TextView).setTextColor(fragment.resources
     .getColor(R.color.ff4040))
        (holder.getView(R.id.ll_content) as LinearLayout)
    .setBackgroundColor(fragment.resources.getColor(
                 if (position == fragment.mLiuyuePosition) R.color.e4e4e4 else R.color.color_transparent
        ))
        // The liuyue highlight moves and the shensha rows are rebound; the dayun and liunian
        // selections stay unchanged.
        holder.itemView.setOnClickListener {
			// Setting the position and then redrawing the whole month list moves the highlight.
			fragment.mLiuyuePosition = position
            fragment.mBinding.rvLiuyue.adapter!!.notifyDataSetChanged()
            fragment.setDayunLiunianSS()
        }
    }
}
