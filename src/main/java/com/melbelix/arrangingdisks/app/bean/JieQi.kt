/*
 * Holds three non-null, reassignable String values, all required at construction.
 */
package com.melbelix.arrangingdisks.app.bean

class JieQi(
    var jieqi_name: String,
    var jieqi_solar_ymdhms: String,
    var jieqi_lunar_ymdhms: String
)
