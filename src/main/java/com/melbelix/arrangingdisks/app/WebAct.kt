/*
 * Shows a titled web page. start packs a title and an address into Intent extras, and initView
 * reads them back to set the title text and load the WebView. initImmersionBar ignores its
 * arguments and always requests transparent bars with dark font.
 */
package com.melbelix.arrangingdisks.app

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.melbelix.arrangingdisks.R
import com.melbelix.arrangingdisks.base.BaseActivity
import com.melbelix.arrangingdisks.databinding.ActWebBinding

class WebAct : BaseActivity<ActWebBinding>(R.layout.act_web) {
    companion object {
        /**
         * The extra keys title and url must match the ones initView reads. Both are required
         * there.
         */
        fun start(ctx: Activity, title: String, url: String) {
            val intent = Intent(ctx, WebAct::class.java)
            intent.putExtra("title", title)
            intent.putExtra("url", url)
            ctx.startActivity(intent)
        }
    }

    /**
     * Every caller-supplied value is discarded in favor of the fixed settings below.
     */
    override fun initImmersionBar(
        color_id: Int, isAutoAndDark: Boolean, isDarkFont: Boolean, isFitSystemBar: Boolean,
        color_navi: Int
    ) {
        super.initImmersionBar(
            R.color.color_transparent,
            false,
            true,
            false,
            R.color.color_transparent
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The !! throws if the activity is started without these extras, for example when it is
        // not started through start.
        mBinding.title.text = intent.getStringExtra("title")!!
        mBinding.web.loadUrl(intent.getStringExtra("url")!!)
        // Returning true consumes the long press, so the WebView's own long-press handling does
        // not run.
        mBinding.web.setOnLongClickListener {
            true
        }
        mBinding.web.setOnClickListener {

        }
    }

    override fun initData() {
    }

    override fun initObserve() {

    }
}
