/*
 * Pairs orderId with qrCode; both default to empty strings.
 */
package com.melbelix.arrangingdisks.app.bean

data class Order(
    var orderId: String? ="",
    var qrCode: String? ="",
)
