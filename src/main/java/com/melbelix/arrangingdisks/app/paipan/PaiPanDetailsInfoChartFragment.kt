/*
 * Shows a pie chart with a matching legend list beneath it. initData sets the chart's display
 * options once. setData later fills both the chart and the list from one PaiPanChartBean, whose
 * lists are read by the same position.
 */
package com.melbelix.arrangingdisks.app.paipan

import android.os.Bundle
import android.widget.TextView
import com.veken.chartview.DensityUtils
import com.melbelix.arrangingdisks.R
import com.melbelix.arrangingdisks.app.bean.PaiPanChartBean
import com.melbelix.arrangingdisks.base.BaseVMFragment
import com.melbelix.arrangingdisks.base.BaseViewModel
import com.melbelix.arrangingdisks.databinding.FragmentPaiPanDetailsInfoChartBinding
import com.melbelix.arrangingdisks.widget.easyadapter.bindData
import com.melbelix.arrangingdisks.widget.easyadapter.vertical

class PaiPanDetailsInfoChartFragment  : BaseVMFragment<FragmentPaiPanDetailsInfoChartBinding,BaseViewModel>(R.layout.fragment_pai_pan_details_info_chart) {
    override fun initData() {
        initChart()
    }

    override fun initObserve() {
    }

 fun initChart() {
        val view=mBinding.piechartView
        view.setIsNeedAnimation(true,2000)
        view.setNeedInside(false)
        view.setTextColor(R.color.white)
        view.setTextOutCircle(false)

    }
    /**
     * title, proportionList and mList are read at the same position, so proportionList and mList
     * must each be at least as long as title. Each row's title takes the colour of its slice.
     * Proportions are fractions scaled by 100, so 0.25 becomes 25 before DensityUtils.floatFormat
     * formats it.
     */
    fun setData(chartBean: PaiPanChartBean){
        mBinding.piechartView.setData(chartBean.mList)
        mBinding.rvList.vertical(chartBean.title.size).bindData(
            chartBean.title,
            R.layout.item_paipan_chart_info
        ) { holder, title, position ->

            holder.setText(R.id.tv_chart_title, title)
            holder.setText(R.id.tv_chart_proportion, "" + DensityUtils.floatFormat(chartBean.proportionList[position]*100))
            holder.getView<TextView>(R.id.tv_chart_title).setTextColor(chartBean.mList[position].color)
            // An empty imgList skips the icons; otherwise it also needs an entry for each title.
            if (chartBean.imgList.isNotEmpty()) {
                holder.setImageResource(R.id.iv_chart_img, chartBean.imgList[position])
            }

        }
    }

    companion object {

        @JvmStatic
        fun newInstance() =
            PaiPanDetailsInfoChartFragment()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }
}
