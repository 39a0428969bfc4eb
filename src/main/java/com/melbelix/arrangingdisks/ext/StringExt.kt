/*
 * Rounds decimal strings and converts dates to and from text, reading patterns in the default
 * locale and time zone.
 */
package com.melbelix.arrangingdisks.ext

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date

/**
 * A coordinate such as "116.397128" shown to two decimals: "116.40".
 */
fun getStr2(value: String): String = BigDecimal(value).setScale(2, RoundingMode.HALF_UP).toPlainString()

/**
 * Text that does not match pattern throws ParseException.
 */
fun String.toDateMills(pattern: String): Long = SimpleDateFormat(pattern).parse(this)!!.time

fun Date.toDateString(pattern: String): String = SimpleDateFormat(pattern).format(this)
