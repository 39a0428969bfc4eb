/*
 * Mutable holder of chart data as four lists, each starting as an empty ArrayList.
 */
package com.melbelix.arrangingdisks.app.bean

import com.veken.chartview.bean.PieChartBean

class PaiPanChartBean {
    var title : List<String> = ArrayList()
    var imgList : List<Int> = ArrayList()
    var proportionList : List<Float> = ArrayList()
    var mList : List<PieChartBean> = ArrayList()
}
