package com.melbelix.arrangingdisks.entity

/**
 * The envelope around every backend answer; ResponseParser takes content, else data.
 */
class Response<T>(
    var code: Int = 0,
    var msg: String? = null,
    var message: String? = null,
    var data: T? = null,
    var content: T? = null
)
