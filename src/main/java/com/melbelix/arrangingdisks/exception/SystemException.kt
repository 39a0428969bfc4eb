package com.melbelix.arrangingdisks.exception

import java.io.IOException

/**
 * A failure reported by the server itself (code 406), with its code, message and data as text.
 */
class SystemException(
    val errorCode: String,
    message: String?,
    val errorData: String
) : IOException(message)
