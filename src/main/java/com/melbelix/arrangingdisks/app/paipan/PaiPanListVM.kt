/*
 * Fetches and deletes a user's diagrams with JSON POST requests in the view-model coroutine scope,
 * publishing each outcome to its own observable state. getData feeds mData and delete feeds
 * mDelete; each call builds a fresh body map, parses the reply as a String, and passes failures to
 * the base class's assignment with the same holder.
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

class PaiPanListVM : BaseViewModel() {
    /**
     * Created only on first access; holds the parsed getData reply or its error.
     */
    val mData by lazy { StateLiveData<String>() }
    val mDelete by lazy { StateLiveData<String>() }
    fun getData() {

    }
    @OptIn(ExperimentalStdlibApi::class)
    fun getData(phone: String?, zodiac: String? = "") {
        var dataMap = HashMap<String, String>()
        // Only null is skipped; the default empty zodiac is still sent, so leaving it out takes an
        // explicit null.
        zodiac?.let {
            dataMap.put("zodiac",zodiac)
        }
        phone?.let {
            dataMap.put("phone",phone)
        }

        viewModelScope.launch {
            // runCatching turns any thrown network or parsing error into onFailure instead of
            // letting it escape the coroutine.
            runCatching {
                RxHttp.postJson("http://203.0.113.10:8089/diagrams/getByUser")
                    .addAll(dataMap)
                    .toParser(ResponseParser<String>(typeOf<String>().javaType))
                    .await()
            }.onSuccess {
                mData.postValueAndSuccess(it)
            }.onFailure {
                // Errors other than the server's own are also shown as a toast
                assignment(it, mData, true)
            }
        }
    }
    @OptIn(ExperimentalStdlibApi::class)
    fun delete(id:String) {
        var dataMap = HashMap<String, String>()
        dataMap.put("id",id)
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson("http://203.0.113.10:8089/diagrams/delete")
                    .addAll(dataMap)
                    .toParser(ResponseParser<String>(typeOf<String>().javaType))
                    .await()
            }.onSuccess {
                mDelete.postValueAndSuccess(it)
            }.onFailure {
                // Errors other than the server's own are also shown as a toast
                assignment(it, mDelete, true)
            }
        }
    }
}
