/*
 * Sends the two login requests, one for an SMS code and one for the login itself. Each runs in a
 * coroutine in viewModelScope and reports back through a lazily created StateLiveData that the
 * screen observes. Both build a JSON body from a string map and parse the reply as a String with
 * ResponseParser. On failure, each passes the throwable and its own LiveData to the base class's
 * assignment.
 */
package com.melbelix.arrangingdisks.app

import androidx.lifecycle.viewModelScope
import com.melbelix.arrangingdisks.base.BaseViewModel
import com.melbelix.arrangingdisks.livedata.StateLiveData
import com.melbelix.arrangingdisks.parser.ResponseParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

@OptIn(ExperimentalStdlibApi::class)
class LoginVm : BaseViewModel() {

    //获取验证码
    val getSmsCaptcha by lazy { StateLiveData<String>() }
    fun getSmsCaptcha(phone: String) {
        val map = HashMap<String, String>()
        map["phone"] = phone
        viewModelScope.launch {
            val await = RxHttp.postJson("http://203.0.113.10:8089/user/getSmsCaptcha")
                .addAll(map)
                .toParser(ResponseParser<String>(typeOf<String>().javaType))
            // await() suspends until the reply is parsed, and runCatching turns a network or parse
            // error into onFailure so it does not escape the coroutine.
            runCatching { await.await() }
                .onSuccess { getSmsCaptcha.postValueAndSuccess(it) }
                .onFailure { assignment(it, getSmsCaptcha, true) }
        }
    }

    //登录：code 是短信验证码，密码登录时是密码；成功时返回用户信息(LoginData)的 json
    val login by lazy { StateLiveData<String>() }
    fun doLogin(phone: String, codeOrPassword: String) {
        val map = HashMap<String, String>()
        map["phone"] = phone
        // Both SMS-code login and password login send the secret under the same key, code, and
        // nothing else in the body marks which mode was used.
        map["code"] = codeOrPassword
        viewModelScope.launch {
            val await = RxHttp.postJson("http://203.0.113.10:8089/user/doLogin")
                .addAll(map)
                .toParser(ResponseParser<String>(typeOf<String>().javaType))
            runCatching { await.await() }
                .onSuccess { login.postValueAndSuccess(it) }
                .onFailure { assignment(it, login, true) }
        }
    }
}
