/*
 * Helpers for BaseViewModel that launch a coroutine in viewModelScope, send one RxHttp request,
 * parse the body with ResponseParser into T and report the outcome to a StateLiveData. A result
 * goes to postValueAndSuccess, and a throwable from awaiting goes to assignment together with the
 * toast flag. The file-wide opt-in is there because javaType is experimental.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.melbelix.arrangingdisks.ext

import androidx.lifecycle.viewModelScope
import com.melbelix.arrangingdisks.base.BaseViewModel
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

inline fun <reified T> BaseViewModel.get(
    url: String,
    data: StateLiveData<T>,
    map: HashMap<String, Any> = HashMap(),
    isToastErrorMsg: Boolean = true
) {
    viewModelScope.launch {
        // typeOf keeps generic arguments, so for T = List<String> the parser receives a
        // parameterized type rather than the erased List class.
        val type = typeOf<T>()
        val parser = ResponseParser<T>(type.javaType)
        // Only the request itself is wrapped; building it is not.
        val await = RxHttp.get(url)
            .addAll(map)
            .toParser<T>(parser)
        // Only the await is inside runCatching, so an exception while building the parser or
        // request is not routed to assignment.
        runCatching {
            await.await()
        }.onSuccess {
            data.postValueAndSuccess(it)
        }.onFailure {
            assignment(it, data, isToastErrorMsg)
        }
    }
}

inline fun <reified T> BaseViewModel.post(
    url: String,
    data: StateLiveData<T>,
    map: HashMap<String, Any> = HashMap(),
    isToastErrorMsg: Boolean = true
) {
    viewModelScope.launch {
        val type = typeOf<T>()
        val parser = ResponseParser<T>(type.javaType)
        // postJson sends the map entries as a JSON body, while postForm below sends the same map
        // as form fields.
        val await = RxHttp.postJson(url)
            .addAll(map)
            .toParser<T>(parser)
        runCatching {
            await.await()
        }.onSuccess {
            data.postValueAndSuccess(it)
        }.onFailure {
            assignment(it, data, isToastErrorMsg)
        }
    }
}

inline fun <reified T> BaseViewModel.postForm(
    url: String,
    data: StateLiveData<T>,
    map: HashMap<String, Any> = HashMap(),
    isToastErrorMsg: Boolean = true
) {
    viewModelScope.launch {
        val type = typeOf<T>()
        val parser = ResponseParser<T>(type.javaType)
        val await = RxHttp.postForm(url)
            .addAll(map)
            .toParser<T>(parser)
        runCatching {
            await.await()
        }.onSuccess {
            data.postValueAndSuccess(it)
        }.onFailure {
            assignment(it, data, isToastErrorMsg)
        }
    }
}


inline fun <reified T> BaseViewModel.uploadImg(
    url: String,
    path: String,
    data: StateLiveData<T>,
    isToastErrorMsg: Boolean = true
) {
    viewModelScope.launch {
        var file = File(path)
        // The media type is always image/png, whatever the file holds, and the path is not checked
        // for an existing file before the request is built.
        val requestBody = RequestBody.create("image/png".toMediaTypeOrNull(), file)
        val type = typeOf<T>()
        val parser = ResponseParser<T>(type.javaType)
        // The upload is a single multipart part named "file" that carries the file's own name.
        val await = RxHttp.postForm(url)
            .addFormDataPart("file", file.name, requestBody)
            .toParser<T>(parser)
        runCatching {
            await.await()
        }.onSuccess {
            data.postValueAndSuccess(it)
        }.onFailure {
            assignment(it, data, isToastErrorMsg)
        }
    }

}
