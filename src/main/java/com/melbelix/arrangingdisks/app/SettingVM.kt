/*
 * Sends four account requests (log off, upload an image, fetch user info, rename) and reports each
 * result through its own lazily created StateLiveData. Each call builds a body, usually the phone
 * number saved in the "login_user" MMKV store, posts it inside viewModelScope, and parses the
 * reply as a String with ResponseParser. Success goes to postValueAndSuccess; failure goes to
 * assignment with a flag that is true for logoff and upload and false for the other two.
 */
package com.melbelix.arrangingdisks.app

import androidx.lifecycle.viewModelScope
import com.melbelix.arrangingdisks.base.BaseViewModel
import com.melbelix.arrangingdisks.ext.openMmkv
import com.melbelix.arrangingdisks.livedata.StateLiveData
import com.melbelix.arrangingdisks.parser.ResponseParser
import java.io.File
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * Needed because KType.javaType, used to build every parser here, is experimental stdlib API.
 */
@OptIn(ExperimentalStdlibApi::class)
class SettingVM: BaseViewModel(){

    //退出登录
    val logoff by lazy { StateLiveData<String>() }
    fun logoff(){
        val map= HashMap<String,String>()
        // The phone is read before the coroutine starts, so the request uses the value stored at
        // call time, or "" if none was saved.
        map["phone"] =openMmkv("login_user").getString("login_user_phone","")!!
        viewModelScope.launch {
            val await = RxHttp.postJson("http://203.0.113.10:8089/user/outLogin")
                .addAll(map)
                .toParser(ResponseParser<String>(typeOf<String>().javaType))
            // runCatching turns a network or parse exception into the failure branch instead of
            // letting it escape the coroutine.
            runCatching { await.await() }
                .onSuccess { logoff.postValueAndSuccess(it) }
                .onFailure { assignment(it, logoff, true) }
        }
    }

    //上传图片
    val upload by lazy { StateLiveData<String>() }
    fun upload(path:String){
        viewModelScope.launch {
            val photo = File(path)
            // The file is sent with media type image/png whatever its real format or extension.
            val body = RequestBody.create("image/png".toMediaTypeOrNull(), photo)
            val await = RxHttp.postForm("http://203.0.113.10:8089/user/doUpload")
                .addFormDataPart("file",photo.name,body)
                .toParser(ResponseParser<String>(typeOf<String>().javaType))
            runCatching { await.await() }
                .onSuccess { upload.postValueAndSuccess(it) }
                .onFailure { assignment(it, upload, true) }
        }
    }


    //获取用户信息
    val userInfo by lazy { StateLiveData<String>() }

    // rxhttp获取用户信息
    fun getUserInfo_2(){
        val map= HashMap<String,String>()
        //已登录的用户手机号
        map["phone"] = openMmkv("login_user").getString("login_user_phone", "")!!
        viewModelScope.launch {
            val await = RxHttp.postJson("http://203.0.113.10:8089/user/myInfo")
                .addAll(map)
                .toParser(ResponseParser<String>(typeOf<String>().javaType))
            runCatching { await.await() }
                .onSuccess { userInfo.postValueAndSuccess(it) }
                .onFailure { assignment(it, userInfo, false) }
        }
    }

    //修改昵称
    val saveName by lazy { StateLiveData<String>() }
    fun saveName(nickname: String) {
        val map = HashMap<String, String>()
        map["phone"] = openMmkv("login_user").getString("login_user_phone", "")!!
        // The JSON body carries both keys, phone and nickname.
        map["nickname"]=nickname

        viewModelScope.launch {
            val await = RxHttp.postJson("http://203.0.113.10:8089/user/updateName")
                .addAll(map)
                .toParser(ResponseParser<String>(typeOf<String>().javaType))
            runCatching { await.await() }
                .onSuccess { saveName.postValueAndSuccess(it) }
                .onFailure { assignment(it, saveName, false) }
        }
    }
}
