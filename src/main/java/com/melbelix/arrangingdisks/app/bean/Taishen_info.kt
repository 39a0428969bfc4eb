/*
 * Groups four optional Taishen records; each stays null until assigned.
 */
package com.melbelix.arrangingdisks.app.bean

class Taishen_info {

    var taixi: Taishen? = null

    var shengong: Taishen? = null

    var minggong: Taishen? = null

    var taiyuan: Taishen? = null
}
