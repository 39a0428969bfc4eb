package com.melbelix.arrangingdisks.app.paipan

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.melbelix.arrangingdisks.R
import com.melbelix.arrangingdisks.widget.easyadapter.ViewHolder

/**
 * Needs only the activity, because a month click changes no other list.
 */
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
        // The colour is set on every bind, so every month row shows red bottom text.
        tv_bottom.setTextColor(activity.getResources().getColor(R.color.ff4040))
        val ll_content =
            holder.getView(R.id.ll_content) as LinearLayout
        // Only the row at mLiuyuePosition is highlighted; -1 leaves every month plain.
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
                // Clear the old highlight, then draw the new one. Nothing else depends on the
                // month choice.
                activity.mLiuyuePosition = index
                activity.mBinding.rvLiuyue.getAdapter()!!.notifyItemChanged(preIndex)

                //刷新流月
                activity.mBinding.rvLiuyue.getAdapter()!!.notifyItemChanged(activity.mLiuyuePosition)
            }
        })
    }
}
