/*
 * Shows a chart for the UserInfo passed in the intent: it asks the view model for the chart, then
 * fills the screen's linear layouts and three horizontal lists when a result arrives. initData
 * reads the bundle, loads the liunian and liuyue lookup tables from MMKV or assets in a coroutine,
 * wires the back and save buttons, and sends the paipan2 request. initObserve handles two result
 * streams. The paipan2 result is rendered from its BZ and DZSS fields with help from the MapUtils
 * tables. The paiPanBean result is a JSON string; it is parsed into PaiPanBean and drives three
 * linked lists (dayun, liunian, liuyue) whose selected indexes live in activity fields that the
 * click handlers share. The top-level setColor and setTgDzTextSizeColor colour a TextView by the
 * single stem or branch character it shows.
 */
package com.melbelix.arrangingdisks.app.paipan

import android.app.Activity
import android.text.TextUtils
import android.util.Log
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melbelix.arrangingdisks.R
import com.melbelix.arrangingdisks.app.bean.Dayun_info
import com.melbelix.arrangingdisks.app.bean.Liunian_info
import com.melbelix.arrangingdisks.app.bean.PaiPanBean
import com.melbelix.arrangingdisks.app.bean.UserInfo
import com.melbelix.arrangingdisks.app.isLogin
import com.melbelix.arrangingdisks.base.BaseVMActivity
import com.melbelix.arrangingdisks.databinding.ActivityPaiPanDetailsBinding
import com.melbelix.arrangingdisks.databinding.SavePopBinding
import com.melbelix.arrangingdisks.ext.show
import com.melbelix.arrangingdisks.ext.createPop
import com.melbelix.arrangingdisks.ext.getDataBinding
import com.melbelix.arrangingdisks.ext.getValue
import com.melbelix.arrangingdisks.ext.inflate
import com.melbelix.arrangingdisks.ext.loadImage
import com.melbelix.arrangingdisks.ext.openMmkv
import com.melbelix.arrangingdisks.ext.readFileFromAssets
import com.melbelix.arrangingdisks.ext.showHintPop
import com.melbelix.arrangingdisks.ext.toast
import com.melbelix.arrangingdisks.util.DateUtils
import com.melbelix.arrangingdisks.util.MapUtils
import com.melbelix.arrangingdisks.widget.easyadapter.bindData
import com.melbelix.arrangingdisks.widget.easyadapter.horizontal
import kotlinx.coroutines.launch
import razerdp.basepopup.BasePopupWindow
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap

/**
 * The layout binding and PaiPanDetailsVm come from BaseVMActivity. This class uses only mBinding,
 * mViewModel and the initData/initObserve hooks.
 */
class PaiPanDetailsActivity : BaseVMActivity<ActivityPaiPanDetailsBinding, PaiPanDetailsVm>(R.layout.activity_pai_pan_details) {

    /**
     * Whatever the caller passes is ignored. The base always gets a transparent status bar colour,
     * isAuto false, dark font true, isFit false and a transparent navigation bar colour.
     */
    override fun initImmersionBar(
        color: Int,
        isAuto: Boolean,
        isDarkFont: Boolean,
        isFit: Boolean,
        navibar_color: Int
    ) {
        super.initImmersionBar(
            R.color.color_transparent,
            false,
            true,
            false,
            R.color.color_transparent
        )
    }

    /**
     * Maps one zodiac animal character, such as "龙", to its header image. Any other string,
     * including an empty one or a two-character value, falls back to paipan_shu, the same image as
     * "鼠".
     */
    fun getZodiac(zodiac: String) = when (zodiac) {
        "鼠" -> R.mipmap.paipan_shu
        "牛" -> R.mipmap.paipan_niu
        "虎" -> R.mipmap.paipan_hu
        "兔" -> R.mipmap.paipan_tu
        "龙" -> R.mipmap.paipan_long
        "蛇" -> R.mipmap.paipan_she
        "马" -> R.mipmap.paipan_ma
        "羊" -> R.mipmap.paipan_yang
        "猴" -> R.mipmap.paipan_hou
        "鸡" -> R.mipmap.paipan_ji
        "狗" -> R.mipmap.paipan_gou
        "猪" -> R.mipmap.paipan_zhu
        else -> R.mipmap.paipan_shu
    }

    /**
     * Same table and same paipan_shu fallback as getZodiac.
     */
    fun getZodiac1(zodiac: String) = when (zodiac) {
        "鼠" -> R.mipmap.paipan_shu
        "牛" -> R.mipmap.paipan_niu
        "虎" -> R.mipmap.paipan_hu
        "兔" -> R.mipmap.paipan_tu
        "龙" -> R.mipmap.paipan_long
        "蛇" -> R.mipmap.paipan_she
        "马" -> R.mipmap.paipan_ma
        "羊" -> R.mipmap.paipan_yang
        "猴" -> R.mipmap.paipan_hou
        "鸡" -> R.mipmap.paipan_ji
        "狗" -> R.mipmap.paipan_gou
        "猪" -> R.mipmap.paipan_zhu
        else -> R.mipmap.paipan_shu
    }

    var id = ""
    /**
     * Set only after PaiPanBean parsing succeeds in the paiPanBean observer. The save handler
     * reads base_info.shengxiao from it with !!.
     */
    var mData: PaiPanBean? = null
    /**
     * Raw response string, stored before parsing, so it is kept even when Gson fails.
     */
    var mPaipanJson: String = ""
    /**
     * Set just before the request. Both observers log elapsed milliseconds against it.
     */
    var requestStartTime: Long = 0

    /**
     * Precondition: the intent must carry a UserInfo under "user_info". Otherwise userInfo stays
     * null and the !! at the request throws. The request is sent last, after the listeners are in
     * place.
     */
    override fun initData() {
        val bundle = intent.extras
        mBinding.ivBack.setOnClickListener { finish() }
        // The request at the end of initData is sent without waiting for this block. liunianMap is
        // read later by the paipan2 observer, and until this block assigns it the field is an
        // empty map.
        lifecycleScope.launch {
            // Cached lookup tables, seeded from assets on first use
            var json =
                openMmkv().getValue("data_liunian")
            // A missing or empty cache entry means the asset is read and written back under the
            // same key, so later launches skip the asset read.
            if (json.isNullOrEmpty()) {
                json = "liunian.json".readFileFromAssets(this@PaiPanDetailsActivity)
                openMmkv().putString("data_liunian", json)
            }
            // The anonymous TypeToken subclass keeps the generic HashMap<String, String> type at
            // runtime for Gson. json!! throws if the asset read returned null.
            liunianMap = Gson().fromJson(json!!, object : TypeToken<HashMap<String, String>>() {}.type)
            var json1 =
                openMmkv().getValue("data_liuyue")
            if (json1.isNullOrEmpty()) {
                json1 = "liuyue.json".readFileFromAssets(this@PaiPanDetailsActivity)
                openMmkv().putString("data_liuyue", json1)
            }
            // Same cache-or-asset pattern as data_liunian, parsed as a list of string lists.
            liuyueMap = Gson().fromJson(json1!!, object : TypeToken<ArrayList<List<String>>>() {}.type)
        }
        // Each tap inflates a fresh save_pop binding and popup, so the handlers below belong to
        // that popup only.
        mBinding.ivMore.setOnClickListener {
            val dataBinding = getDataBinding<SavePopBinding>(R.layout.save_pop)
            val pop = createPop(dataBinding)
            dataBinding.clSave.setOnClickListener {
                // When logged out, the hint's confirm action sets RESULT_OK and finishes, handing
                // control back to the caller. Nothing is saved, and the popup is not dismissed
                // here.
                if (!isLogin()) {
                    showHintPop(
                        "请登录", "取消", "确定"
                    ) {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                    return@setOnClickListener
                }
                // The logged-in phone from the "login_user" store and the chart's shengxiao are
                // copied into userInfo before saving. Either !! throws if its value is absent, for
                // example when mData is still null.
                userInfo?.phone = openMmkv("login_user").getValue("login_user_phone")!!
                userInfo?.shengxiao = mData!!.base_info.shengxiao!!
                mViewModel.save(userInfo!!)
                pop.dismiss()
            }
            // Placed against ivMore before being shown, so the menu opens beside the button.
            pop.setPopupGravityMode(
                BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE,
                BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR
            )
            pop.showPopupWindow(mBinding.ivMore)
        }
        if (bundle != null) {
            // The cast throws if the extra is missing or holds another type. With no bundle at
            // all, userInfo stays null.
            userInfo = bundle.getSerializable("user_info") as UserInfo
        }
        // Taken right before paipan2 so the observers' logs measure the request round trip.
        requestStartTime = System.currentTimeMillis()
        Log.e("PaiPanDetailsActivity--------请求开始", "${requestStartTime}")
        mViewModel.paipan2(userInfo!!)
    }

    /**
     * Keyed by the system.GNF value of a paipan2 result. The first character of each value is
     * looked up in the stem list of that observer.
     */
    var liunianMap = HashMap<String, String>()
    /**
     * Parsed from data_liuyue / liuyue.json in initData.
     */
    var liuyueMap = ArrayList<List<String>>()
    /**
     * Index into dyList of the selected dayun. It starts at 0 and is moved to the dayun that holds
     * the current year.
     */
    var mDaYunPosition = 0
    /**
     * Index into lnList, the liunian of the selected dayun. It is reset to 0 whenever another
     * dayun is chosen.
     */
    var mLiunianPosition = 0
    /**
     * Index into lyList. -1 means no month is selected, because adapter positions start at 0 and
     * so no item matches.
     */
    var mLiuyuePosition = -1
    /**
     * Filled from the intent, then sent to paipan2. The save handler adds phone and shengxiao to
     * it before save.
     */
    var userInfo: UserInfo? = null

    /**
     * mSave has two observers here: the first shows the toast and the one at the end logs the
     * value. Both run on each emission.
     */
    override fun initObserve() {
        mViewModel.mSave.observe(this) {
            toast("保存成功")
        }
        // BZ holds the four pillars. ng, yg, rg and sg are the year, month, day and hour stems,
        // and nz, yz, rz and sz are the matching branches, as the 天干 and 地支 rows below show. Views
        // are appended with addView to whatever the containers already hold.
        mViewModel.paipan2.observe(this) {
            Log.e("PaiPanDetailsActivity--------请求结束，耗时", "${System.currentTimeMillis() - requestStartTime}毫秒")
            // system.nylm!! throws if absent. The value picks the header image through getZodiac's
            // table.
            mBinding.ivTou.loadImage(getZodiac(it.system.nylm!!))
            mBinding.tvName.text = it.system.name
            mBinding.tvGongli.text = "公历" + it.chusheng.gongli
            mBinding.tvNongli.text = "农历" + it.chusheng.nongli + "（" + it.system.sexx + "）"
            mBinding.tvTaiyuan.text = it.BZ.tg + it.BZ.tz
            mBinding.tvMinggong.text = it.BZ.mg + it.BZ.mz
            mBinding.tvShengong.text = it.BZ.Sg + it.BZ.Sz
            mBinding.tvQiyun.text = "起运：出生后" + it.chusheng.QY + "起运"
            mBinding.tvJiaoyun.text = "交运：" + it.system.JYRQ

            mBinding.tvSiling.text = it.system.SiLing
            // A row with a blank title goes first. Its four cells keep whatever
            // item_title_year_month_day_hour gives them.
            mBinding.llShishenTianganDizhi.apply {
                val v1 = inflate(R.layout.item_title_year_month_day_hour)
                val v_tv_title = v1.findViewById<TextView>(R.id.tv_title)
                v_tv_title.text = ""
                addView(v1)
            }
            // Only "全" (dictYs[0]) is used as a lookup key in this observer.
            val dictYs = arrayListOf("全", "半")
            mBinding.llShishenTianganDizhi.apply {
                val v1 = inflate(R.layout.item_title_year_month_day_hour)
                val v_tv_title = v1.findViewById<TextView>(R.id.tv_title)
                v_tv_title.text = "十神"
                val v_tv_year = v1.findViewById<TextView>(R.id.tv_year)
                // DZSS is keyed by a single stem or branch. For a stem, the "全" entry of its map
                // is the ten-god text shown here.
                v_tv_year.text = it.DZSS[it.BZ.ng]!![dictYs[0]]
                val v_tv_month = v1.findViewById<TextView>(R.id.tv_month)
                v_tv_month.text = it.DZSS[it.BZ.yg]!![dictYs[0]]
                val v_tv_day = v1.findViewById<TextView>(R.id.tv_day)
                v_tv_day.text = it.DZSS[it.BZ.rg]!![dictYs[0]]
                val v_tv_hour = v1.findViewById<TextView>(R.id.tv_hour)
                v_tv_hour.text = it.DZSS[it.BZ.sg]!![dictYs[0]]
                // setColor compares the whole text, so a ten-god name longer than one character
                // gets the default ff242629 colour.
                setColor(v_tv_year)
                setColor(v_tv_month)
                setColor(v_tv_day)
                setColor(v_tv_hour)
                addView(v1)
            }
            mBinding.llShishenTianganDizhi.apply {
                val v1 = inflate(R.layout.item_title_year_month_day_hour)
                val v_tv_title = v1.findViewById<TextView>(R.id.tv_title)
                v_tv_title.text = "天干"
                val v_tv_year = v1.findViewById<TextView>(R.id.tv_year)
                // Sets the stem text at 20sp and colours it, for example "丙" in ff4040.
                setTgDzTextSizeColor(v_tv_year, it.BZ.ng)
                val v_tv_month = v1.findViewById<TextView>(R.id.tv_month)
                setTgDzTextSizeColor(v_tv_month, it.BZ.yg)
                val v_tv_day = v1.findViewById<TextView>(R.id.tv_day)
                setTgDzTextSizeColor(v_tv_day, it.BZ.rg)
                val v_tv_hour = v1.findViewById<TextView>(R.id.tv_hour)
                setTgDzTextSizeColor(v_tv_hour, it.BZ.sg)
                addView(v1)
            }
            mBinding.llShishenTianganDizhi.apply {
                val v1 = inflate(R.layout.item_title_year_month_day_hour)
                val v_tv_title = v1.findViewById<TextView>(R.id.tv_title)
                v_tv_title.text = "地支"
                val v_tv_year = v1.findViewById<TextView>(R.id.tv_year)
                setTgDzTextSizeColor(v_tv_year, it.BZ.nz)
                val v_tv_month = v1.findViewById<TextView>(R.id.tv_month)
                setTgDzTextSizeColor(v_tv_month, it.BZ.yz)
                val v_tv_day = v1.findViewById<TextView>(R.id.tv_day)
                setTgDzTextSizeColor(v_tv_day, it.BZ.rz)
                val v_tv_hour = v1.findViewById<TextView>(R.id.tv_hour)
                setTgDzTextSizeColor(v_tv_hour, it.BZ.sz)
                addView(v1)
            }
            // cgLeft is looked up by branch, and its list gives the left-hand text of each
            // hidden-stem row by position.
            val cgLeft = MapUtils.getCgLeft()
            // Keys of the hidden-stem entries inside DZSS[branch], in the order the rows are
            // built.
            val ss = arrayOf("本", "中", "余")
            // Only hidden stems whose full ten-god value is present are listed
            val yearCg = it.DZSS[it.BZ.nz]!!.filter { q ->
                Gson().fromJson<HashMap<String, String>>(
                    q.value,
                    object : TypeToken<HashMap<String, String>>() {}.type
                )[dictYs[0]].isNullOrEmpty().not()
            }
            // Row i reads the entry under ss[i] and cgLeft[branch][i], so rows come out in 本, 中, 余
            // order and their count equals the number of entries that passed the filter. For
            // example, two surviving entries give rows for 本 and 中.
            yearCg.entries.forEachIndexed { index, _ ->
                val js1 = yearCg[ss[index]]!!
                mBinding.llCgYear.apply {
                    val exMap =
                        Gson().fromJson<HashMap<String, String>>(js1, object :
                            TypeToken<HashMap<String, String>>() {}.type)
                    val inflate = inflate(R.layout.item_left_right_1)
                    val tv1 = inflate.findViewById<TextView>(R.id.tv_left)
                    // Throws if the branch is missing from cgLeft or its list is shorter than the
                    // number of surviving entries.
                    tv1.text = cgLeft[it.BZ.nz]!![index]
                    val tv2 = inflate.findViewById<TextView>(R.id.tv_right)
                    tv2.text = exMap[dictYs[0]]
                    setColor(tv1)
                    addView(inflate)
                }
            }
            // Same filter and row building as the year column, applied to the month branch.
            val monthCg = it.DZSS[it.BZ.yz]!!.filter { q ->
                Gson().fromJson<HashMap<String, String>>(
                    q.value,
                    object : TypeToken<HashMap<String, String>>() {}.type
                )[dictYs[0]].isNullOrEmpty().not()
            }
            monthCg.entries.forEachIndexed { index, _ ->
                val js1 = monthCg[ss[index]]!!
                mBinding.llCgMonth.apply {
                    val exMap =
                        Gson().fromJson<HashMap<String, String>>(js1, object :
                            TypeToken<HashMap<String, String>>() {}.type)
                    val inflate = mBinding.llCgYear.inflate(R.layout.item_left_right_1)
                    val tv1 = inflate.findViewById<TextView>(R.id.tv_left)
                    tv1.text = cgLeft[it.BZ.yz]!![index]
                    val tv2 = inflate.findViewById<TextView>(R.id.tv_right)
                    tv2.text = exMap[dictYs[0]]
                    setColor(tv1)
                    addView(inflate)
                }
            }
            // Same filter and row building as the year column, applied to the day branch.
            val dayCg = it.DZSS[it.BZ.rz]!!.filter { q ->
                Gson().fromJson<HashMap<String, String>>(
                    q.value,
                    object : TypeToken<HashMap<String, String>>() {}.type
                )[dictYs[0]].isNullOrEmpty().not()
            }
            dayCg.entries.forEachIndexed { index, _ ->
                val js1 = dayCg[ss[index]]!!
                mBinding.llCgDay.apply {
                    val exMap =
                        Gson().fromJson<HashMap<String, String>>(js1, object :
                            TypeToken<HashMap<String, String>>() {}.type)
                    val inflate = mBinding.llCgYear.inflate(R.layout.item_left_right_1)
                    val tv1 = inflate.findViewById<TextView>(R.id.tv_left)
                    tv1.text = cgLeft[it.BZ.rz]!![index]
                    val tv2 = inflate.findViewById<TextView>(R.id.tv_right)
                    tv2.text = exMap[dictYs[0]]
                    setColor(tv1)
                    addView(inflate)
                }
            }
            // Same filter and row building as the year column, applied to the hour branch.
            val hourCg = it.DZSS[it.BZ.sz]!!.filter { q ->
                Gson().fromJson<HashMap<String, String>>(
                    q.value,
                    object : TypeToken<HashMap<String, String>>() {}.type
                )[dictYs[0]].isNullOrEmpty().not()
            }
            hourCg.entries.forEachIndexed { index, _ ->
                val js1 = hourCg[ss[index]]!!
                mBinding.llCgHour.apply {
                    val exMap =
                        Gson().fromJson<HashMap<String, String>>(js1, object :
                            TypeToken<HashMap<String, String>>() {}.type)
                    val inflate = mBinding.llCgYear.inflate(R.layout.item_left_right_1)
                    val tv1 = inflate.findViewById<TextView>(R.id.tv_left)
                    tv1.text = cgLeft[it.BZ.sz]!![index]
                    val tv2 = inflate.findViewById<TextView>(R.id.tv_right)
                    tv2.text = exMap[dictYs[0]]
                    setColor(tv1)
                    addView(inflate)
                }
            }
            // cs1 is a nested map from stem to branch to text. Each column uses its own pillar, so
            // the year cell is cs1[ng][nz].
            val cs1 = MapUtils.getCs()
            mBinding.llCsKwNy.apply {
                val inflate = inflate(R.layout.item_title_4content_line)
                val title = inflate.findViewById<TextView>(R.id.tv_title)
                title.text = "长生"
                val content1 = inflate.findViewById<TextView>(R.id.tv_content1)
                content1.text = cs1[it.BZ.ng]!![it.BZ.nz]
                val content2 = inflate.findViewById<TextView>(R.id.tv_content2)
                content2.text = cs1[it.BZ.yg]!![it.BZ.yz]
                val content3 = inflate.findViewById<TextView>(R.id.tv_content3)
                content3.text = cs1[it.BZ.rg]!![it.BZ.rz]
                val content4 = inflate.findViewById<TextView>(R.id.tv_content4)
                content4.text = cs1[it.BZ.sg]!![it.BZ.sz]
                addView(inflate)
            }
            // kwNy1 is keyed by the two-character stem+branch string of a pillar. Element 0 feeds
            // the 纳音 row, and elements 2 and 3 are joined for the 空亡 row.
            val kwNy1 = MapUtils.getKwNy()
            mBinding.llCsKwNy.apply {
                val inflate = inflate(R.layout.item_title_4content_line)
                val title = inflate.findViewById<TextView>(R.id.tv_title)
                title.text = "空亡"
                val content1 = inflate.findViewById<TextView>(R.id.tv_content1)
                content1.text = kwNy1[it.BZ.ng + it.BZ.nz]!![2] + kwNy1[it.BZ.ng + it.BZ.nz]!![3]
                val content2 = inflate.findViewById<TextView>(R.id.tv_content2)
                content2.text = kwNy1[it.BZ.yg + it.BZ.yz]!![2] + kwNy1[it.BZ.yg + it.BZ.yz]!![3]
                val content3 = inflate.findViewById<TextView>(R.id.tv_content3)
                content3.text = kwNy1[it.BZ.rg + it.BZ.rz]!![2] + kwNy1[it.BZ.rg + it.BZ.rz]!![3]
                val content4 = inflate.findViewById<TextView>(R.id.tv_content4)
                content4.text = kwNy1[it.BZ.sg + it.BZ.sz]!![2] + kwNy1[it.BZ.sg + it.BZ.sz]!![3]
                addView(inflate)
            }
            mBinding.llCsKwNy.apply {
                val inflate = inflate(R.layout.item_title_4content_line)
                val title = inflate.findViewById<TextView>(R.id.tv_title)
                title.text = "纳音"
                val content1 = inflate.findViewById<TextView>(R.id.tv_content1)
                content1.text = kwNy1[it.BZ.ng + it.BZ.nz]!![0]
                val content2 = inflate.findViewById<TextView>(R.id.tv_content2)
                content2.text = kwNy1[it.BZ.yg + it.BZ.yz]!![0]
                val content3 = inflate.findViewById<TextView>(R.id.tv_content3)
                content3.text = kwNy1[it.BZ.rg + it.BZ.rz]!![0]
                val content4 = inflate.findViewById<TextView>(R.id.tv_content4)
                content4.text = kwNy1[it.BZ.sg + it.BZ.sz]!![0]
                addView(inflate)
            }
            // liuniangan!! below throws if GNF has no entry, which is the case while liunianMap is
            // still the initial empty map.
            val liuniangan = liunianMap[it.system.GNF]
            val tiangan = arrayListOf(
                "甲", "乙", "丙", "丁", "戊",
                "己", "庚", "辛", "壬", "癸",
                "甲", "乙", "丙", "丁", "戊",
                "己", "庚", "辛", "壬", "癸", "甲"
            )
            // indexOf returns the first match, always in 0..9 for a stem, so index + 12 never
            // exceeds the list's 21 entries. A value not starting with a stem gives -1, and
            // subList throws.
            val index = tiangan.indexOf(liuniangan!!.substring(0, 1))
            // The stem list is written twice, plus one 甲, so a run of twelve can continue past 癸
            // into 甲 from any stem. Starting at 癸 (index 9), the run ends at 甲 (index 20).
            val monthStems = tiangan.subList(index, index + 12)
            val dizhi = arrayListOf(
                "寅", "卯", "辰", "巳", "午",
                "未", "申", "酉", "戌", "亥",
                "子", "丑"
            )
            val jieqiNames = arrayListOf(
                "立春", "雨水", "惊蛰", "春分",
                "清明", "谷雨", "立夏", "小满",
                "芒种", "夏至", "小暑", "大暑",
                "立秋", "处暑", "白露", "秋分",
                "寒露", "霜降", "立冬", "小雪",
                "大雪", "冬至", "小寒", "大寒"
            )
        }
        // This observer receives the chart as a JSON string. ivMore is shown as soon as the string
        // arrives, before parsing.
        mViewModel.paiPanBean.observe(this) {
            val currentTimeMillis = System.currentTimeMillis()
            Log.e(
                "PaiPanDetailsActivity--------请求结束，耗时",
                "${currentTimeMillis - requestStartTime}毫秒"
            )
            mPaipanJson = it
            mBinding.ivMore.show()
            // Stays 0 if parsing throws, so the final log then prints the current epoch millis
            // instead of a render time.
            var parseEndTime = 0L
            // Everything from parsing to the shensha texts runs in one try. Any exception, from
            // Gson, a !! or an index, is printed and skips the remaining steps. Views added before
            // the failure stay on screen.
            try {
                val dataBean = Gson().fromJson<PaiPanBean>(it,
                    object : TypeToken<PaiPanBean>() {}.type
                )
                parseEndTime = System.currentTimeMillis()
                Log.e(
                    "PaiPanDetailsActivity--------解析结束，耗时",
                    "${parseEndTime - currentTimeMillis}毫秒"
                )
                mData = dataBean
                val shengxiao = dataBean.base_info.shengxiao
                // A null shengxiao throws into the catch before any text below is set.
                mBinding.ivTou.loadImage(getZodiac(shengxiao!!))
                mBinding.tvName.text = dataBean.base_info.name
                mBinding.tvGongli.text = "公历" + dataBean.base_info.gongli
                mBinding.tvNongli.text = "农历" + dataBean.base_info.nongli
                mBinding.tvSex.text = "（" + dataBean.base_info.sex + "）"
                mBinding.tvTaiyuan.text = dataBean.base_info.taiyuan
                mBinding.tvMinggong.text = dataBean.base_info.minggong
                mBinding.tvShengong.text = dataBean.base_info.shengong
                // The gongli string goes through DateUtils to a date and then to an age, shown
                // with 岁 appended.
                mBinding.tvAge.text =
                    DateUtils.getAge(DateUtils.getDateTime(dataBean.base_info.gongli!!)).toString() + "岁"
                mBinding.llShishenTianganDizhi.apply {
                    val v1 = inflate(R.layout.item_title_year_month_day_hour)
                    val v_tv_title = v1.findViewById<TextView>(R.id.tv_title)
                    v_tv_title.text = ""
                    addView(v1)
                }
                mBinding.llShishenTianganDizhi.apply {
                    val v1 = inflate(R.layout.item_title_year_month_day_hour)
                    val v_tv_title = v1.findViewById<TextView>(R.id.tv_title)
                    v_tv_title.text = "十神"
                    val v_tv_year = v1.findViewById<TextView>(R.id.tv_year)
                    // Unlike the paipan2 path, the ten-god texts come ready-made in sizhu_info's
                    // tg_god fields.
                    v_tv_year.text = dataBean.detail_info.sizhu_info.year.tg_god
                    val v_tv_month = v1.findViewById<TextView>(R.id.tv_month)
                    v_tv_month.text = dataBean.detail_info.sizhu_info.month.tg_god
                    val v_tv_day = v1.findViewById<TextView>(R.id.tv_day)
                    v_tv_day.text = dataBean.detail_info.sizhu_info.day.tg_god
                    val v_tv_hour = v1.findViewById<TextView>(R.id.tv_hour)
                    v_tv_hour.text = dataBean.detail_info.sizhu_info.hour.tg_god
                    setColor(v_tv_year)
                    setColor(v_tv_month)
                    setColor(v_tv_day)
                    setColor(v_tv_hour)
                    addView(v1)
                }
                mBinding.llShishenTianganDizhi.apply {
                    val v1 = inflate(R.layout.item_title_year_month_day_hour)
                    val v_tv_title = v1.findViewById<TextView>(R.id.tv_title)
                    v_tv_title.text = "天干"
                    val v_tv_year = v1.findViewById<TextView>(R.id.tv_year)
                    setTgDzTextSizeColor(v_tv_year, dataBean.detail_info.sizhu_info.year.tg)
                    val v_tv_month = v1.findViewById<TextView>(R.id.tv_month)
                    setTgDzTextSizeColor(v_tv_month, dataBean.detail_info.sizhu_info.month.tg)
                    val v_tv_day = v1.findViewById<TextView>(R.id.tv_day)
                    setTgDzTextSizeColor(v_tv_day, dataBean.detail_info.sizhu_info.day.tg)
                    val v_tv_hour = v1.findViewById<TextView>(R.id.tv_hour)
                    setTgDzTextSizeColor(v_tv_hour, dataBean.detail_info.sizhu_info.hour.tg)
                    addView(v1)
                }
                mBinding.llShishenTianganDizhi.apply {
                    val v1 = inflate(R.layout.item_title_year_month_day_hour)
                    val v_tv_title = v1.findViewById<TextView>(R.id.tv_title)
                    v_tv_title.text = "地支"
                    val v_tv_year = v1.findViewById<TextView>(R.id.tv_year)
                    setTgDzTextSizeColor(v_tv_year, dataBean.detail_info.sizhu_info.year.dz)
                    val v_tv_month = v1.findViewById<TextView>(R.id.tv_month)
                    setTgDzTextSizeColor(v_tv_month, dataBean.detail_info.sizhu_info.month.dz)
                    val v_tv_day = v1.findViewById<TextView>(R.id.tv_day)
                    setTgDzTextSizeColor(v_tv_day, dataBean.detail_info.sizhu_info.day.dz)
                    val v_tv_hour = v1.findViewById<TextView>(R.id.tv_hour)
                    setTgDzTextSizeColor(v_tv_hour, dataBean.detail_info.sizhu_info.hour.dz)
                    addView(v1)
                }
                // cg and dz_god are parallel lists. Row i pairs cg[i] with dz_god[i], so dz_god
                // must be at least as long as cg or the index throws into the catch.
                val sizhu_info = dataBean.detail_info.sizhu_info
                sizhu_info.year.cg.forEachIndexed { index, c ->
                    mBinding.llCgYear.apply {
                        val inflate = inflate(R.layout.item_left_right_1)
                        val tv1 = inflate.findViewById<TextView>(R.id.tv_left)
                        tv1.text = sizhu_info.year.cg[index]
                        val tv2 = inflate.findViewById<TextView>(R.id.tv_right)
                        tv2.text = sizhu_info.year.dz_god[index]
                        setColor(tv1)
                        addView(inflate)
                    }
                }
                sizhu_info.month.cg.forEachIndexed { index, c ->
                    mBinding.llCgMonth.apply {
                        val inflate = inflate(R.layout.item_left_right_1)
                        val tv1 = inflate.findViewById<TextView>(R.id.tv_left)
                        tv1.text = sizhu_info.month.cg[index]
                        val tv2 = inflate.findViewById<TextView>(R.id.tv_right)
                        tv2.text = sizhu_info.month.dz_god[index]
                        setColor(tv1)
                        addView(inflate)
                    }
                }
                sizhu_info.day.cg.forEachIndexed { index, c ->
                    mBinding.llCgDay.apply {
                        val inflate = inflate(R.layout.item_left_right_1)
                        val tv1 = inflate.findViewById<TextView>(R.id.tv_left)
                        tv1.text = sizhu_info.day.cg[index]
                        val tv2 = inflate.findViewById<TextView>(R.id.tv_right)
                        tv2.text = sizhu_info.day.dz_god[index]
                        setColor(tv1)
                        addView(inflate)
                    }
                }
                sizhu_info.hour.cg.forEachIndexed { index, c ->
                    mBinding.llCgHour.apply {
                        val inflate = mBinding.llCgDay.inflate(R.layout.item_left_right_1)
                        val tv1 = inflate.findViewById<TextView>(R.id.tv_left)
                        tv1.text = sizhu_info.hour.cg[index]
                        val tv2 = inflate.findViewById<TextView>(R.id.tv_right)
                        tv2.text = sizhu_info.hour.dz_god[index]
                        setColor(tv1)
                        addView(inflate)
                    }
                }
                // Each row takes its four cells from the year, month, day and hour pillars of
                // sizhu_info, in that column order.
                mBinding.llCsKwNy.apply {
                    val inflate = inflate(R.layout.item_title_4content_line)
                    val title = inflate.findViewById<TextView>(R.id.tv_title)
                    title.text = "长生"
                    val content1 = inflate.findViewById<TextView>(R.id.tv_content1)
                    content1.text = dataBean.detail_info.sizhu_info.year.dz_star_cs
                    val content2 = inflate.findViewById<TextView>(R.id.tv_content2)
                    content2.text = dataBean.detail_info.sizhu_info.month.dz_star_cs
                    val content3 = inflate.findViewById<TextView>(R.id.tv_content3)
                    content3.text = dataBean.detail_info.sizhu_info.day.dz_star_cs
                    val content4 = inflate.findViewById<TextView>(R.id.tv_content4)
                    content4.text = dataBean.detail_info.sizhu_info.hour.dz_star_cs
                    addView(inflate)
                }
                mBinding.llCsKwNy.apply {
                    val inflate = inflate(R.layout.item_title_4content_line)
                    val title = inflate.findViewById<TextView>(R.id.tv_title)
                    title.text = "空亡"
                    val content1 = inflate.findViewById<TextView>(R.id.tv_content1)
                    content1.text = dataBean.detail_info.sizhu_info.year.kw
                    val content2 = inflate.findViewById<TextView>(R.id.tv_content2)
                    content2.text = dataBean.detail_info.sizhu_info.month.kw
                    val content3 = inflate.findViewById<TextView>(R.id.tv_content3)
                    content3.text = dataBean.detail_info.sizhu_info.day.kw
                    val content4 = inflate.findViewById<TextView>(R.id.tv_content4)
                    content4.text = dataBean.detail_info.sizhu_info.hour.kw
                    addView(inflate)
                }
                mBinding.llCsKwNy.apply {
                    val inflate = inflate(R.layout.item_title_4content_line)
                    val title = inflate.findViewById<TextView>(R.id.tv_title)
                    title.text = "纳音"
                    val content1 = inflate.findViewById<TextView>(R.id.tv_content1)
                    content1.text = dataBean.detail_info.sizhu_info.year.ny
                    val content2 = inflate.findViewById<TextView>(R.id.tv_content2)
                    content2.text = dataBean.detail_info.sizhu_info.month.ny
                    val content3 = inflate.findViewById<TextView>(R.id.tv_content3)
                    content3.text = dataBean.detail_info.sizhu_info.day.ny
                    val content4 = inflate.findViewById<TextView>(R.id.tv_content4)
                    content4.text = dataBean.detail_info.sizhu_info.hour.ny
                    addView(inflate)
                }
                mBinding.tvQiyun.text = "起运：" + dataBean.base_info.qiyun
                mBinding.tvJiaoyun.text = "交运：" + dataBean.base_info.jiaoyun
                mBinding.tvSiling.text = dataBean.base_info.siling
                // setColor changes the colour only when the whole siling text is a single stem or
                // branch character.
                setColor(mBinding.tvSiling)
                // dayun_born_info goes in front of the real dayun, and its dayun_start_ganzhi is
                // overwritten with "小运". The list holds the bean's own object, so the parsed bean
                // sees that change too.
                val dyList = arrayListOf<Dayun_info>()
                dyList.add(0, (dataBean.detail_info.dayun_born_info))
                dyList[0].dayun_start_ganzhi = "小运"
                dyList.addAll(dataBean.detail_info.dayun_info)
                val lnList = arrayListOf<Liunian_info>()
                val lyList = arrayListOf<Map<String, String>>()
                // The current year comes from the device clock and the default time zone.
                val instance = Calendar.getInstance()
                instance.time = Date()
                val currentYear = instance.get(Calendar.YEAR)
                // Preselect the dayun and liunian that contain the current year
                out@ for ((index, item) in dyList.withIndex()) {
                    for ((index2, item2) in item.liunian_info.withIndex()) {
                        if (item2.liunian_year == currentYear) {
                            mDaYunPosition = index
                            mLiunianPosition = index2
                            break@out
                        }
                    }
                }
                // All three lists share the item_dayun layout. These callbacks set only the
                // selected state and the click handlers.
                mBinding.rvDayun.horizontal().bindData(
                    dyList, R.layout.item_dayun
                ) { holder, item, position ->
                    holder.itemView.isSelected = position == mDaYunPosition
                    // Choosing a dayun resets the liunian choice to its first year and rebuilds
                    // the liunian and liuyue lists from it. The lists passed to bindData are
                    // refilled in place rather than replaced, and then all three adapters are
                    // notified. No month of the rebuilt liuyue list is chosen.
                    holder.itemView.setOnClickListener {
                        mDaYunPosition = position
                        mLiunianPosition = 0
                        mLiuyuePosition = -1
                        lnList.clear()
                        lnList.addAll(item.liunian_info)
                        lyList.clear()
                        if (lnList.isNotEmpty()) {
                            lyList.addAll(setLiuyueList(lnList[mLiunianPosition]))
                        }
                        mBinding.rvDayun.adapter?.notifyDataSetChanged()
                        mBinding.rvLiunian.adapter?.notifyDataSetChanged()
                        mBinding.rvLiuyue.adapter?.notifyDataSetChanged()
                    }
                }
                // Filled only after the year search, so the liunian list starts from the dayun
                // chosen there.
                lnList.addAll(dyList[mDaYunPosition].liunian_info)
                mBinding.rvLiunian.horizontal().bindData(
                    lnList, R.layout.item_dayun
                ) { holder, item, position ->
                    holder.itemView.isSelected = position == mLiunianPosition
                    // Choosing a year keeps the dayun, clears the month choice and rebuilds lyList
                    // from the tapped year. rvDayun is not notified because its selection has not
                    // changed.
                    holder.itemView.setOnClickListener {
                        mLiunianPosition = position
                        mLiuyuePosition = -1
                        lyList.clear()
                        lyList.addAll(setLiuyueList(item))
                        mBinding.rvLiunian.adapter?.notifyDataSetChanged()
                        mBinding.rvLiuyue.adapter?.notifyDataSetChanged()
                    }
                }
                // Throws into the catch if the chosen dayun has no liunian, since index
                // mLiunianPosition does not exist.
                lyList.addAll(setLiuyueList(lnList[mLiunianPosition]))
                mBinding.rvLiuyue.horizontal().bindData(
                    lyList, R.layout.item_dayun
                ) { holder, _, position ->
                    holder.itemView.isSelected = position == mLiuyuePosition
                    // Only the month index changes, so only rvLiuyue is refreshed.
                    holder.itemView.setOnClickListener {
                        mLiuyuePosition = position
                        mBinding.rvLiuyue.adapter?.notifyDataSetChanged()
                    }
                }
                // The shensha texts are set last, so any exception earlier in the try leaves them
                // unset.
                mBinding.tvSizhushenshaNianzhu.text = dataBean.detail_info.sizhu_info.year.shensha
                mBinding.tvSizhushenshaYuezhu.text = dataBean.detail_info.sizhu_info.month.shensha
                mBinding.tvSizhushenshaRizhu.text = dataBean.detail_info.sizhu_info.day.shensha
                mBinding.tvSizhushenshaShizhu.text = dataBean.detail_info.sizhu_info.hour.shensha
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Runs after the try whether or not rendering finished, so the content state always
            // replaces the status view's earlier state.
            mBinding.statusView.showContent()
            Log.e(
                "PaiPanDetailsActivity--------渲染结束，耗时",
                "${System.currentTimeMillis() - parseEndTime}毫秒"
            )
        }
        mViewModel.mSave.observe(this) {
            Log.e("save", it)
        }
    }

    /**
     * Parses a "yyyy-MM-dd HH:mm:ss" string and reformats it as "HH/dd", hour then day of month.
     * For example, a value at hour 14 on day 05 becomes "14/05". Empty input, or input the parser
     * rejects, gives "".
     */
    fun timeSwitch(time: String): String {
        if (TextUtils.isEmpty(time)) {
            return ""
        }
        val sf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        var d: Date?
        try {
            d = sf.parse(time)
            val sdf = SimpleDateFormat("HH/dd")
            val time = sdf.format(d)
            return time
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Only the first element is shortened. Null or an empty list gives "".
     */
    fun getSimpleContent(content: List<String>?): String {
        if (content != null && content.size > 0) {
            return getSimpleContent(content[0])
        }
        return ""
    }

    /**
     * Shortens a ten-god name to one character. For example, 偏印 becomes 枭, and 偏财 becomes 才 while
     * 正财 becomes 财. Null or any other text gives "".
     */
    fun getSimpleContent(content: String?): String {
        return when (content) {
            "偏印" -> {
                "枭"
            }
            "正印" -> {
                "印"
            }
            "劫财" -> {
                "劫"
            }
            "比肩" -> {
                "比"
            }
            "正财" -> {
                "财"
            }
            "偏财" -> {
                "才"
            }
            "伤官" -> {
                "伤"
            }
            "食神" -> {
                "食"
            }
            "七杀" -> {
                "杀"
            }
            "正官" -> {
                "官"
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Builds one map per solar term of the year, pairing liunian_jieqi[i] with liuyue_info[i]. The
     * loop follows the jieqi indices, so liuyue_info must be at least as long. Both !! throw on
     * null lists.
     */
    fun setLiuyueList(liunianInfo: Liunian_info): List<Map<String, String>> {
        val liuyueList = arrayListOf<Map<String, String>>()
        for (index in liunianInfo.liunian_jieqi!!.indices) {
            val jieqi = liunianInfo.liunian_jieqi!![index]
            val liuyue = liunianInfo.liuyue_info!![index]
            // Each map holds the term name, its time shortened by timeSwitch, the month
            // stem+branch, and the two shortened gods joined. For example, 正官 and 食神 give "官食".
            liuyueList.add(
                hashMapOf(
                    "jieqi" to jieqi.jieqi_name,
                    "ymdhms" to timeSwitch(jieqi.jieqi_solar_ymdhms),
                    "month_tgdz" to (liuyue.liuyue_month_tg + liuyue.liuyue_month_dz),
                    "month_tgdz_god" to (getSimpleContent(liuyue.liuyue_month_tg_god)
                            + getSimpleContent(liuyue.liuyue_month_dz_god))
                )
            )
        }
        return liuyueList
    }


}

/**
 * Shared by the chart screens. TextView.textSize is in sp, so the default 20f means 20sp. The
 * text is set first because setColor picks the colour from it.
 */
fun setTgDzTextSizeColor(textView: TextView, content: String, size: Float = 20f) {
    // textSize is set in sp, so the default 20f gives 20sp text.
    textView.text = content
    textView.textSize = size
    setColor(textView)
}

/**
 * Picks one of five colours by exact whole-text match on a stem or branch character. For example,
 * "子" gets ff1677ff and "戌" gets a05c16. Anything else, including multi-character text such as
 * "甲子", gets ff242629.
 */
fun setColor(textView: TextView) {
    textView.setTextColor(
        textView.resources.getColor(
            when (textView.text.toString()) {
                "甲", "寅", "乙", "卯" -> R.color.ff58cf6d
                "丙", "巳", "丁", "午" -> R.color.ff4040
                "戊", "辰", "未", "戌", "己", "丑" -> R.color.a05c16
                "庚", "申", "辛", "酉" -> R.color.cf9827
                "壬", "亥", "癸", "子" -> R.color.ff1677ff
                else -> R.color.ff242629
            }
        )
    )
}
