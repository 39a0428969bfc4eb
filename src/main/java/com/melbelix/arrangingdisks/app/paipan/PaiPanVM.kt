/*
 * Runs three independent network calls, each feeding its own lazily created StateLiveData. Each
 * method builds a parameter map, launches in viewModelScope so the request stops when the
 * ViewModel is cleared, and awaits a ResponseParser for the target type. Success posts through
 * postValueAndSuccess; any thrown error goes to assignment with the same live data.
 */
package com.melbelix.arrangingdisks.app.paipan

import androidx.lifecycle.viewModelScope
import com.melbelix.arrangingdisks.base.BaseViewModel
import com.melbelix.arrangingdisks.livedata.StateLiveData
import com.melbelix.arrangingdisks.parser.ResponseParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * Needed because typeOf().javaType, which gives each ResponseParser its target type, is
 * experimental.
 */
@OptIn(ExperimentalStdlibApi::class)
class PaiPanVM : BaseViewModel() {

    /**
     * 真太阳时转化
     */
    val mData: StateLiveData<String> by lazy { StateLiveData() }

    /**
     * Sends birth and area as query parameters.
     */
    fun sumTime(birth: String, area: String) {
        val map = HashMap<String, String>().apply {
            put("birth", birth)
            put("area", area)
        }
        // Read on the calling thread so the lazy live data exists before the coroutine starts.
        val data = mData
        viewModelScope.launch {
            val await = RxHttp.get("http://203.0.113.16:8089/diagrams/sunTime")
                .addAll(map)
                .toParser(ResponseParser<String>(typeOf<String>().javaType))
            // Wraps only the await, so both network and parsing errors reach onFailure instead of
            // escaping the coroutine.
            runCatching {
                await.await()
            }.onSuccess {
                data.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, data, true)
            }
        }
    }

    /**
     * 高德地图 地理编码
     */
    val mGeocode: StateLiveData<String> by lazy { StateLiveData() }

    fun getGeocode() {
        val data = mGeocode
        val map = HashMap<String, String>()
        viewModelScope.launch {
            val await = RxHttp.get("https://restapi.amap.com/v3/geocode/geo?parameters")
                .addAll(map)
                .toParser(ResponseParser<String>(typeOf<String>().javaType))
            runCatching {
                await.await()
            }.onSuccess {
                data.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, data, true)
            }
        }
    }

    val requeryData: StateLiveData<List<String>> by lazy { StateLiveData() }

    fun requery(
        ng: String, yg: String, rg: String, sg: String
    ) {
        val map = HashMap<String, String>().apply {
            put("ng", ng)
            put("yg", yg)
            put("rg", rg)
            put("sg", sg)
            // A fixed value sent with every call next to the four caller values.
            put("api", "2")
        }
        val data = requeryData
        viewModelScope.launch {
            // posted as a JSON body
            val await = RxHttp.postJson("http://203.0.113.16:8088/")
                .addAll(map)
                .toParser(ResponseParser<MutableList<String>>(typeOf<MutableList<String>>().javaType))
            runCatching {
                await.await()
            }.onSuccess {
                data.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, data, true)
            }
        }
    }

}
