/*
 * Bundles four Shensha records as month, hour, year and day, all required.
 */
package com.melbelix.arrangingdisks.app.bean

class Sizhu_info(

    var month: Shensha,

    var hour: Shensha,

    var year: Shensha,

    var day: Shensha
)
