/*
 * Gates entry to the app on a one-time agreement consent. initData reads a boolean flag first: if
 * it is set, it opens MainAct and finishes at once. Otherwise it builds a centered pop-up whose
 * text is made of colored spans and clickable spans, some of which open WebAct with a title and
 * address. Pressing sure stores the flag and moves on after a delay. Cancel finishes without
 * storing it, so the pop-up appears again on the next launch.
 */
package com.melbelix.arrangingdisks.app

import android.os.Bundle
import com.melbelix.arrangingdisks.R
import com.melbelix.arrangingdisks.base.BaseActivity
import com.melbelix.arrangingdisks.databinding.ActSplashBinding
import com.melbelix.arrangingdisks.databinding.PopSplashBinding
import com.melbelix.arrangingdisks.ext.appendClickSpan
import com.melbelix.arrangingdisks.ext.appendColorSpan
import com.melbelix.arrangingdisks.ext.color
import com.melbelix.arrangingdisks.ext.createCenterPop
import com.melbelix.arrangingdisks.ext.getDataBinding
import com.melbelix.arrangingdisks.ext.openMmkv
import com.melbelix.arrangingdisks.ext.runUiDelay
import com.melbelix.arrangingdisks.ext.setOnRepeatClickListener
import com.melbelix.arrangingdisks.ext.startAct

/**
 * 启动页
 */
class SplashAct : BaseActivity<ActSplashBinding>(R.layout.act_splash) {
    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initData() {
        // This key must match the one written in the sure handler. The default of false means a
        // fresh install always reaches the pop-up.
        if (openMmkv().getBoolean("is_red_user_agreement", false)) {
            gotoMain()
            // Finishing after the start keeps the splash out of the back stack, so Back from
            // MainAct does not return here.
            finish()
            return
        }
        // The inflated binding is the receiver of this block, so content, cancel, sure and cbRule
        // are its views, and the pop-up window is built from it.
        getDataBinding<PopSplashBinding>(R.layout.pop_splash).apply {
            val window = createCenterPop(this)
            content.apply {
                text = "　　我们非常重视您的个信息和隐私保护。为更好地保障您的个人权益，在使用产品前，请您认真阅读"
                // The spans are appended in reading order. Clickable parts use vip_hint and plain
                // parts use color_DFDFDF, so reordering these calls reorders the visible text.
                appendClickSpan(
                    "《用户服务协议》", color(R.color.vip_hint), false
                ) { WebAct.start(this@SplashAct, "用户服务协议", "https://agreement.example/yonghu.html") }
                appendColorSpan("、", color(R.color.color_DFDFDF))
                appendClickSpan(
                    "《隐私政策》", color(R.color.vip_hint), false
                ) { WebAct.start(this@SplashAct, "隐私政策", "https://agreement.example/yinsi.html") }
                appendColorSpan(
                    "的全部内容。\n", color(R.color.color_DFDFDF)
                )
                appendColorSpan(
                    "　　如果您是未满14周岁的未成年人，请通知您的监护人共同阅读我们的",
                    color(R.color.color_DFDFDF)
                )
                appendClickSpan(
                    "《儿童个人信息保护协议》", color(R.color.vip_hint), false
                ) {}
                appendColorSpan(
                    "，并在您使用我们产品、提交个人信息之前，务必需要他们的同意和知道。\n",
                    color(R.color.color_DFDFDF)
                )
                appendColorSpan(
                    "　　APP在使用时收集设备MAC地址、软件安装列表，用作高德地图初始化等相关功能。\n",
                    color(R.color.color_DFDFDF)
                )
                appendColorSpan(
                    "　　同意并接受全部条款后，开始使用我们的产品和服务。若选择不同意，将无法进入。\n",
                    color(R.color.color_DFDFDF)
                )
                appendColorSpan("　　点击查看：", color(R.color.color_DFDFDF))
                appendClickSpan(
                    "《用户服务协议》", color(R.color.vip_hint), false
                ) { WebAct.start(this@SplashAct, "用户服务协议", "https://agreement.example/yonghu.html") }
                appendColorSpan("、", color(R.color.color_DFDFDF))
                appendClickSpan(
                    "《隐私政策》", color(R.color.vip_hint), false
                ) { WebAct.start(this@SplashAct, "隐私政策", "https://agreement.example/yinsi.html") }
                appendColorSpan(
                    "和", color(R.color.color_DFDFDF)
                )
                appendClickSpan(
                    "《儿童个人信息保护协议》", color(R.color.vip_hint), false
                ) {}
                appendColorSpan(
                    "。", color(R.color.color_DFDFDF)
                )
            }
            // Cancel closes the activity without writing the flag.
            cancel.setOnRepeatClickListener {
                finish()
            }
            sure.setOnClickListener {
                // The checkbox is ticked before the delayed block runs. The flag is written only
                // when sure is pressed.
                cbRule.isChecked = true
                // The flag is written inside the delayed block, so it is set only if that block
                // runs before navigation.
                runUiDelay(500) {
                    openMmkv().putBoolean("is_red_user_agreement", true)
                    gotoMain()
                    finish()
                }
            }
            // With Back disabled and outside dismissal off, neither Back nor a tap outside closes
            // the pop-up.
            window.setBackPressEnable(false)
            window.setOutSideDismiss(false)
            window.setBackPressEnable(false)
            window.showPopupWindow()
        }
    }

    override fun initObserve() {

    }

    /**
     * Both the stored-flag path and the sure path reach MainAct through this method.
     */
    fun gotoMain() {
        startAct(MainAct::class.java)
    }

}
