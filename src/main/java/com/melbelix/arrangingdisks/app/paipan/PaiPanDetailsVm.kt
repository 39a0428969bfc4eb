/*
 * Fetches a chart and saves one, each in a coroutine in viewModelScope. Both turn UserInfo into a
 * string map by a JSON round trip and post it as a JSON body. paipan2 adds api=1 and parses the
 * reply as PaiPanBeanRoot into paipan2, while save parses a String into mSave. Failures go to the
 * base class's assignment with the matching LiveData.
 */
package com.melbelix.arrangingdisks.app.paipan

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.melbelix.arrangingdisks.app.bean.PaiPanBeanRoot
import com.melbelix.arrangingdisks.app.bean.UserInfo
import com.melbelix.arrangingdisks.base.BaseViewModel
import com.melbelix.arrangingdisks.ext.toJson
import com.melbelix.arrangingdisks.livedata.StateLiveData
import com.melbelix.arrangingdisks.parser.ResponseParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class PaiPanDetailsVm : BaseViewModel() {

    /**
     * 排盘数据
     */
    val paipan2: StateLiveData<PaiPanBeanRoot> by lazy { StateLiveData() }

    /**
     * 保存排盘
     */
    val mSave: StateLiveData<String> by lazy { StateLiveData() }

    /**
     * No method in this class writes to paiPanBean.
     */
    val paiPanBean: StateLiveData<String> by lazy { StateLiveData() }

    @OptIn(ExperimentalStdlibApi::class)
    fun paipan2(userInfo: UserInfo) {
        // Every UserInfo field is sent as a string, with "api" "1" selecting the chart.
        val map = Gson().fromJson<HashMap<String, String>>(userInfo.toJson(), StringMapTypeToken1().type).apply {
            // put replaces any api value that the UserInfo JSON already held.
            put("api", "1")
        }
        viewModelScope.launch {
            runCatching {
                // The request is built and awaited inside runCatching, so an error thrown while it
                // is sent or parsed also reaches onFailure.
                RxHttp.postJson("http://203.0.113.16:8088/")
                    .addAll(map)
                    .toParser(ResponseParser<PaiPanBeanRoot>(typeOf<PaiPanBeanRoot>().javaType))
                    .await()
            }.onSuccess {
                paipan2.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, paipan2, true)
            }
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    fun save(userInfo: UserInfo) {
        // The callers fill in phone and shengxiao before saving.
        val map = Gson().fromJson<HashMap<String, String>>(userInfo.toJson(), StringMapTypeToken2().type)
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson("http://203.0.113.10:8089/diagrams/save")
                    .addAll(map)
                    .toParser(ResponseParser<String>(typeOf<String>().javaType))
                    .await()
            }.onSuccess {
                mSave.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, mSave, true)
            }
        }
    }
}
