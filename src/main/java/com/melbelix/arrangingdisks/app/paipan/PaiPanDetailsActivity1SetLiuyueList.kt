/*
 * Binds one liuyue row by position from four shared list and map holders, highlighting the row at
 * mLiuyuePosition. liuyueJieqi is read at every second entry, e.g. row 3 reads entry 6, and that
 * entry's second item becomes the top label. Tapping a row only moves the highlight; no other list
 * is rebuilt.
 */
package com.melbelix.arrangingdisks.app.paipan

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.google.gson.Gson
import com.melbelix.arrangingdisks.R
import com.melbelix.arrangingdisks.widget.easyadapter.ViewHolder
import kotlin.jvm.internal.Ref

internal class PaiPanDetailsActivity1SetLiuyueList(
    private val liuyueJieqi: Ref.ObjectRef<MutableList<MutableList<String>>>,
    private val liuyue1: Ref.ObjectRef<MutableList<String>>,
    private val liuyue2: Ref.ObjectRef<ArrayList<String>>,
    private val liuyue3Map: Ref.ObjectRef<MutableMap<String, HashMap<String, String>?>>,
    private val activity: PaiPanDetailsActivity1
) : Function3<ViewHolder, String, Int, Unit> {
    /**
     * All three lists are read by row position, liuyueJieqi at twice it, so each must be long
     * enough for every row of the adapter's list.
     */
    override fun invoke(holder: ViewHolder, liuyue: String, i: Int) {
        holder.setText(R.id.tv_top, liuyueJieqi.element[i * 2][1])
        holder.setText(R.id.tv_left, liuyue1.element[i] + liuyue2.element[i])
        holder.setVisible(R.id.tv_right, View.GONE)
        // The bottom text takes 半 from liuyue3Map under liuyue1's entry and 半 parsed from the 本
        // JSON under liuyue2's entry; either key missing throws.
        holder.setText(
            R.id.tv_bottom,
            "" + liuyue3Map.element[liuyue1.element[i]]!!["半"] + Gson().fromJson<HashMap<String, String>>(
                liuyue3Map.element[liuyue2.element[i]]!!["本"]!!,
                PaiPanDetailsActivity1SetLiuyueListTypeToken().type)["半"])
        // Every liuyue row draws its bottom text in the ff4040 color.
        holder.getView<TextView>(R.id.tv_bottom)
            .setTextColor(activity.resources.getColor(R.color.ff4040))

        if (i == activity.mLiuyuePosition) {
            holder.getView<LinearLayout>(R.id.ll_content)
                .setBackgroundColor(activity.resources.getColor(R.color.e4e4e4))
        } else {
            holder.getView<LinearLayout>(R.id.ll_content)
                .setBackgroundColor(activity.resources.getColor(R.color.color_transparent))
        }

        holder.itemView.setOnClickListener {
            activity.mLiuyuePosition = i
            activity.mBinding.rvLiuyue.adapter!!.notifyDataSetChanged()
        }
    }
}
