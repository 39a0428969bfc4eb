/*
 * Shows a chart returned by the view model's paipan2 request. initData starts the work: it loads
 * two asset tables into liunianList and liuyueList, reads the UserInfo from the intent extras and
 * sends the request. When the result arrives, initObserve fills the header, builds the grid rows
 * and then calls the three list builders. The result is kept in mPaiPanBeanRoot, which the list
 * builders and the save popup read, so none of them can run before the observer has stored it.
 * getYear and the top-level getZodiac1 turn the GNF year into a zodiac text and an image resource.
 */
package com.melbelix.arrangingdisks.app.paipan

import android.util.Log
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melbelix.arrangingdisks.R
import com.melbelix.arrangingdisks.app.bean.PaiPanBeanRoot
import com.melbelix.arrangingdisks.app.bean.UserInfo
import com.melbelix.arrangingdisks.app.isLogin
import com.melbelix.arrangingdisks.base.BaseVMActivity
import com.melbelix.arrangingdisks.databinding.ActivityPaiPanDetailsBinding
import com.melbelix.arrangingdisks.databinding.SavePopBinding
import com.melbelix.arrangingdisks.ext.getDataBinding
import com.melbelix.arrangingdisks.ext.getValue
import com.melbelix.arrangingdisks.ext.inflate
import com.melbelix.arrangingdisks.ext.createPop
import com.melbelix.arrangingdisks.ext.loadImage
import com.melbelix.arrangingdisks.ext.openMmkv
import com.melbelix.arrangingdisks.ext.readFileFromAssets
import com.melbelix.arrangingdisks.ext.show
import com.melbelix.arrangingdisks.ext.showHintPop
import com.melbelix.arrangingdisks.ext.toast
import com.melbelix.arrangingdisks.util.MapUtils
import com.melbelix.arrangingdisks.widget.easyadapter.bindData
import com.melbelix.arrangingdisks.widget.easyadapter.horizontal
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import razerdp.basepopup.BasePopupWindow

/**
 * Screen controller built on BaseVMActivity, with PaiPanDetailsVm supplying both the paipan2
 * result and the save result as observable data.
 */
class PaiPanDetailsActivity1 :
    BaseVMActivity<ActivityPaiPanDetailsBinding, PaiPanDetailsVm>(R.layout.activity_pai_pan_details) {

    /**
     * Latest non-null chart from paipan2, stored by the observer and dereferenced with !!
     * everywhere else in the class.
     */
    var mPaiPanBeanRoot: PaiPanBeanRoot? = null

    var mDaYunPosition = 0
    var mLiunianPosition = 0
    var userInfo: UserInfo? = null
    var id = ""
    var mLiuyuePosition = -1
    /**
     * Set just before the request is sent so the observer can log the elapsed milliseconds.
     */
    var requestStartTime = 0L
    /**
     * Rows parsed from liunianList.json. Element 0 is compared with a year string, and the first
     * character of element 1 is read as a stem in setLiuyueList.
     */
    var liunianList: ArrayList<List<String>> = ArrayList()
    /**
     * Rows parsed from liuyue.json, located by checking whether element 0 contains the year
     * string.
     */
    var liuyueList: ArrayList<List<String>> = ArrayList()


    override fun initImmersionBar(
        color: Int,
        isAuto: Boolean,
        isDarkFont: Boolean,
        isFit: Boolean,
        navibar_color: Int
    ) {
        // The incoming arguments are ignored and the same transparent, dark-font, non-fitting
        // settings are passed to the base class every time.
        super.initImmersionBar(R.color.color_transparent, false, true, false, R.color.color_transparent)
    }

    override fun initData() {
        // The loading state stays up until the observer receives a non-null chart and calls
        // showContent.
        mBinding.statusView.showLoading()
        val extras = intent.extras
        mBinding.ivBack.setOnClickListener {
            finish()
        }
        // Both asset tables must be filled before the chart arrives: setLiunianList returns early
        // when liunianList has no matching year, and setLiuyueList indexes the first match
        // directly.
        lifecycleScope.launch {
            val liunianListString = "liunianList.json".readFileFromAssets(this@PaiPanDetailsActivity1)
            liunianList.addAll(Gson().fromJson(liunianListString!!, object : TypeToken<ArrayList<List<String>>>() {}.type))
            val liuyueListString = "liuyue.json".readFileFromAssets(this@PaiPanDetailsActivity1).toString()
            liuyueList.addAll(Gson().fromJson(liuyueListString, object : TypeToken<ArrayList<List<String>>>() {}.type))

        }

        // The popup is rebuilt on every tap, and its save handler reads mPaiPanBeanRoot, which the
        // observer sets before it shows ivMore.
        mBinding.ivMore.setOnClickListener {
            val savePopBinding = getDataBinding<SavePopBinding>(R.layout.save_pop)
            val pop = createPop(savePopBinding)
            savePopBinding.clSave.setOnClickListener {
                if (isLogin()) {
                    userInfo?.apply {
                        // The phone number comes from the MMKV store named login_user, and the
                        // zodiac text is recomputed from the chart's GNF year, for example 1990
                        // gives (1990-1900)%12 = 6, which is 马.
                        this.phone = openMmkv(this@PaiPanDetailsActivity1, "login_user").getValue("login_user_phone")!!
                        shengxiao = getYear(mPaiPanBeanRoot!!.system.GNF.toInt())
                    }
                    mViewModel.save(userInfo!!)
                    pop.dismiss()
                } else {
                    // When the user is not logged in, nothing is saved; a hint popup is shown
                    // instead and its confirm action is handled by
                    // PaiPanDetailsActivity1InitDataLoginLambda.
                    showHintPop("请登录", "取消", "确定", PaiPanDetailsActivity1InitDataLoginLambda(this))
                }

            }
            pop.setPopupGravityMode(
                BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE,
                BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR
            )
            pop.showPopupWindow(mBinding.ivMore)
        }

        if (extras != null) {
            // userInfo must be set here, because the request below dereferences it with !!.
            userInfo = extras.getSerializable("user_info") as UserInfo
        }
        requestStartTime =  System.currentTimeMillis()
        Log.e("PaiPanDetailsActivity--------请求开始","$requestStartTime")
        // Starts the request; the result arrives in the paipan2 observer in initObserve.
        mViewModel.paipan2(userInfo!!)

    }

    override fun initObserve() {
        mViewModel.mSave.apply {
            observe(this@PaiPanDetailsActivity1) {
                // Shows the same toast for every value emitted by mSave, whatever that value
                // contains.
                toast(this@PaiPanDetailsActivity1, "保存成功")
            }
        }
        mViewModel.paipan2.apply {
            observe(this@PaiPanDetailsActivity1) {
                val shiChaJi = (System.currentTimeMillis() - requestStartTime)
                Log.e("PaiPanDetailsActivity--------请求结束，耗时","$shiChaJi"+"毫秒")
                // A null result only logs the timing, leaving the loading state on screen and
                // ivMore hidden.
                if (it == null) {
                    return@observe
                }
                mPaiPanBeanRoot = it
                mBinding.ivMore.show()
                // The avatar image comes from the zodiac of GNF; years before 1900 give 未知, which
                // getZodiac1 maps to the default image.
                mBinding.ivTou.loadImage(getZodiac1(getYear(it.system.GNF.toInt())))
                mBinding.tvName.text = it.system.name
                mBinding.tvGongli.text = "公历" + it.chusheng.gongli
                mBinding.tvNongli.text = "农历" + it.chusheng.nongli + "（" + it.system.sexx + "）"
                mBinding.tvTaiyuan.text = it.BZ.tg + it.BZ.tz
                mBinding.tvMinggong.text = it.BZ.mg + it.BZ.mz
                mBinding.tvShengong.text = it.BZ.Sg + it.BZ.Sz
                mBinding.tvQiyun.text = "起运：出生后${it.chusheng.QY}起运"
                mBinding.tvJiaoyun.text = "交运：${it.system.JYRQ}"
                mBinding.tvSiling.text = it.system.SiLing
                //排盘项
                val itemTitle = inflate(mBinding.llShishenTianganDizhi, R.layout.item_title_year_month_day_hour)
                itemTitle.findViewById<TextView>(R.id.tv_title).text = ""
                mBinding.llShishenTianganDizhi.addView(itemTitle)

                val gengs = arrayListOf("全", "半")
                val itemShiShen = inflate(mBinding.llShishenTianganDizhi, R.layout.item_title_year_month_day_hour)
                itemShiShen.findViewById<TextView>(R.id.tv_title).text = "十神"
                // For stem keys, the DZSS entry holds the 全 text directly; branch keys hold JSON
                // strings instead, which the hidden-stem section parses.
                itemShiShen.findViewById<TextView>(R.id.tv_year).text = it.DZSS[it.BZ.ng]!![gengs[0]]
                itemShiShen.findViewById<TextView>(R.id.tv_month).text = it.DZSS[it.BZ.yg]!![gengs[0]]
                itemShiShen.findViewById<TextView>(R.id.tv_day).text = it.DZSS[it.BZ.rg]!![gengs[0]]
                itemShiShen.findViewById<TextView>(R.id.tv_hour).text = it.DZSS[it.BZ.sg]!![gengs[0]]
                setColor(itemShiShen.findViewById(R.id.tv_year))
                setColor(itemShiShen.findViewById(R.id.tv_month))
                setColor(itemShiShen.findViewById(R.id.tv_day))
                setColor(itemShiShen.findViewById(R.id.tv_hour))
                mBinding.llShishenTianganDizhi.addView(itemShiShen)

                val itemTiangan = inflate(mBinding.llShishenTianganDizhi, R.layout.item_title_year_month_day_hour)
                itemTiangan.findViewById<TextView>(R.id.tv_title).text = "天干"
                setTgDzTextSizeColor(itemTiangan.findViewById(R.id.tv_year), it.BZ.ng)
                setTgDzTextSizeColor(itemTiangan.findViewById(R.id.tv_month), it.BZ.yg)
                setTgDzTextSizeColor(itemTiangan.findViewById(R.id.tv_day), it.BZ.rg)
                setTgDzTextSizeColor(itemTiangan.findViewById(R.id.tv_hour), it.BZ.sg)
                mBinding.llShishenTianganDizhi.addView(itemTiangan)

                val itemDizhi = inflate(mBinding.llShishenTianganDizhi, R.layout.item_title_year_month_day_hour)
                itemDizhi.findViewById<TextView>(R.id.tv_title).text = "地支"
                setTgDzTextSizeColor(itemDizhi.findViewById(R.id.tv_year), it.BZ.nz)
                setTgDzTextSizeColor(itemDizhi.findViewById(R.id.tv_month), it.BZ.yz)
                setTgDzTextSizeColor(itemDizhi.findViewById(R.id.tv_day), it.BZ.rz)
                setTgDzTextSizeColor(itemDizhi.findViewById(R.id.tv_hour), it.BZ.sz)
                mBinding.llShishenTianganDizhi.addView(itemDizhi)

                //藏干
                val cgLeft = MapUtils.getCgLeft()
                val keys = listOf("本", "中", "余").toTypedArray()
                // 只保留"全"不为空的藏干
                val yearCg = it.DZSS[it.BZ.nz]!!.filter { cg ->
                    !Gson().fromJson<HashMap<String, String>>(cg.value,
                        object : TypeToken<HashMap<String, String>>() {}.type)["全"].isNullOrEmpty()
                }
                var i = 0
                for (entry in yearCg.entries.iterator()) {
                    val itLeft = inflate(mBinding.llCgYear, R.layout.item_left_right_1)
                    // cgLeft holds, per branch, a list read by the same index i, so it needs at
                    // least as many items as there are kept entries.
                    itLeft.findViewById<TextView>(R.id.tv_left).text = cgLeft[it.BZ.nz]!![i]
                    itLeft.findViewById<TextView>(R.id.tv_right).text = Gson().fromJson<HashMap<String, String>>(
                        yearCg[keys[i]]!!,
                        object : TypeToken<HashMap<String, String>>() {}.type)["全"]
                    setColor(itLeft.findViewById(R.id.tv_left))
                    mBinding.llCgYear.addView(itLeft)
                    i++
                }

                val monthCg = it.DZSS[it.BZ.yz]!!.filter { cg ->
                    !Gson().fromJson<HashMap<String, String>>(cg.value,
                        object : TypeToken<HashMap<String, String>>() {}.type)["全"].isNullOrEmpty()
                }
                i = 0
                for (entry in monthCg.entries.iterator()) {
                    val itLeft = inflate(mBinding.llCgYear, R.layout.item_left_right_1)
                    itLeft.findViewById<TextView>(R.id.tv_left).text = cgLeft[it.BZ.yz]!![i]
                    itLeft.findViewById<TextView>(R.id.tv_right).text = Gson().fromJson<HashMap<String, String>>(
                        monthCg[keys[i]]!!,
                        object : TypeToken<HashMap<String, String>>() {}.type)["全"]
                    setColor(itLeft.findViewById(R.id.tv_left))
                    mBinding.llCgMonth.addView(itLeft)
                    i++
                }
                val dayCg = it.DZSS[it.BZ.rz]!!.filter { cg ->
                    !Gson().fromJson<HashMap<String, String>>(cg.value,
                        object : TypeToken<HashMap<String, String>>() {}.type)["全"].isNullOrEmpty()
                }
                i = 0
                for (entry in dayCg.entries.iterator()) {
                    val itLeft = inflate(mBinding.llCgYear, R.layout.item_left_right_1)
                    itLeft.findViewById<TextView>(R.id.tv_left).text = cgLeft[it.BZ.rz]!![i]
                    itLeft.findViewById<TextView>(R.id.tv_right).text = Gson().fromJson<HashMap<String, String>>(
                        dayCg[keys[i]]!!,
                        object : TypeToken<HashMap<String, String>>() {}.type)["全"]
                    setColor(itLeft.findViewById(R.id.tv_left))
                    mBinding.llCgDay.addView(itLeft)
                    i++
                }
                val hourCg = it.DZSS[it.BZ.sz]!!.filter { cg ->
                    !Gson().fromJson<HashMap<String, String>>(cg.value,
                        object : TypeToken<HashMap<String, String>>() {}.type)["全"].isNullOrEmpty()
                }
                i = 0
                for (entry in hourCg.entries.iterator()) {
                    val itLeft = inflate(mBinding.llCgYear, R.layout.item_left_right_1)
                    itLeft.findViewById<TextView>(R.id.tv_left).text = cgLeft[it.BZ.sz]!![i]
                    itLeft.findViewById<TextView>(R.id.tv_right).text = Gson().fromJson<HashMap<String, String>>(
                        hourCg[keys[i]]!!,
                        object : TypeToken<HashMap<String, String>>() {}.type)["全"]
                    setColor(itLeft.findViewById(R.id.tv_left))
                    mBinding.llCgHour.addView(itLeft)
                    i++
                }

                // cs is a nested lookup: first by the pillar's stem field, then by its branch
                // field.
                val cs = MapUtils.getCs()
                val itemZhangSheng = inflate(mBinding.llCsKwNy, R.layout.item_title_4content_line)
                itemZhangSheng.findViewById<TextView>(R.id.tv_title).text = "长生"
                itemZhangSheng.findViewById<TextView>(R.id.tv_content1).text = cs[it.BZ.ng]!![it.BZ.nz]
                itemZhangSheng.findViewById<TextView>(R.id.tv_content2).text = cs[it.BZ.yg]!![it.BZ.yz]
                itemZhangSheng.findViewById<TextView>(R.id.tv_content3).text = cs[it.BZ.rg]!![it.BZ.rz]
                itemZhangSheng.findViewById<TextView>(R.id.tv_content4).text = cs[it.BZ.sg]!![it.BZ.sz]
                mBinding.llCsKwNy.addView(itemZhangSheng)

                val kwNy = MapUtils.getKwNy()
                val itemKongwang = inflate(mBinding.llCsKwNy, R.layout.item_title_4content_line)
                itemKongwang.findViewById<TextView>(R.id.tv_title).text = "空亡"
                // kwNy is keyed by the stem and branch strings joined together. For 空亡, items 2
                // and 3 are concatenated; for 纳音 below, item 0 is used.
                itemKongwang.findViewById<TextView>(R.id.tv_content1).text =
                    kwNy[it.BZ.ng + it.BZ.nz]!![2] + kwNy[it.BZ.ng + it.BZ.nz]!![3]
                itemKongwang.findViewById<TextView>(R.id.tv_content2).text =
                    kwNy[it.BZ.yg + it.BZ.yz]!![2] + kwNy[it.BZ.yg + it.BZ.yz]!![3]
                itemKongwang.findViewById<TextView>(R.id.tv_content3).text =
                    kwNy[it.BZ.rg + it.BZ.rz]!![2] + kwNy[it.BZ.rg + it.BZ.rz]!![3]
                itemKongwang.findViewById<TextView>(R.id.tv_content4).text =
                    kwNy[it.BZ.sg + it.BZ.sz]!![2] + kwNy[it.BZ.sg + it.BZ.sz]!![3]
                mBinding.llCsKwNy.addView(itemKongwang)

                val itemNayin = inflate(mBinding.llCsKwNy, R.layout.item_title_4content_line)
                itemNayin.findViewById<TextView>(R.id.tv_title).text = "纳音"
                itemNayin.findViewById<TextView>(R.id.tv_content1).text = kwNy[it.BZ.ng + it.BZ.nz]!![0]
                itemNayin.findViewById<TextView>(R.id.tv_content2).text = kwNy[it.BZ.yg + it.BZ.yz]!![0]
                itemNayin.findViewById<TextView>(R.id.tv_content3).text = kwNy[it.BZ.rg + it.BZ.rz]!![0]
                itemNayin.findViewById<TextView>(R.id.tv_content4).text = kwNy[it.BZ.sg + it.BZ.sz]!![0]
                mBinding.llCsKwNy.addView(itemNayin)

                val gnf = it.system.GNF
                setLiunianDayunList()
                // The count is the year in LNDY[3] minus GNF. For example, GNF 1990 and LNDY[3]
                // 1998 give a count of 8 rows starting at 1990.
                setLiunianList(gnf, it.LNDY[3].toInt() - gnf.toInt())
                setLiuyueList(gnf)
                // The content view is shown only after all three lists are bound; an exception
                // anywhere above leaves the loading state in place.
                mBinding.statusView.showContent()
            }


        }
    }

    /**
     * Splits LNDY into consecutive groups of three, one group per item. For example, a size of 30
     * gives 10 groups; with 31, the last entry is left out by the integer division.
     */
    fun setLiunianDayunList() {
        val dayunList = ArrayList<List<String>>()
        val lndy = mPaiPanBeanRoot!!.LNDY
        (0 until (mPaiPanBeanRoot!!.LNDY.size / 3)).forEach {
            val child = ArrayList<String>()
            child.addAll(lndy.subList(it * 3, (it + 1) * 3))
            dayunList.add(child)
        }
        val DZSS = mPaiPanBeanRoot!!.DZSS
        // The adapter receives a shallow HashMap copy of DZSS and the grouped list, each wrapped
        // in a Ref.ObjectRef for the binder class.
        mBinding.rvDayun.horizontal().bindData(dayunList, R.layout.item_dayun, PaiPanDetailsActivity1SetLiunianDayunList(
            Ref.ObjectRef<HashMap<String, HashMap<String, String>?>?>().apply { element = HashMap(DZSS) }, this,
            Ref.ObjectRef<ArrayList<List<String>>>().apply { element = dayunList }))
    }

    fun setLiunianList(year: String, count: Int = 10) {
        // If the year is not found, the list is left unbound.
        val position = liunianList.indexOfFirst { item -> item[0] == year }
        if (position == -1) {
            return
        }
        val list =
            liunianList.subList(position, if (liunianList.size <= position + count) liunianList.size else position + count)
        val dZSS = mPaiPanBeanRoot!!.DZSS
        mBinding.rvLiunian.horizontal() .bindData(list, R.layout.item_dayun, PaiPanDetailsActivity1SetLiunianList(
            Ref.ObjectRef<HashMap<String, HashMap<String, String>?>?>().apply { element = HashMap(dZSS) }, this))

    }

    fun setLiuyueList(year: String) {
        val tempLiunianList= ArrayList<List<String>>()
        // All rows for the year are collected, but only the first is used, so at least one must
        // exist or the [0] below throws.
        liunianList.forEach {
            if(it[0] == year) {
                tempLiunianList.add(it)
            }
        }
        val yearGanZhi = tempLiunianList[0][1]
        // Ten stems written twice, so that a run of twelve can start anywhere from index 0 to 8
        // without wrapping.
        val tg =
            listOf("甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸", "甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸")
        //由年干定正月天干
        val zhengyueGan = when (yearGanZhi.substring(0, 1)) {
            "甲" -> "丙"
            "乙" -> "戊"
            "丙" -> "庚"
            "丁" -> "壬"
            "戊" -> "甲"
            "己" -> "丙"
            "庚" -> "戊"
            "辛" -> "庚"
            "壬" -> "壬"
            "癸" -> "甲"
            else -> {
            }
        }

        val monthStems: List<String> = tg.subList(tg.indexOf(zhengyueGan), tg.indexOf(zhengyueGan) + 12)
        // Twelve branches starting at 寅, paired by index with monthStems; they are also the items
        // bound to the list.
        val dz = listOf("寅","卯","辰","巳","午","未","申","酉","戌","亥","子","丑")
        val position = liuyueList.indexOfFirst { item -> item[0].contains(year) }
        // Takes the 24 rows that begin two after the first row containing the year, so liuyueList
        // needs at least 26 rows from that match onward. With no match, position is -1 and rows 1
        // to 24 are taken.
        val liuyueJieqi = liuyueList.subList(position+2,position+2+24)
        val DZSS = mPaiPanBeanRoot!!.DZSS
        // The binder class receives mutable copies of those rows, the stems, the branches and a
        // shallow copy of DZSS, each in its own Ref.ObjectRef.
        mBinding.rvLiuyue.horizontal().bindData(dz, R.layout.item_dayun, PaiPanDetailsActivity1SetLiuyueList(
            Ref.ObjectRef<MutableList<MutableList<String>>>().apply { element = liuyueJieqi.mapTo(ArrayList()) { it.toMutableList() } },
            Ref.ObjectRef<MutableList<String>>().apply { element = monthStems.toMutableList() },
            Ref.ObjectRef<ArrayList<String>>().apply { element = ArrayList(dz) },
            Ref.ObjectRef<MutableMap<String, HashMap<String, String>?>>().apply { element = HashMap(DZSS) }, this))

    }




    /**
     * Maps a year to one of twelve zodiac texts, counting from 1900 as 鼠. For example, 2024 gives
     * 124 % 12 = 4, which is 龙.
     */
    fun getYear(year: Int): String {
        if (year < 1900) return "未知"
        val zodiac = arrayOf("鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪")
        val i = (year - 1900) % 12
        return zodiac[i]
    }




}

/**
 * Returns the image for the first zodiac character found in the text, checked in order from 鼠 to
 * 猪. Any text with none of them, such as 未知, falls back to paipan_shu.
 */
fun getZodiac1(zodiac: String): Int = when {
    zodiac.contains("鼠") -> R.mipmap.paipan_shu
    zodiac.contains("牛") -> R.mipmap.paipan_niu
    zodiac.contains("虎") -> R.mipmap.paipan_hu
    zodiac.contains("兔") -> R.mipmap.paipan_tu
    zodiac.contains("龙") -> R.mipmap.paipan_long
    zodiac.contains("蛇") -> R.mipmap.paipan_she
    zodiac.contains("马") -> R.mipmap.paipan_ma
    zodiac.contains("羊") -> R.mipmap.paipan_yang
    zodiac.contains("猴") -> R.mipmap.paipan_hou
    zodiac.contains("鸡") -> R.mipmap.paipan_ji
    zodiac.contains("狗") -> R.mipmap.paipan_gou
    zodiac.contains("猪") -> R.mipmap.paipan_zhu
    else -> R.mipmap.paipan_shu
}
