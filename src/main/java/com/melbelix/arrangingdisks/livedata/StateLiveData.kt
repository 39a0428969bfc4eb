package com.melbelix.arrangingdisks.livedata

import androidx.lifecycle.MutableLiveData

/**
 * A LiveData for a request's result, with the request's state beside it: observers of the value
 * see only successes, observers of state see Error when the request fails.
 */
class StateLiveData<T> : MutableLiveData<T>() {

    enum class State { Idle, Loading, Success, Error }

    val state = MutableLiveData(State.Idle)

    var errMsg: String = ""

    fun postValueAndSuccess(value: T) {
        postValue(value)
        state.postValue(State.Success)
    }

    /**
     * A failure the server described itself; data and code are not kept, since nothing reads them.
     */
    fun postMsgAndData(msg: String, data: Any?, code: Int) {
        errMsg = msg
        state.postValue(State.Error)
    }

    fun postError(code: Int) {
        state.postValue(State.Error)
    }
}
