/*
 * Login helpers shared by activities and fragments. Any non-empty "login_user_token" in the
 * "login_user" MMKV store counts as logged in. checkLogin runs its callback in that case, or else
 * prompts and opens LoginAct. doLogin sends a SendAuth request carrying the caller's state.
 */
@file:JvmName("MainActKt")

package com.melbelix.arrangingdisks.app

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.melbelix.arrangingdisks.ext.openMmkv
import com.melbelix.arrangingdisks.ext.showHintPop

fun FragmentActivity.doLogin(state: String) {
    val wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
    val req = SendAuth.Req()
    req.scope = "snsapi_userinfo"
    req.state = state
    wxapi.sendReq(req)
}


/**
 * The fragment versions go through requireActivity, which throws IllegalStateException when the
 * fragment is not attached.
 */
fun Fragment.isLogin(): Boolean {
    return requireActivity().isLogin()
}

fun FragmentActivity.isLogin(): Boolean {
    val str = openMmkv("login_user").getString("login_user_token", "")
    return !str.isNullOrEmpty()
}

fun Fragment.checkLogin(u: () -> Unit = {}) {
    return requireActivity().checkLogin(u)
}

fun FragmentActivity.checkLogin(u: () -> Unit = {}) {
    if (isLogin()) u()
    else showHintPop("请登录", "取消", "确定") {
        LoginAct.start(this)
    }
}
