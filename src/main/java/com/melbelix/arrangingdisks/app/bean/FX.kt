/*
 * Carries twenty-five non-null, reassignable String values passed in through the primary
 * constructor, with no behavior of its own and no value-based equality or copy support.
 */
package com.melbelix.arrangingdisks.app.bean

/**
 * Numbered properties come in runs of two to six that share one prefix.
 */
class FX(
    var gz: String,
    var cgg: String,
    var cggj: String,
    var cgjs: String,
    var qiongtongbaojian: String,
    var ditiansui: String,
    var sanmingtonghui1: String,
    var sanmingtonghui2: String,
    var sanmingtonghui3: String,
    var sanmingtonghui4: String,
    var bazitiyao1: String,
    var bazitiyao2: String,
    var bazitiyao3: String,
    var shenfengtongkao1: String,
    var shenfengtongkao2: String,
    var shenfengtongkao3: String,
    var tianwuwuxian: String,
    var wuxingjingji1: String,
    var wuxingjingji2: String,
    var wuxingjingji3: String,
    var wuxingjingji4: String,
    var wuxingjingji5: String,
    var wuxingjingji6: String,
    var lixuzhongmingshu1: String,
    var lixuzhongmingshu2: String
)
