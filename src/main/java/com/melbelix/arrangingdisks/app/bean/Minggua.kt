/*
 * Holder of two nullable strings, both null until assigned.
 */
package com.melbelix.arrangingdisks.app.bean

class Minggua {
    var minggua_name: String? = null
    var minggua_fangwei: String? = null
}
