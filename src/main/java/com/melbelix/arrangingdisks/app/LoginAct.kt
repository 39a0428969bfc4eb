/*
 * Runs a phone-number login screen with two modes, SMS code and password, which share one input
 * field and one login button. initData wires the views: the agreement text links, the mode switch,
 * the password visibility toggle and the text watchers that enable the button. Input is checked
 * locally and then passed to LoginVm. initObserve reacts to its getSmsCaptcha and login LiveData.
 * A successful login is stored in MMKV, announced on LiveEventBus and closes the screen.
 */
package com.melbelix.arrangingdisks.app

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.widget.ImageView
import android.widget.TextView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melbelix.arrangingdisks.R
import com.melbelix.arrangingdisks.app.bean.LoginData
import com.melbelix.arrangingdisks.base.BaseVMActivity
import com.melbelix.arrangingdisks.databinding.ActLoginBinding
import com.melbelix.arrangingdisks.ext.OtherWise
import com.melbelix.arrangingdisks.ext.Success
import com.melbelix.arrangingdisks.ext.appendClickSpan
import com.melbelix.arrangingdisks.ext.appendColorSpan
import com.melbelix.arrangingdisks.ext.clear
import com.melbelix.arrangingdisks.ext.contrast
import com.melbelix.arrangingdisks.ext.getTextString
import com.melbelix.arrangingdisks.ext.getTextTrimString
import com.melbelix.arrangingdisks.ext.gone
import com.melbelix.arrangingdisks.ext.observeError
import com.melbelix.arrangingdisks.ext.openMmkv
import com.melbelix.arrangingdisks.ext.postValue
import com.melbelix.arrangingdisks.ext.setMaxLength
import com.melbelix.arrangingdisks.ext.setOnRepeatClickListener
import com.melbelix.arrangingdisks.ext.toJson
import com.melbelix.arrangingdisks.ext.toast
import com.melbelix.arrangingdisks.ext.visible

class LoginAct :
    BaseVMActivity<ActLoginBinding, LoginVm>(R.layout.act_login) {
    /**
     * Ignores the colour and fit values passed in and always asks the base class for a transparent
     * status bar and navigation bar with isFit false, so the layout draws under the system bars.
     */
    override fun initImmersionBar(
        color: Int,
        isAuto: Boolean,
        isDarkFont: Boolean,
        isFit: Boolean,
        navibar_color: Int
    ) {
        super.initImmersionBar(
            R.color.color_transparent,
            isAuto,
            isDarkFont,
            false,
            R.color.color_transparent
        )
    }
    override fun initData() {

        // Builds the consent sentence from chained spans: white plain text around two white
        // clickable titles, each of which opens WebAct on its own agreement page.
        mBinding.tvAgreement.appendColorSpan(
            "我已阅读并同意 ",
            getColor(R.color.white)
        ).appendClickSpan("《丙辛排盘用户服务协议》", getColor(R.color.white), true) {
            WebAct.start(this, "用户服务协议","https://agreement.example/yonghu.html")
        }.appendColorSpan(" 和 ", getColor(R.color.white))
            .appendClickSpan("《法律条款与隐私政策》", getColor(R.color.white), true) {
            WebAct.start(this, "法律条款与隐私政策","https://agreement.example/yinsi.html")
        }


        mBinding.close.setOnClickListener {
            finish()}
        mBinding.phone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The button needs both fields: exactly 11 trimmed phone characters and a non-empty
            // code field. The code watcher below repeats the same rule from the other side.
            override fun afterTextChanged(s: Editable?) {

                mBinding.loginCodeOk.isEnabled = s!!.getTextTrimString().length == 11 && mBinding.code.getTextString().isNotEmpty()
            }
        })
        mBinding.getCode.setOnRepeatClickListener {
            // Tries to enable the countdown again at the start of every tap. The countdown itself
            // is started only in the getSmsCaptcha observer, once the request has answered.
            mBinding.getCode.setEnableCountDown(false)
            // The request is made inside the if, so nothing is sent unless the trimmed number
            // starts with "1" and passes contrast 11. Otherwise the OtherWise branch shows the
            // wrong-number toast.
            val s = if (mBinding.phone.getTextTrimString().startsWith("1") && mBinding.phone.getTextTrimString() contrast 11) {
                Success(mViewModel.getSmsCaptcha(mBinding.phone.getTextTrimString()))
            } else {
                OtherWise
            }
            when (s) {
                is Success -> s.data
                OtherWise -> this.toast("请输入正确的手机号")
            }
        }
        mBinding.code.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                mBinding.loginCodeOk.isEnabled = s.toString().isNotEmpty() && mBinding.phone.getTextTrimString().length == 11
            }
        })
        // The label names the mode the button switches to, not the current one
        mBinding.loginType.setOnClickListener {
            val t = it as TextView
            // Switching modes empties the field, so a code is never sent as a password or the
            // other way round.
            mBinding.code.clear()
            when (t.getTextString()) {
                "手机号密码登录" -> {
                    mBinding.getCode.gone()
                    mBinding.clearCode.visible()
                    mBinding.seePwd.visible()
                    // A null tag falls to the hidden case, so the field starts hidden until
                    // the eye icon has been tapped.
                    when (mBinding.seePwd.tag?.toString()) {
                        "see" -> mBinding.code.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                        else -> mBinding.code.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD

                    }
                    // Setting a password input type can change the font, so the default typeface
                    // is set again afterwards.
                    mBinding.code.typeface = Typeface.DEFAULT
                    t.text = "手机验证码登录"
                    // Passwords may be up to 16 characters. SMS codes below are limited to 6
                    // digits with a numeric keyboard.
                    mBinding.code.setMaxLength(16)
                    mBinding.code.hint = "请输入密码"
                    mBinding.forgetPwd.visible()

                }
                else -> {
                    mBinding.getCode.visible()
                    mBinding.clearCode.gone()
                    mBinding.seePwd.gone()
                    mBinding.forgetPwd.gone()
                    mBinding.code.inputType = InputType.TYPE_CLASS_NUMBER
                    t.text = "手机号密码登录"
                    mBinding.code.setMaxLength(6)
                    mBinding.code.hint = "请输入验证码"
                }
            }
        }

        mBinding.seePwd.setOnClickListener {
            // The tag holds the visibility state: "see" means the text is shown. Any other value,
            // including null on the first tap, counts as hidden and switches to shown.
            when (it.tag?.toString()) {
                "see" -> {
                    it.tag = "no"
                    mBinding.code.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                    (it as ImageView).setImageResource(R.mipmap.ic_sy_login_see_new)
                }
                else -> {
                    it.tag = "see"
                    mBinding.code.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    (it as ImageView).setImageResource(R.mipmap.ic_sy_login_see_nor_new)
                }
            }
            // Changing inputType can move the cursor, so it is put back at the end of the current
            // text.
            mBinding.code.setSelection(mBinding.code.getTextString().length)
        }

        mBinding.clearCode.setOnClickListener {
            mBinding.code.clear()
        }


        mBinding.loginCodeOk.setOnRepeatClickListener {
            // Uses the same phone check as the get-code button and stops here if it fails.
            if ((mBinding.phone.getTextTrimString().startsWith("1") && mBinding.phone.getTextTrimString() contrast 11).not()) {toast("请输入正确的手机号");return@setOnRepeatClickListener}

            when {
                // Because the label names the other mode, this first case is SMS-code mode and
                // asks for a code. The second case is password mode and asks for a password.
                mBinding.loginType.getTextString() == "手机号密码登录" && !mBinding.code.contrast(1)
                -> {
                    toast("请输入验证码")
                    return@setOnRepeatClickListener
                }
                mBinding.loginType.getTextString() == "手机验证码登录" && !mBinding.code.contrast(1)
                -> {
                    toast("请输入密码")
                    return@setOnRepeatClickListener
                }
                else -> {
                }
            }
            // The consent checkbox is checked last, so the phone and code messages come before the
            // agreement reminder.
            if (mBinding.checkbox.isChecked) mViewModel.doLogin(mBinding.phone.getTextTrimString(),mBinding.code.getTextString()) else toast("请阅读《丙辛排盘用户服务协议》和《法律条款与隐私政策》")
        }
        mBinding.forgetPwd.setOnRepeatClickListener {}
    }

    override fun initObserve() {

        // Any value from the SMS request counts as sent. It shows the code row, starts the
        // countdown and moves focus to the input.
        mViewModel.getSmsCaptcha.observe(this) {
            toast("验证码已发送")
            mBinding.loginCode.visible()
            mBinding.getCode.startCountDown()
            mBinding.code.requestFocus()
        }

        mViewModel.login.observe(this) {
            // The login result is a string. If it is null or empty, or exactly equals the
            // wrong-code text, a toast is shown and nothing is parsed.
            if (it.isNullOrEmpty()) {
                toast("登录失败")
                return@observe
            }else if (it.equals("验证码错误")) {
                toast("验证码错误")
                return@observe
            }
            // Any other string is read as JSON for LoginData. A null result is treated as a failed
            // login.
            val user = Gson().fromJson<LoginData>(
                it,
                object : TypeToken<LoginData>() {}.type
            )
            if (user == null) {
                toast("登录失败")
                return@observe
            }
            toast("登录成功")
            // The token, phone and whole user as JSON all go into the "login_user" MMKV store.
            // This happens before the "refresh_user" event is posted and the screen closes.
            openMmkv(mKey = "login_user").postValue("login_user_token", user.token!!)
            openMmkv(mKey = "login_user").postValue("login_user_phone", user.phone!!)
            openMmkv(mKey = "login_user").postValue("login_user_data", user.toJson())
            LiveEventBus.get<String>("refresh_user").post("")
            finish()
        }
        // Registers an error observer on the login LiveData with an empty handler.
        observeError(mViewModel.login, owner = this) {}
    }
    companion object {

        @JvmOverloads
        fun start(ctx: Context,isFinish: Boolean = false) {
            Intent(ctx, LoginAct::class.java).apply {
                putExtra("isFinish",isFinish)
            }.also {
                    ctx.startActivity(it)
            }

        }

    }
}
