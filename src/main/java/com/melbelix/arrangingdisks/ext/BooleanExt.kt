/*
 * Lets a Boolean choose between two lazily run blocks as an expression. yes or no returns Success
 * holding the block's result, or OtherWise, and otherwise unwraps it or runs its own block.
 */
package com.melbelix.arrangingdisks.ext

sealed class BooleanExt<out T>

object OtherWise : BooleanExt<Nothing>()

class Success<out T>(val data: T) : BooleanExt<T>()


inline fun <T> Boolean.yes(block:() -> T):BooleanExt<T> =
    if(this)
        Success(block())
    else OtherWise


inline fun <T> Boolean.no(block: () -> T):BooleanExt<T> =
    if(this)
        OtherWise
    else Success(block())

@Suppress("UNCHECKED_CAST")
inline infix fun <T> BooleanExt<T>.otherwise(block:()->T):T =
    when(this){ //类型转换
        is Success -> this.data
        is OtherWise -> block()
    }

//sealed class 使用 when 时必须覆盖所有子类型
