/*
 * Converts an HTTP body into the server's envelope entity and returns its payload. The payload is
 * content if present, otherwise data. A 406 code raises SystemException. Codes 0 or 200, or any
 * non-null payload, succeed, and every other result raises ParseException.
 */
package com.melbelix.arrangingdisks.parser

import com.melbelix.arrangingdisks.exception.SystemException
import java.io.IOException
import java.lang.reflect.Type
import okhttp3.Response
import rxhttp.wrapper.exception.ParseException
import rxhttp.wrapper.parse.TypeParser
import rxhttp.wrapper.utils.Converter

open class ResponseParser<T> : TypeParser<T> {

    protected constructor() : super()

    constructor(type: Type) : super(type)


    @Throws(IOException::class)
    override fun onParse(response: Response): T {
        val result = Converter.convertTo<com.melbelix.arrangingdisks.entity.Response<T>>(
            response,
            com.melbelix.arrangingdisks.entity.Response::class, *types
        )
        var data = if (result.content == null) result.data else result.content
        // types[0] is the requested payload type, so a String request with no payload gets the
        // envelope's message instead.
        if (data == null && types[0] == String::class.java) {
            data = result.message as T
        }
        if (result.code == 406) {
            throw SystemException(result.code.toString(), result.msg, result.data.toString())
        } else if (result.code == 0 || result.code == 200 || data != null) {
            return data as T
        }
        throw ParseException(result.code.toString(), result.msg, response)
    }
}
