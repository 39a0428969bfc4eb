/*
 * Holds an Alipay payment result and builds it from the string map that the payment call returns.
 * The "result" entry is parsed as JSON into ResultInfo.
 */
package com.melbelix.arrangingdisks.ext

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.Serializable

data class AliPayResult(
    var resultStatus: String = "",
    var result: ResultInfo? = null,
    var memo: String? = ""
) : Serializable {


    fun isSuccess(): Boolean {
        // Only an exact status match counts as success. A missing status is empty and so fails.
        return resultStatus == "9000"
    }

    companion object {

        //接口调用回来的支付宝json转javabean自定义转换器
        fun fromMap(map: Map<String, String>): AliPayResult {
            var result: ResultInfo? = null
            val memo = map["memo"]
            val resultString = map["result"]
            if (resultString != null) {
                // Malformed JSON here makes Gson throw, so fromMap fails as a whole.
                result = Gson().fromJson<ResultInfo>(resultString, object : TypeToken<ResultInfo>() {}.getType())
            }
            // Unlike memo, which may stay null, a missing status becomes an empty string.
            val resultStatus = map["resultStatus"] ?: ""
            return AliPayResult(resultStatus, result, memo)
        }
    }
}
