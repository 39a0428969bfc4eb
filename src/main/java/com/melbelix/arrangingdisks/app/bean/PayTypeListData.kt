/*
 * Payment option entry; every parameter has a default, so PayTypeListData() builds one with no
 * arguments.
 */
package com.melbelix.arrangingdisks.app.bean

data class PayTypeListData(
    var activity: Act? = Act(),
    var checked: Boolean?=false,
    var finalPirce: Int?=0,
    var id: String="",
    var idx: Int?=0,
    var itemName: String?="",
    var label: String?="",
    var oriPrice: Int?=0,
    var osType: String?="",
    var productId: String?="",
    var projectId: String?="",
    var recommend: Boolean?=false,
    var subScript: String?=""
)
