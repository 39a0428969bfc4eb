/*
 * Lets a logged-in user edit their nickname and avatar, log out or cancel the account. initData
 * reads the cached login profile from the "login_user" store, fills the views and wires clicks to
 * SettingVM calls, and initObserve reacts to the results of those calls. A successful name or
 * avatar change triggers getUserInfo_2, whose result rewrites the cached profile and phone,
 * updates mNickName and posts "refresh_user". Logoff clears the whole store, posts the same event
 * and closes the screen.
 */
package com.melbelix.arrangingdisks.app

import android.Manifest
import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isGone
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melbelix.arrangingdisks.R
import com.melbelix.arrangingdisks.app.bean.LoginData
import com.melbelix.arrangingdisks.base.BaseVMActivity
import com.melbelix.arrangingdisks.databinding.ActSettingBinding
import com.melbelix.arrangingdisks.ext.observeError
import com.melbelix.arrangingdisks.ext.toJson
import com.melbelix.arrangingdisks.ext.toast
import com.melbelix.arrangingdisks.ext.getTextString
import com.melbelix.arrangingdisks.ext.getTextTrimString
import com.melbelix.arrangingdisks.ext.gone
import com.melbelix.arrangingdisks.ext.hideSoftKeyboard
import com.melbelix.arrangingdisks.ext.loadCircleImage
import com.melbelix.arrangingdisks.ext.openMmkv
import com.melbelix.arrangingdisks.ext.openSingleGallery
import com.melbelix.arrangingdisks.ext.postPermission
import com.melbelix.arrangingdisks.ext.postValue
import com.melbelix.arrangingdisks.ext.setOnRepeatClickListener
import com.melbelix.arrangingdisks.ext.showHintPop

class SettingAct : BaseVMActivity<ActSettingBinding, SettingVM>(R.layout.act_setting) {
    /**
     * Holds the last saved nickname; the save button shows only while the trimmed input differs
     * from it, and each userInfo result refreshes it.
     */
    var mNickName = ""

    override fun initImmersionBar(
        color: Int,
        isAuto: Boolean,
        isDarkFont: Boolean,
        isFit: Boolean,
        navibar_color: Int
    ) {
        // Ignores the passed arguments and always applies a transparent status and navigation bar
        // color, with dark font and fit set to false.
        super.initImmersionBar(R.color.color_transparent, false, true, false, R.color.color_transparent)
    }

    override fun initData() {
        val mmkv = openMmkv(this, "login_user")
        // Parses the profile JSON cached under login_user_data into LoginData to fill the nickname
        // and avatar views.
        val json = mmkv.getString("login_user_data", "")!!
        val loginData = Gson().fromJson<LoginData>(json, object : TypeToken<LoginData>() {}.type)
        mNickName = loginData.nickname!!
        mBinding.name.setText(mNickName)
        mBinding.name.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Only offer saving when the entered name differs from the current one
                mBinding.save.isGone = s!!.getTextTrimString() == mNickName
            }
        })
        mBinding.save.setOnRepeatClickListener {
            val text = mBinding.name.getTextString()
            // Only a null or empty field is rejected, and the text goes to saveName untrimmed.
            if (text.isNullOrEmpty()) {
                toast("请输入内容")
                return@setOnRepeatClickListener
            }
            // Hides the keyboard and clears focus before the request, so editing ends while the
            // save runs.
            hideSoftKeyboard(mutableListOf(mBinding.name))
            mBinding.name.clearFocus()
            mViewModel.saveName(text)
        }
        mBinding.photo.loadCircleImage(loginData.avatar)
        mBinding.back.setOnRepeatClickListener {
            finish()
        }
        mBinding.clPhoto.setOnRepeatClickListener {
            // Opens the gallery from the callback passed to postPermission after requesting camera
            // and storage access; that callback returns false.
            this.postPermission(
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.MANAGE_EXTERNAL_STORAGE
                )
            ) {
                // A picked image is shown and uploaded; a cancel leaves the avatar unchanged.
                openSingleGallery(false) { picked, path ->
                    if (picked) {
                        // Shows the picked image at once, before the upload result arrives, and a
                        // failed upload only toasts without restoring the previous avatar.
                        mBinding.photo.loadCircleImage(path)
                        mViewModel.upload(path)
                    }
                }
                false
            }
        }

        // The logout and logoff buttons both call logoff, and only logoff asks for confirmation
        // first.
        mBinding.logout.setOnRepeatClickListener {
            mViewModel.logoff()
        }
        mBinding.logoff.setOnRepeatClickListener {
            this.showHintPop("确认注销？") {
                mViewModel.logoff()
            }
        }
    }

    override fun initObserve() {
        mViewModel.run {
            logoff.observe(this@SettingAct) {
                // clearAll removes the token, phone and cached profile together.
                openMmkv(this@SettingAct, "login_user").clearAll()
                LiveEventBus.get<String>("refresh_user").post("")
                toast("成功")
                finish()
            }
            upload.observe(this@SettingAct) {
                toast("头像修改成功")
                // Re-fetches the profile, so the userInfo observer rewrites the cache with the new
                // avatar.
                mViewModel.getUserInfo_2()
            }
            upload.observeError(this@SettingAct) {
                toast("头像修改失败")
            }
            saveName.observe(this@SettingAct) {
                toast("昵称修改成功")
                // Save is hidden right away, but mNickName only updates when userInfo arrives, so
                // edits made before then are compared with the old name.
                mBinding.save.gone()
                mViewModel.getUserInfo_2()
            }
            saveName.observeError(this@SettingAct) {
                toast("昵称修改失败")
            }
            userInfo.observe(this@SettingAct) {
                // userInfo delivers a JSON string, which is parsed like the login cache and
                // written back under login_user_phone and login_user_data.
                val user = Gson().fromJson<LoginData>(it, object : TypeToken<LoginData>() {}.type)
                mNickName = user.nickname!!
                openMmkv(this@SettingAct, "login_user").postValue("login_user_phone", user.phone!!)
                openMmkv(this@SettingAct, "login_user").postValue("login_user_data", user.toJson())
                // Posts the same refresh_user event as logoff, with an empty string as payload.
                LiveEventBus.get<String>("refresh_user").post("")
            }
        }

    }
}
