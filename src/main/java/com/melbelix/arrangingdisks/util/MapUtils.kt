/*
 * Builds fixed lookup tables keyed by stem and branch characters, for use as plain string-to-value
 * dictionaries. Each of the three functions creates and fills a brand-new HashMap on every call.
 * Nothing is shared between calls and no call order is needed, and a caller may change a returned
 * map without affecting later calls. Keys are single stem or branch characters, or two-character
 * stem+branch strings. A key outside a table gives null from get.
 */
package com.melbelix.arrangingdisks.util

/**
 * 几个常用的静态map
 */
object MapUtils {
    /**
     * 干+支的纳音查询
     */
    fun getKwNy(): HashMap<String, MutableList<String>> {
        // The map ends up with 60 keys, one per stem+branch pair in cycle order. Each value is a
        // four-element list: index 0 is a name shared by two consecutive keys, index 1 is a
        // per-key description, and indices 2 and 3 are two branch characters shared by a run of
        // ten keys.
        val kwNy: HashMap<String, MutableList<String>> = HashMap()
        // Each run of ten keys starts at a 甲 stem, and its last two list entries are the two
        // branches that run does not use. For example, 甲子 through 癸酉 cover 子 to 酉, which leaves 戌
        // and 亥.
        kwNy["甲子"] = arrayListOf("海中金","屋上之鼠","戌","亥")
        kwNy["乙丑"] = arrayListOf("海中金","海内之牛","戌","亥")
        kwNy["丙寅"] = arrayListOf("炉中火","山林之虎","戌","亥")
        kwNy["丁卯"] = arrayListOf("炉中火","望月之兔","戌","亥")
        kwNy["戊辰"] = arrayListOf("大林木","温情之龙","戌","亥")
        kwNy["己巳"] = arrayListOf("大林木","福气之蛇","戌","亥")
        kwNy["庚午"] = arrayListOf("路旁土","堂内之马","戌","亥")
        kwNy["辛未"] = arrayListOf("路旁土","得禄之羊","戌","亥")
        kwNy["壬申"] = arrayListOf("剑锋金","清秀之猴","戌","亥")
        kwNy["癸酉"] = arrayListOf("剑锋金","栖宿之鸡","戌","亥")
        // Second run: 甲戌 to 癸未 covers 戌 through 未, leaving 申 and 酉.
        kwNy["甲戌"] = arrayListOf("山头火","安身之狗","申","酉")
        kwNy["乙亥"] = arrayListOf("山头火","过往之猪","申","酉")
        kwNy["丙子"] = arrayListOf("涧下水","田内之鼠","申","酉")
        kwNy["丁丑"] = arrayListOf("涧下水","湖内之牛","申","酉")
        kwNy["戊寅"] = arrayListOf("城头土","过山之虎","申","酉")
        kwNy["己卯"] = arrayListOf("城头土","出林之兔","申","酉")
        kwNy["庚辰"] = arrayListOf("白腊金","恕性之龙","申","酉")
        kwNy["辛巳"] = arrayListOf("白腊金","冬藏之蛇","申","酉")
        kwNy["壬午"] = arrayListOf("杨柳木","军中之马","申","酉")
        kwNy["癸未"] = arrayListOf("杨柳木","群内之羊","申","酉")
        kwNy["甲申"] = arrayListOf("泉中水","过树之猴","午","未")
        kwNy["乙酉"] = arrayListOf("泉中水","唱午之鸡","午","未")
        kwNy["丙戌"] = arrayListOf("屋上土","自眠之狗","午","未")
        kwNy["丁亥"] = arrayListOf("屋上土","过山之猪","午","未")
        kwNy["戊子"] = arrayListOf("霹雳火","仓内之鼠","午","未")
        kwNy["己丑"] = arrayListOf("霹雳火","栏内之牛","午","未")
        kwNy["庚寅"] = arrayListOf("松柏木","出山之虎","午","未")
        kwNy["辛卯"] = arrayListOf("松柏木","蟾窟之兔","午","未")
        kwNy["壬辰"] = arrayListOf("长流水","行雨之龙","午","未")
        kwNy["癸巳"] = arrayListOf("长流水","草中之蛇","午","未")
        kwNy["甲午"] = arrayListOf("沙中金","云中之马","辰","巳")
        kwNy["乙未"] = arrayListOf("沙中金","敬重之羊","辰","巳")
        kwNy["丙申"] = arrayListOf("山下火","山上之猴","辰","巳")
        kwNy["丁酉"] = arrayListOf("山下火","独立之鸡","辰","巳")
        kwNy["戊戌"] = arrayListOf("平地木","进山之狗","辰","巳")
        kwNy["己亥"] = arrayListOf("平地木","道院之猪","辰","巳")
        kwNy["庚子"] = arrayListOf("壁上土","梁上之鼠","辰","巳")
        kwNy["辛丑"] = arrayListOf("壁上土","路途之牛","辰","巳")
        kwNy["壬寅"] = arrayListOf("金箔金","过林之虎","辰","巳")
        kwNy["癸卯"] = arrayListOf("金箔金","山林之兔","辰","巳")
        kwNy["甲辰"] = arrayListOf("覆灯火","伏潭之龙","寅","卯")
        kwNy["乙巳"] = arrayListOf("覆灯火","出穴之蛇","寅","卯")
        kwNy["丙午"] = arrayListOf("天河水","行路之马","寅","卯")
        kwNy["丁未"] = arrayListOf("天河水","失群之羊","寅","卯")
        kwNy["戊申"] = arrayListOf("大驿土","独立之猴","寅","卯")
        kwNy["己酉"] = arrayListOf("大驿土","报晓之鸡","寅","卯")
        kwNy["庚戌"] = arrayListOf("钗钏金","寺观之狗","寅","卯")
        kwNy["辛亥"] = arrayListOf("钗钏金","树里之猪","寅","卯")
        kwNy["壬子"] = arrayListOf("桑柘木","山上之鼠","寅","卯")
        kwNy["癸丑"] = arrayListOf("桑柘木","圈内之牛","寅","卯")
        // Last run: 甲寅 to 癸亥 uses 寅 through 亥 and leaves 子 and 丑. Its final two keys, 壬戌 and 癸亥,
        // are set after the comment block below.
        kwNy["甲寅"] = arrayListOf("大溪水","立志之虎","子","丑")
        kwNy["乙卯"] = arrayListOf("大溪水","得道之兔","子","丑")
        kwNy["丙辰"] = arrayListOf("沙中土","天上之龙","子","丑")
        kwNy["丁巳"] = arrayListOf("沙中土","塘内之蛇","子","丑")
        kwNy["戊午"] = arrayListOf("天上火","厩内之马","子","丑")
        kwNy["己未"] = arrayListOf("天上火","草野之羊","子","丑")
        kwNy["庚申"] = arrayListOf("石榴木","食果之猴","子","丑")
        kwNy["辛酉"] = arrayListOf("石榴木","龙藏之鸡","子","丑")
        //甲子 乙丑 海中金 丙寅 丁卯 炉中火 戊辰 己巳 大林木 庚午 辛未 路旁土 壬申 癸酉 剑锋金;
        //甲戌 乙亥 山头火 丙子 丁丑 涧下水 戊寅 己卯 城头土 庚辰 辛巳 白腊金 壬午 癸未 杨柳木;
        //甲申 乙酉 泉中水 丙戌 丁亥 屋上土 戊子 己丑 霹雳火 庚寅 辛卯 松柏木 壬辰 癸巳 长流水;
        //甲午 乙未 沙中金 丙申 丁酉 山下火 戊戌 己亥 平地木 庚子 辛丑 壁上土 壬寅 癸卯 金箔金;
        //甲辰 乙巳 覆灯火 丙午 丁未 天河水 戊申 己酉 大驿土 庚戌 辛亥 钗钏金 壬子 癸丑 桑柘木;
        //甲寅 乙卯 大溪水 丙辰 丁巳 沙中土 戊午 己未 天上火 庚申 辛酉 石榴木 壬戌 癸亥 大海水.
        kwNy["壬戌"] = arrayListOf("大海水","顾家之犬","子","丑")
        kwNy["癸亥"] = arrayListOf("大海水","林下之猪","子","丑")
        // The values are ArrayLists, so a caller can add to or change an entry's list in place,
        // and only the map returned by this call is affected.
        return kwNy
    }
    /**
     * 地支 -> 藏干
     */
    fun getCgLeft(): HashMap<String, List<String>> {
        // Maps each of the 12 branches to a list of one to three stems. The lists come from
        // listOf, so unlike getKwNy's values they are read-only through the List type. A caller
        // that picks a stem by index depends on the order written here; for example, 寅 gives 甲 at
        // 0, 丙 at 1 and 戊 at 2.
        val map = HashMap<String, List<String>>()
        map["子"] = listOf("癸")
        map["丑"] = listOf("己","辛","癸")
        map["寅"] = listOf("甲","丙","戊")
        map["卯"] = listOf("乙")
        map["辰"] = listOf("戊","乙","癸")
        map["巳"] = listOf("丙","戊","庚")
        map["午"] = listOf("丁","己")
        map["未"] = listOf("己","丁","乙")
        map["申"] = listOf("庚","壬","戊")
        map["酉"] = listOf("辛")
        map["戌"] = listOf("戊","辛","丁")
        map["亥"] = listOf("壬","甲")
        return map
    }
    /**
     * 天干 -> 地支 -> 十二长生状态
     */
    fun getCs(): HashMap<String,HashMap<String,String>> {
        // The outer key is a stem and the inner key is a branch. Every inner map lists all 12
        // branches once, each paired with one of the same 12 stage names.
        val map = HashMap<String,HashMap<String,String>>()
        // The stems 甲, 丙, 戊, 庚 and 壬 step forward through the branch order from their 长生 branch. 甲
        // starts at 亥, then 子 is 沐浴 and 丑 is 冠带, on to 戌 as 养.
        val jia = HashMap<String,String>()
        jia["亥"] = "长生"
        jia["子"] = "沐浴"
        jia["丑"] = "冠带"
        jia["寅"] = "临官"
        jia["卯"] = "帝旺"
        jia["辰"] = "衰"
        jia["巳"] = "病"
        jia["午"] = "死"
        jia["未"] = "墓"
        jia["申"] = "绝"
        jia["酉"] = "胎"
        jia["戌"] = "养"
        map["甲"] = jia
        // 乙 and the other stems 丁, 己, 辛 and 癸 step backward instead. 乙 starts at 午, then 巳 is 沐浴
        // and 辰 is 冠带, ending at 未 as 养.
        val yi = HashMap<String,String>()
        yi["午"] = "长生"
        yi["巳"] = "沐浴"
        yi["辰"] = "冠带"
        yi["卯"] = "临官"
        yi["寅"] = "帝旺"
        yi["丑"] = "衰"
        yi["子"] = "病"
        yi["亥"] = "死"
        yi["戌"] = "墓"
        yi["酉"] = "绝"
        yi["申"] = "胎"
        yi["未"] = "养"
        map["乙"] = yi
        val bing = HashMap<String,String>()
        bing["寅"] = "长生"
        bing["卯"] = "沐浴"
        bing["辰"] = "冠带"
        bing["巳"] = "临官"
        bing["午"] = "帝旺"
        bing["未"] = "衰"
        bing["申"] = "病"
        bing["酉"] = "死"
        bing["戌"] = "墓"
        bing["亥"] = "绝"
        bing["子"] = "胎"
        bing["丑"] = "养"
        map["丙"] = bing
        val ding = HashMap<String,String>()
        ding["酉"] = "长生"
        ding["申"] = "沐浴"
        ding["未"] = "冠带"
        ding["午"] = "临官"
        ding["巳"] = "帝旺"
        ding["辰"] = "衰"
        ding["卯"] = "病"
        ding["寅"] = "死"
        ding["丑"] = "墓"
        ding["子"] = "绝"
        ding["亥"] = "胎"
        ding["戌"] = "养"
        map["丁"] = ding
        // 戊 repeats 丙's table entry for entry, so a lookup for either stem gives the same stage
        // for every branch.
        val wu = HashMap<String,String>()
        wu["寅"] = "长生"
        wu["卯"] = "沐浴"
        wu["辰"] = "冠带"
        wu["巳"] = "临官"
        wu["午"] = "帝旺"
        wu["未"] = "衰"
        wu["申"] = "病"
        wu["酉"] = "死"
        wu["戌"] = "墓"
        wu["亥"] = "绝"
        wu["子"] = "胎"
        wu["丑"] = "养"
        map["戊"] = wu
        // 己 likewise matches 丁 exactly, starting at 酉 and stepping backward.
        val ji = HashMap<String,String>()
        ji["酉"] = "长生"
        ji["申"] = "沐浴"
        ji["未"] = "冠带"
        ji["午"] = "临官"
        ji["巳"] = "帝旺"
        ji["辰"] = "衰"
        ji["卯"] = "病"
        ji["寅"] = "死"
        ji["丑"] = "墓"
        ji["子"] = "绝"
        ji["亥"] = "胎"
        ji["戌"] = "养"
        map["己"] = ji
        val geng = HashMap<String,String>()
        geng["巳"] = "长生"
        geng["午"] = "沐浴"
        geng["未"] = "冠带"
        geng["申"] = "临官"
        geng["酉"] = "帝旺"
        geng["戌"] = "衰"
        geng["亥"] = "病"
        geng["子"] = "死"
        geng["丑"] = "墓"
        geng["寅"] = "绝"
        geng["卯"] = "胎"
        geng["辰"] = "养"
        map["庚"] = geng
        val xin = HashMap<String,String>()
        xin["子"] = "长生"
        xin["亥"] = "沐浴"
        xin["戌"] = "冠带"
        xin["酉"] = "临官"
        xin["申"] = "帝旺"
        xin["未"] = "衰"
        xin["午"] = "病"
        xin["巳"] = "死"
        xin["辰"] = "墓"
        xin["卯"] = "绝"
        xin["寅"] = "胎"
        xin["丑"] = "养"
        map["辛"] = xin
        val ren = HashMap<String,String>()
        ren["申"] = "长生"
        ren["酉"] = "沐浴"
        ren["戌"] = "冠带"
        ren["亥"] = "临官"
        ren["子"] = "帝旺"
        ren["丑"] = "衰"
        ren["寅"] = "病"
        ren["卯"] = "死"
        ren["辰"] = "墓"
        ren["巳"] = "绝"
        ren["午"] = "胎"
        ren["未"] = "养"
        map["壬"] = ren
        val gui = HashMap<String,String>()
        gui["卯"] = "长生"
        gui["寅"] = "沐浴"
        gui["丑"] = "冠带"
        gui["子"] = "临官"
        gui["亥"] = "帝旺"
        gui["戌"] = "衰"
        gui["酉"] = "病"
        gui["申"] = "死"
        gui["未"] = "墓"
        gui["午"] = "绝"
        gui["巳"] = "胎"
        gui["辰"] = "养"
        map["癸"] = gui
        // A lookup needs both levels, as in getCs()[stem]?.get(branch). It returns null if either
        // key is missing, for example a stem string with extra characters.
        return map
    }

}
