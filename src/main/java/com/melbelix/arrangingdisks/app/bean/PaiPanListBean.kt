/*
 * One saved case with its owner and Long timestamps; equality compares all five fields.
 */
package com.melbelix.arrangingdisks.app.bean

data class PaiPanListBean (
    var id : String,
    var createTime : Long ,
    var updateTime : Long ,
    var caseName : String ,
    var userId : String,
)
