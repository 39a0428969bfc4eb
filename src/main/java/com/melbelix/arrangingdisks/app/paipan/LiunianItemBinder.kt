/*
 * Two binders fill a liunian (year) row, one level below the dayun binders. The lambda form shows
 * a Liunian_info's year, ganzhi and god short forms. Its bottom label shows the xiaoyun ganzhi at
 * the same index of the selected dayun, when one exists. A tap moves activity.mLiunianPosition,
 * clears the liuyue selection and refills liuyueList from the tapped year. The class form binds
 * string rows [year, ganzhi], derives the right label through the tgdz table and shows that year's
 * LNXY entry. A tap on it hands month and ganzhi updates to the fragment.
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
 * Binding indexes dayunList with activity.mDaYunPosition, so that position must be a valid index
 * whenever a liunian row binds.
 */
val LiunianItemBinder = { activity: PaiPanDetailsActivity,
                          dayunList: MutableList<Dayun_info>,
                          liuyueList: MutableList<Map<String, String>> ->

    { holder: ViewHolder, liunian: Liunian_info, index: Int ->
        holder.setText(R.id.tv_top, liunian.liunian_year.toString().trim())
        // The ganzhi and both god fields are force-unwrapped, so a null in any of them throws
        // during binding.
        holder.setText(
            R.id.tv_left,
            liunian.liunian_ganzhi!!.trim())
        holder.setText(
            R.id.tv_right,
            activity.getSimpleContent(liunian.liunian_tg_god!!) + activity.getSimpleContent(liunian.liunian_dz_god!!)
        )
        // The xiaoyun list can be shorter than the liunian list; later rows get empty bottom text
        // so a recycled view drops its old text.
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
                activity.mLiunianPosition = index
                activity.mBinding.rvLiunian.getAdapter()!!.notifyItemChanged(preIndex)

                //刷新流年
                activity.mBinding.rvLiunian.getAdapter()!!.notifyItemChanged(activity.mLiunianPosition)

                //刷新流月
                activity.mLiuyuePosition = -1
                liuyueList.clear()
                liuyueList.addAll(activity.setLiuyueList(liunian))
                activity.mBinding.rvLiuyue.getAdapter()!!.notifyDataSetChanged()
            }
        })
    }
}

internal class LiunianItemBinder2(private val tgdz: Ref.ObjectRef<HashMap<String, HashMap<String, String>>>, private val fragment: PaiPanDetailsInfoFragment) : (ViewHolder, List<String>, Int) -> Unit {
    override fun invoke(holder: ViewHolder, liunian: List<String>, position: Int) {
        holder.setText(R.id.tv_top, liunian[0])
        holder.setText(R.id.tv_left, liunian[1])
        // Same two-step lookup as the dayun class binder; liunian[1] needs at least two
        // characters, or substring throws.
        val a = tgdz.element[liunian[1].substring(0, 1)]!!["半"]
        val b = tgdz.element[liunian[1].substring(1, 2)]!!["本"]!!
        val mapB = Gson().fromJson<HashMap<String, String>>(b, PaiPanDetailsInfoFragmentLiunianMapType1().type)
        val str = a + mapB["半"]
        holder.setText(R.id.tv_right, str)
        // LNXY is keyed by the year string; a null or empty entry shows as empty bottom text, and
        // mPaiPanBeanRoot must be loaded before binding.
        var yunxing = fragment.mPaiPanBeanRoot!!.LNXY[liunian[0]]
        if (yunxing.isNullOrEmpty()) {
            holder.setText(R.id.tv_bottom, "")
        } else {
            holder.setText(R.id.tv_bottom, yunxing)
        }
        (holder.getView(R.id.ll_content) as LinearLayout)
    .setBackgroundColor(fragment.resources.getColor(
                 if (position == fragment.mLiunianPosition) {
                     R.color.e4e4e4
                 } else R.color.color_transparent
        ))
        // The fragment calls run only after mLiunianPosition holds the tapped row, and they get
        // the tapped year string.
        holder.itemView.apply {
            setOnClickListener {
                fragment.mLiunianPosition = position
                fragment.mBinding.rvLiunian.adapter!!.notifyDataSetChanged()
                fragment.setLiuyueList(liunian[0])
                fragment.setDaYunLiuNianGanZhi()
            }
        }
    }
}
