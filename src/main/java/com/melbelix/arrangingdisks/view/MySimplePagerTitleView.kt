package com.melbelix.arrangingdisks.view

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * A pager title that also changes its text size (sp) between the selected and the normal state.
 */
class MySimplePagerTitleView(context: Context) : SimplePagerTitleView(context) {

    private var mSelectedSize = 16
    private var mNormalSize = 14

    fun setmSelectedSize(size: Int) {
        mSelectedSize = size
    }

    fun setmNormalSize(size: Int) {
        mNormalSize = size
    }

    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        textSize = mSelectedSize.toFloat()
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        textSize = mNormalSize.toFloat()
    }
}
