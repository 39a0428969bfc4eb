package com.melbelix.arrangingdisks.app.paipan

import android.view.View
import android.widget.LinearLayout
import com.melbelix.arrangingdisks.R
import com.melbelix.arrangingdisks.app.bean.Dayun_info
import com.melbelix.arrangingdisks.app.bean.Liunian_info
import com.melbelix.arrangingdisks.widget.easyadapter.ViewHolder

val LiunianItemBinder = { activity: PaiPanDetailsActivity,
                          dayunList: MutableList<Dayun_info>,
                          liuyueList: MutableList<Map<String, String>> ->

    { holder: ViewHolder, liunian: Liunian_info, index: Int ->
        holder.setText(R.id.tv_top, liunian.liunian_year.toString().trim())
        // These !! calls throw if the year lacks ganzhi or god fields.
        holder.setText(
            R.id.tv_left,
            liunian.liunian_ganzhi!!.trim())
        holder.setText(
            R.id.tv_right,
            activity.getSimpleContent(liunian.liunian_tg_god!!) + activity.getSimpleContent(liunian.liunian_dz_god!!)
        )
        // Xiaoyun entries pair with years by index. Years past the end get empty text so a
        // recycled row shows no stale value.
        if (index < dayunList[activity.mDaYunPosition].xiaoyun_info.size) {
            holder.setText(R.id.tv_bottom,dayunList[activity.mDaYunPosition].xiaoyun_info[index].xiaoyun_ganzhi)
        }else{
            holder.setText(R.id.tv_bottom,"")
        }
        val ll_content = holder.getView(R.id.ll_content) as LinearLayout
        ll_content.setBackgroundColor(
            activity.getResources()
                .getColor(
                    if (index == activity.mLiunianPosition) R.color.e4e4e4 else R.color.color_transparent
                )
        )

        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                //取消刷新流年
                val preIndex: Int = activity.mLiunianPosition
                // Redraw the old row to clear its highlight, then the new row.
                activity.mLiunianPosition = index
                activity.mBinding.rvLiunian.getAdapter()!!.notifyItemChanged(preIndex)

                //刷新流年
                activity.mBinding.rvLiunian.getAdapter()!!.notifyItemChanged(activity.mLiunianPosition)

                //刷新流月
                activity.mLiuyuePosition = -1
                // Choosing a year resets the month selection to -1 (none) and reloads months for
                // this year.
                liuyueList.clear()
                liuyueList.addAll(activity.setLiuyueList(liunian))
                activity.mBinding.rvLiuyue.getAdapter()!!.notifyDataSetChanged()
            }
        })
    }
}
