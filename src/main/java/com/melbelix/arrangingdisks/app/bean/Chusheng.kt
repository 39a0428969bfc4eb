/*
 * Holds nine mutable String properties, with no logic or validation.
 */
package com.melbelix.arrangingdisks.app.bean

class Chusheng(
    var gongli: String,var nongli: String,var DL1: String,var CL1: String,var DL2: String,var CL2: String,var QY: String,var HYWS: String,var WXWS: String
)
