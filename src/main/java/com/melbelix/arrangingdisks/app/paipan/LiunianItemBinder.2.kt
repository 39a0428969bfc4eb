package com.melbelix.arrangingdisks.app.paipan

import android.widget.LinearLayout
import com.google.gson.Gson
import com.melbelix.arrangingdisks.R
import com.melbelix.arrangingdisks.widget.easyadapter.ViewHolder
import kotlin.jvm.internal.Ref

/**
 * liunian[0] is shown and also keys LNXY; liunian[1] must have at least two characters.
 */
internal class LiunianItemBinder(private val tgdz: Ref.ObjectRef<HashMap<String, HashMap<String, String>>>, private val fragment: PaiPanDetailsInfoFragment) : (ViewHolder, List<String>, Int) -> Unit {
    override fun invoke(holder: ViewHolder, liunian: List<String>, position: Int) {
        holder.setText(R.id.tv_top, liunian[0])
        holder.setText(R.id.tv_left, liunian[1])
        // Both characters must be tgdz keys and the second needs a "本" entry, or !! throws.
        val a = tgdz.element[liunian[1].substring(0, 1)]!!["半"]
        val b = tgdz.element[liunian[1].substring(1, 2)]!!["本"]!!
        val mapB = Gson().fromJson<HashMap<String, String>>(b, PaiPanDetailsInfoFragmentLiunianMapType1().type)
        val str = a + mapB["半"]
        holder.setText(R.id.tv_right, str)
        var yunxing = fragment.mPaiPanBeanRoot!!.LNXY[liunian[0]]
        // A null or empty LNXY entry writes "" so a reused view shows no earlier row's text.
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
        holder.itemView.apply {
            // Stores the selection and repaints the highlight, then rebuilds the liuyue list for
            // liunian[0].
            setOnClickListener {
                fragment.mLiunianPosition = position
                fragment.mBinding.rvLiunian.adapter!!.notifyDataSetChanged()
                fragment.setLiuyueList(liunian[0])
                fragment.setDaYunLiuNianGanZhi()
            }
        }
    }
}
