package com.melbelix.arrangingdisks.ext

/**
 * Sealed, so a when over Success and OtherWise needs no else branch.
 */
sealed class BooleanExt<out T>

object OtherWise : BooleanExt<Nothing>()

class Success<out T>(private val data: T) : BooleanExt<T>()
