package com.melbelix.arrangingdisks.base

import android.widget.Toast
import androidx.lifecycle.ViewModel
import com.melbelix.arrangingdisks.exception.SystemException
import com.melbelix.arrangingdisks.ext.getApp
import com.melbelix.arrangingdisks.livedata.StateLiveData
import com.melbelix.arrangingdisks.parser.code
import com.melbelix.arrangingdisks.parser.msg
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

open class BaseViewModel : ViewModel() {
    /**
     * Paging state kept across configuration changes; paging starts at page 1 with 10 items per
     * page.
     */
    var mCurrentMillis: Long = 0
    var mCurrentPage = 1
    var mPageTotal = 1
    var mPageSize = 10

    fun <T> assignment(
        it: Throwable,
        liveData: StateLiveData<T>,
        isToastErrorMsg: Boolean
    ) {
        // A request cancelled with its ViewModel is no failure: nothing is posted or shown.
        if (it is CancellationException && it !is TimeoutCancellationException) return
        // A SystemException carries its own message, data and code for the observer. Other errors
        // post only a code and message, and show a toast when isToastErrorMsg is true.
        if (it is SystemException) {
            liveData.postMsgAndData(it.msg, it.errorData, it.errorCode.toInt())
        } else {
            liveData.postError(it.code)
            liveData.errMsg = it.msg
            if (isToastErrorMsg) Toast.makeText(getApp(), it.msg, Toast.LENGTH_SHORT).show()
        }
    }

}
