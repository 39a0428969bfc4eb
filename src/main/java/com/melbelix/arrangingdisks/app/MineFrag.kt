/*
 * Shows the signed-in user's nickname and avatar from stored login JSON, and wires the profile
 * screen's buttons. initView draws the header once, then sets up the clicks and a switch saved
 * under "time_open". initData subscribes to the "refresh_user" event so that another screen can
 * make the header redraw from the store.
 */
package com.melbelix.arrangingdisks.app

import android.os.Bundle
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melbelix.arrangingdisks.R
import com.melbelix.arrangingdisks.app.bean.LoginData
import com.melbelix.arrangingdisks.base.BaseFragment
import com.melbelix.arrangingdisks.databinding.FragMineBinding
import com.melbelix.arrangingdisks.ext.getBooleanValue
import com.melbelix.arrangingdisks.ext.loadCircleImage
import com.melbelix.arrangingdisks.ext.openMmkv
import com.melbelix.arrangingdisks.ext.postValue
import com.melbelix.arrangingdisks.ext.setOnRepeatClickListener
import com.melbelix.arrangingdisks.ext.startAct
import com.melbelix.arrangingdisks.ext.toast

class MineFrag : BaseFragment<FragMineBinding>(R.layout.frag_mine) {
    companion object {
        fun newInstance(): MineFrag {
            return MineFrag()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        refreshUser()
        mBinding.vip.setOnRepeatClickListener {
            WebAct.start(requireActivity(), "用户服务协议", "https://docs.example/yonghu.html")
        }
        mBinding.service.setOnRepeatClickListener {
            WebAct.start(requireActivity(), "法律条款与隐私政策", "https://docs.example/yinsi.html")
        }
        mBinding.tvEmpty.setOnRepeatClickListener {
            toast("当前已是最新版本")
        }
        mBinding.setting.setOnRepeatClickListener {
            checkLogin {
                startAct(SettingAct::class.java)
            }
        }
        // Photo and name taps open login only when logged out; when logged in they do nothing.
        mBinding.photo.setOnRepeatClickListener {
            if (!isLogin()) {
                LoginAct.start(requireActivity())
            }
        }
        mBinding.user.setOnRepeatClickListener {
            if (!isLogin()) {
                LoginAct.start(requireActivity())
            }
        }
        // The saved state is applied before the listener is attached, so restoring it does not
        // write the value back.
        mBinding.switchButton.isChecked = openMmkv().getBooleanValue("time_open")

        mBinding.switchButton.setOnCheckedChangeListener { _, checked ->
            openMmkv().postValue("time_open", checked)
        }
    }

    override fun initData() {
        LiveEventBus.get<String>("refresh_user")
            .observe(this) {
                refreshUser()
            }
    }

    fun refreshUser() {
        if (isLogin()) {
            // The JSON is parsed on each call, so the header shows whatever was last saved. It
            // expects a LoginData object under that key whenever isLogin() holds.
            val data = Gson().fromJson<LoginData>(
                openMmkv("login_user").getString("login_user_data", "")!!,
                object : TypeToken<LoginData>() {}.type
            )
            mBinding.user.text = data.nickname
            mBinding.photo.loadCircleImage(data.avatar)
        } else {
            mBinding.user.text = "请登录"
            mBinding.photo.loadCircleImage("")
        }
    }

    override fun initObserve() {

    }

}
