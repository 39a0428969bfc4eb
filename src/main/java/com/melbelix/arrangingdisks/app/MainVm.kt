/*
 * Fetches a token check and the user's own profile over POST, and publishes each String result on
 * a lazily created state stream. Both methods read the request fields from the "login_user" store
 * and launch on viewModelScope. On failure they pass the error, the stream and a flag to
 * assignment instead of posting.
 */
package com.melbelix.arrangingdisks.app

import androidx.lifecycle.viewModelScope
import com.melbelix.arrangingdisks.base.BaseViewModel
import com.melbelix.arrangingdisks.ext.openMmkv
import com.melbelix.arrangingdisks.livedata.StateLiveData
import com.melbelix.arrangingdisks.parser.ResponseParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class MainVm : BaseViewModel() {
    val refreshToken by lazy { StateLiveData<String>() }
    val userInfo by lazy { StateLiveData<String>() }


    @OptIn(ExperimentalStdlibApi::class)
    fun getNewToken() {
        val param = HashMap<String, String>()
        val phone = openMmkv("login_user").getString("login_user_phone", "")
        // The !! throws here if the stored lookup yields null, on the calling thread and before
        // any request is made.
        param["phone"] = phone!!
        val token = openMmkv("login_user").getString("login_user_token", "")
        param["token"] = token!!
        viewModelScope.launch {
            val await = RxHttp.postJson("http://203.0.113.10:8089/user/isLogin")
                .addAll(param)
                .toParser(ResponseParser<String>(typeOf<String>().javaType))
            // The request is only sent by await(), so network and parse errors surface here and
            // reach onFailure instead of escaping the coroutine.
            runCatching {
                await.await()
            }.onSuccess {
                refreshToken.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, refreshToken, false)
            }
        }
    }

    /**
     * Same flow as getNewToken, but it sends only the phone and passes true rather than false to
     * assignment.
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun getUserInfo_2() { // 这里是 我的信息
        val param = HashMap<String, String>()
        val phone = openMmkv("login_user").getString("login_user_phone", "")
        param["phone"] = phone!!
        viewModelScope.launch {
            val await = RxHttp.postJson("http://203.0.113.10:8089/user/myInfo")
                .addAll(param)
                .toParser(ResponseParser<String>(typeOf<String>().javaType))
            runCatching {
                await.await()
            }.onSuccess {
                userInfo.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, userInfo, true)
            }
        }
    }

}
