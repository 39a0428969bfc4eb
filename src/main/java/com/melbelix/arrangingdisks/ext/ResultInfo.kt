package com.melbelix.arrangingdisks.ext

import java.io.Serializable

/**
 * The "result" payload of an Alipay answer, kept whole in AliPayResult; none of its fields is read.
 */
class ResultInfo : Serializable
