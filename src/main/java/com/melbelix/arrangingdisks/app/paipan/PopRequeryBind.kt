/*
 * Builds a centred popup where the user picks a heavenly stem and an earthly branch for each of
 * the four pillars, then asks the view model to look up matching times. Eight slots in rv4 hold
 * the picks. Tapping a slot sets which pick list rv1 shows and which column rv2 marks, and tapping
 * an rv1 entry writes into that slot. The confirm button sends the four stem-plus-branch strings
 * to PaiPanVM.requery. The requeryData observers close the wait dialog and list the returned
 * times, and each time passes to the fragment's setTime and closes the popup.
 */
package com.melbelix.arrangingdisks.app.paipan

import android.view.View
import android.widget.TextView
import com.kongzue.dialogx.DialogX
import com.kongzue.dialogx.dialogs.WaitDialog
import com.melbelix.arrangingdisks.R
import com.melbelix.arrangingdisks.databinding.PopRequeryBinding
import com.melbelix.arrangingdisks.ext.createCenterPop
import com.melbelix.arrangingdisks.ext.observeError
import com.melbelix.arrangingdisks.ext.toast
import com.melbelix.arrangingdisks.ext.gone
import com.melbelix.arrangingdisks.ext.visible
import com.melbelix.arrangingdisks.ext.setOnRepeatClickListener
import com.melbelix.arrangingdisks.widget.easyadapter.ViewHolder
import com.melbelix.arrangingdisks.widget.easyadapter.bindData
import com.melbelix.arrangingdisks.widget.easyadapter.itemClick
import com.melbelix.arrangingdisks.widget.easyadapter.vertical
import razerdp.basepopup.BasePopupWindow

fun PopRequeryBinding.bind(
    frag: PaiPanFragment,
    mViewModel: PaiPanVM
): BasePopupWindow {
    // The same popup reference is dismissed by the time list and the close button, and returned
    // with !! at the end.
    val popRequery = frag.createCenterPop(this)
    // The time list stays hidden until a non-empty lookup result arrives.
    llTime.gone()
    val rv1List =
        arrayListOf(
            "甲",
            "乙",
            "丙",
            "丁",
            "戊",
            "己",
            "庚",
            "辛",
            "壬",
            "癸"
        )
    val rv1List2 =
        arrayListOf(
            "子",
            "丑",
            "寅",
            "卯",
            "辰",
            "巳",
            "午",
            "未",
            "申",
            "酉",
            "戌",
            "亥"
        )
    val rv1Data = ArrayList<String>()
    // Only its size matters here: four entries give rv2 one indicator cell per pillar column.
    val rv2Data = mutableListOf(1, 1, 1, 1)
    val rv3Data = arrayListOf("年柱", "月柱", "日柱", "时柱")
    // rv1Position picks the list, with 0 for stems and 1 for branches. rv2Position is the marked
    // column, and rv4Position is the slot that rv1 taps write into. All start at slot 0, the year
    // stem.
    var rv1Position = 0
    var rv2Position = 0
    var rv4Position = 0
    val rv4Data = mutableListOf(
        Rv4Data(0, "丙"),
        Rv4Data(1, "丙"),
        Rv4Data(2, "丙"),
        Rv4Data(3, "丙"),
        Rv4Data(4, "辛"),
        Rv4Data(5, "辛"),
        Rv4Data(6, "辛"),
        Rv4Data(7, "辛")
    )
    rv1Data.clear()
    rv1Data.addAll(rv1List)
    // Five columns lay the ten stems out as two rows of five.
    rv1.vertical(5).bindData(rv1Data,
        R.layout.item_pop_requery_rv1,
        build = { holder, t, _ ->
            holder.setText(R.id.tv, t)
        }).itemClick { data, _, i ->
        rv4Data[rv4Position].selData = data[i]
        rv4.adapter?.notifyDataSetChanged()
    }
    rv2.vertical(4)
        .bindData(
            rv2Data,
            R.layout.item_pop_requery_rv2,
            build = { holder, _, p ->
                holder.getView<View>(R.id.iv).visibility =
                    if (rv2Position != p) View.INVISIBLE else View.VISIBLE
            })
    rv3.vertical(4)
        .bindData(rv3Data,
            R.layout.item_pop_requery_rv3,
            build = { holder, t, _ ->
                holder.setText(R.id.tv, t)
            })
    rv4.vertical(4).bindData(rv4Data, R.layout.item_pop_requery_rv4,
        build = { holder: ViewHolder, t, _ ->
            val tv = holder.getView<TextView>(R.id.tv)
            if (t.selData.isNullOrEmpty()) {
                tv.text = t.emptyData
                tv.setBackgroundResource(R.drawable.circle_bg_b7b8ba)
            } else {
                tv.text = t.selData
                tv.setBackgroundResource(R.drawable.circle_bg_af9153)
            }
        }).itemClick<Rv4Data> { _, _, p ->
        rv4Position = p
        // Slots 0-3 pick stems, slots 4-7 pick branches; rv2 marks the pillar column
        when (p) {
            0 -> {
                rv1Position = 0
                rv2Position = 0
            }
            1 -> {
                rv1Position = 0
                rv2Position = 1
            }
            2 -> {
                rv1Position = 0
                rv2Position = 2
            }
            3 -> {
                rv1Position = 0
                rv2Position = 3
            }
            4 -> {
                rv1Position = 1
                rv2Position = 0
            }
            5 -> {
                rv1Position = 1
                rv2Position = 1
            }
            6 -> {
                rv1Position = 1
                rv2Position = 2
            }
            7 -> {
                rv1Position = 1
                rv2Position = 3
            }
        }
        // rv1 is rebound on every slot tap so that its list, column count and click handler all
        // match the new list. For example, tapping slot 5 gives rv1Position 1 and rv2Position 1.
        // rv1 then shows the twelve branches in six columns, rv2 marks the month column, and
        // picking a branch fills slot 5.
        rv1Data.clear()
        if (rv1Position == 0) {
            rv1Data.addAll(rv1List)
            rv1.vertical(5).bindData(rv1Data,
                R.layout.item_pop_requery_rv1,
                build = { holder, t, _ ->
                    holder.setText(R.id.tv, t)
                }).itemClick { data, _, i ->
                rv4Data[rv4Position].selData = data[i]
                rv4.adapter?.notifyDataSetChanged()
            }
        } else {
            rv1Data.addAll(rv1List2)
            rv1.vertical(6).bindData(rv1Data,
                R.layout.item_pop_requery_rv1,
                build = { holder, t, _ ->
                    holder.setText(R.id.tv, t)
                }).itemClick { data, _, i ->
                rv4Data[rv4Position].selData = data[i]
                rv4.adapter?.notifyDataSetChanged()
            }
        }
        // Redraws rv2 so that only the cell at the new rv2Position shows its indicator.
        rv2.adapter?.notifyDataSetChanged()
    }
    // Both a failure and a result close the wait dialog opened by the confirm button.
    mViewModel.requeryData.observeError(frag) {
        WaitDialog.dismiss()
    }
    mViewModel.requeryData.observe(frag) {
        WaitDialog.dismiss()
        // A null or empty result shows a toast and the divider line and keeps the time list
        // hidden.
        if (it.isNullOrEmpty()) {
            frag.toast("未查询到信息")
            line.visible()
            llTime.gone()
        } else {
            line.gone()
            llTime.visible()
            rvTime.vertical().bindData(
                it, R.layout.item_pop_requery_time, build = { holder, t, _ ->
                    holder.setText(R.id.tv, "$t >")
                }).itemClick { data, _, i ->
                frag.setTime(data[i])
                popRequery?.dismiss()
            }
        }
    }
    ok.setOnRepeatClickListener {
        // All eight slots must be filled, and the first empty one stops the lookup with a toast.
        for (item in rv4Data) {
            if (item.selData.isNullOrEmpty()) {
                frag.toast("请选择完整信息")
                return@setOnRepeatClickListener
            }
        }
        // Each pillar joins its stem slot with the branch slot four places later, so slots 1 and 5
        // form the month pillar.
        val nianZhu = rv4Data[0].selData + rv4Data[4].selData
        val yueZhu = rv4Data[1].selData + rv4Data[5].selData
        val riZhu = rv4Data[2].selData + rv4Data[6].selData
        val shiZhu = rv4Data[3].selData + rv4Data[7].selData
        DialogX.implIMPLMode = DialogX.IMPL_MODE.DIALOG_FRAGMENT
        DialogX.cancelableTipDialog = true
        // The wait dialog stays up until one of the requeryData observers above dismisses it.
        WaitDialog.show(frag.requireActivity(), "请稍后...")
        mViewModel.requery(nianZhu, yueZhu, riZhu, shiZhu)
    }
    close.setOnRepeatClickListener {
        popRequery?.dismiss()
    }
    return popRequery!!
}
