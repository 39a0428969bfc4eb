/*
 * Shows one person's detailed chart: the header, the ten god, stem and branch rows of the four
 * pillars, their hidden stems, 长生/空亡/纳音, the 神煞 of each pillar, and the 大运/流年/流月 strips.
 * setPaiPanData stores a result and renders it only once the binding exists, and initData renders
 * any stored result, so the result can arrive before or after the view. setPaiPan leads to
 * setLiunianList, then setLiuyueList and setDaYunLiuNianGanZhi, which calls setDayunLiunianSS.
 * They share tgdz, mDayunList, mLiunianList and the position fields, and the item binders are
 * handed this fragment and the tgdz reference.
 */
package com.melbelix.arrangingdisks.app.paipan

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melbelix.arrangingdisks.R
import com.melbelix.arrangingdisks.app.bean.PaiPanBeanRoot
import com.melbelix.arrangingdisks.app.bean.UserInfo
import com.melbelix.arrangingdisks.base.BaseVMFragment
import com.melbelix.arrangingdisks.databinding.FragmentPaiPanDetailsInfoBinding
import com.melbelix.arrangingdisks.databinding.PopSilingListBinding
import com.melbelix.arrangingdisks.ext.createCenterPop
import com.melbelix.arrangingdisks.ext.getDataBinding
import com.melbelix.arrangingdisks.ext.inflate
import com.melbelix.arrangingdisks.ext.loadImage
import com.melbelix.arrangingdisks.ext.readFileFromAssets
import com.melbelix.arrangingdisks.ext.setOnRepeatClickListener
import com.melbelix.arrangingdisks.util.DateUtils
import com.melbelix.arrangingdisks.util.MapUtils
import com.melbelix.arrangingdisks.widget.easyadapter.bindData
import com.melbelix.arrangingdisks.widget.easyadapter.horizontal
import com.melbelix.arrangingdisks.widget.easyadapter.itemClick
import com.melbelix.arrangingdisks.widget.easyadapter.vertical
import kotlin.jvm.internal.Ref
import razerdp.basepopup.BasePopupWindow

/**
 * 个人细盘
 */
class PaiPanDetailsInfoFragment : BaseVMFragment<FragmentPaiPanDetailsInfoBinding, PaiPanDetailsVm>(
    R.layout.fragment_pai_pan_details_info) {

    //排盘对象
    var userInfo: UserInfo? = null
    //排盘数据
    var mPaiPanBeanRoot: PaiPanBeanRoot? = null
    //神煞名称 -> 说明，showHintContent 从这里取；点击某柱的神煞时换成该柱的
    var map: Map<String, String>? = null

    /**
     * mDaYunPosition indexes mDayunList and mLiunianPosition indexes mLiunianList. setPaiPan
     * resets both to 0, and the ganzhi and 神煞 columns are built from them.
     */
    var mDaYunPosition = 0
    var mLiunianPosition = 0
    // -1: no month is selected.
    var mLiuyuePosition = -1
    //司令选择
    var mSiLingSelectPosition = Ref.IntRef()

    //流年表，每行 [年份, 干支]
    var liunianList: ArrayList<List<String>> = ArrayList()
    //节气表，每行 [日期, 节气]
    var liuyueList: ArrayList<List<String>> = ArrayList()

    //大运，每行 [起始年份, 岁数, 干支]；第一行是小运，干支为空
    val mDayunList = ArrayList<ArrayList<String>>()
    //当前大运的流年
    var mLiunianList: List<List<String>> = ArrayList()
    //流月地支，正月为寅
    val liuyue2 = listOf("寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥", "子", "丑")

    // The binders read DZSS through this; it is refilled on every result.
    private val tgdz = Ref.ObjectRef<HashMap<String, HashMap<String, String>>>()

    /**
     * The two asset tables are loaded here, before any view exists, so they are filled by the time
     * setPaiPan or setLiunianList reads them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            userInfo = it.getSerializable("user_info") as UserInfo
        }
        // Each liunianList row is [year, ganzhi]. setLiunianList and setLiuyueList find rows by
        // comparing the year string exactly.
        liunianList.addAll(Gson().fromJson<List<List<String>>>("liunianList.json".readFileFromAssets(activity),
            PaiPanDetailsInfoFragmentInitListType1().type))
        liuyueList.addAll(Gson().fromJson<List<List<String>>>("liuyue.json".readFileFromAssets(activity),
            PaiPanDetailsInfoFragmentInitListType2().type))
    }

    override fun initData() {
        // The loading view stays up until setPaiPan finishes with showContent.
        mBinding.statusView.showLoading()
        // A result that arrived before this view existed is shown now.
        mPaiPanBeanRoot?.let { setPaiPan(it) }
    }

    override fun initObserve() {
    }

    /**
     * 设置排盘数据
     */
    fun setPaiPanData(data: PaiPanBeanRoot) {
        // The result is kept even when no view exists yet, so initData can render it later and
        // setDayunLiunianSS and showSiLingPop can read it.
        mPaiPanBeanRoot = data
        // mBinding must not be touched before the binding is created.
        if (isDataBindingInitialized) {
            setPaiPan(data)
        }
    }

    private fun setPaiPan(it: PaiPanBeanRoot) {
        // This is set first because setCangGan, setGanZhi and the item binders all read DZSS
        // through tgdz.
        tgdz.element = it.DZSS
        // A new result starts with the first dayun and its first year selected, and with no month
        // selected.
        mDaYunPosition = 0
        mLiunianPosition = 0
        mLiuyuePosition = -1
        mBinding.ivTou.loadImage(getZodiac1(it.system.nylm))
        mBinding.tvName.text = it.system.name
        mBinding.tvGongli.text = "公历" + it.chusheng.gongli
        mBinding.tvNongli.text = "农历" + it.chusheng.nongli
        mBinding.tvSex.text = "（" + it.system.sexx + "）"
        // The age is worked out from the parsed 公历 birth date.
        mBinding.tvAge.text = DateUtils.getAge(DateUtils.getDateTime(it.chusheng.gongli)).toString() + "岁"
        mBinding.tvTaiyuan.text = it.BZ.tg + it.BZ.tz
        mBinding.tvMinggong.text = it.BZ.mg + it.BZ.mz
        mBinding.tvShengong.text = it.BZ.Sg + it.BZ.Sz
        mBinding.tvQiyun.text = "起运：出生后${it.chusheng.QY}起运"
        mBinding.tvJiaoyun.text = "交运：${it.system.JYRQ}"
        mBinding.tvSiling.text = it.system.SiLing
        mBinding.llSiling.setOnRepeatClickListener {
            showSiLingPop()
        }

        //排盘项
        // A new 司令 choice refetches the chart, so earlier rows are removed first.
        mBinding.llShishenTianganDizhi.removeAllViews()
        // A row with a blank title comes first, with its four cells left as they were inflated.
        val itemTitle = mBinding.llShishenTianganDizhi.inflate(R.layout.item_title_year_month_day_hour)
        itemTitle.findViewById<TextView>(R.id.tv_title).text = ""
        mBinding.llShishenTianganDizhi.addView(itemTitle)

        // The 十神, 天干 and 地支 rows: a title, then the year, month, day and hour pillars.
        fun addRow(title: String, cells: List<String>, show: (TextView, String) -> Unit) {
            // cells is read at indices 0 to 3, so each call must pass exactly the year, month, day
            // and hour values in that order.
            val row = mBinding.llShishenTianganDizhi.inflate(R.layout.item_title_year_month_day_hour)
            row.findViewById<TextView>(R.id.tv_title).text = title
            listOf(R.id.tv_year, R.id.tv_month, R.id.tv_day, R.id.tv_hour).forEachIndexed { i, id ->
                show(row.findViewById(id), cells[i])
            }
            mBinding.llShishenTianganDizhi.addView(row)
        }
        val stems = listOf(it.BZ.ng, it.BZ.yg, it.BZ.rg, it.BZ.sg)
        // The ten god of each stem is DZSS[stem]["全"], or an empty string when there is no "全".
        // DZSS must hold an entry for all four stems. For example, a day stem 甲 shows
        // DZSS["甲"]["全"] in the day cell.
        addRow("十神", stems.map { g -> it.DZSS[g]!!["全"] ?: "" }) { tv, s -> tv.text = s; setColor(tv) }
        addRow("天干", stems) { tv, s -> setTgDzTextSizeColor(tv, s) }
        addRow("地支", listOf(it.BZ.nz, it.BZ.yz, it.BZ.rz, it.BZ.sz)) { tv, s -> setTgDzTextSizeColor(tv, s) }

        //藏干
        setCangGan(mBinding.llCgYear, it.BZ.nz)
        setCangGan(mBinding.llCgMonth, it.BZ.yz)
        setCangGan(mBinding.llCgDay, it.BZ.rz)
        setCangGan(mBinding.llCgHour, it.BZ.sz)

        //长生、空亡、纳音
        mBinding.llCsKwNy.removeAllViews()
        // cs is keyed by stem and then by branch, so cs[ng][nz] gives the 长生 state of the year
        // stem on the year branch.
        val cs = MapUtils.getCs()
        val itemZhangSheng = mBinding.llCsKwNy.inflate(R.layout.item_title_4content_line)
        itemZhangSheng.findViewById<TextView>(R.id.tv_title).text = "长生"
        itemZhangSheng.findViewById<TextView>(R.id.tv_content1).text = cs[it.BZ.ng]!![it.BZ.nz]
        itemZhangSheng.findViewById<TextView>(R.id.tv_content2).text = cs[it.BZ.yg]!![it.BZ.yz]
        itemZhangSheng.findViewById<TextView>(R.id.tv_content3).text = cs[it.BZ.rg]!![it.BZ.rz]
        itemZhangSheng.findViewById<TextView>(R.id.tv_content4).text = cs[it.BZ.sg]!![it.BZ.sz]
        mBinding.llCsKwNy.addView(itemZhangSheng)

        // kwNy is keyed by the whole pillar, stem plus branch. For each pillar, the 空亡 cell joins
        // elements 2 and 3 of its list, and the 纳音 cell uses element 0.
        val kwNy = MapUtils.getKwNy()
        val itemKongwang = mBinding.llCsKwNy.inflate(R.layout.item_title_4content_line)
        itemKongwang.findViewById<TextView>(R.id.tv_title).text = "空亡"
        itemKongwang.findViewById<TextView>(R.id.tv_content1).text =
            kwNy[it.BZ.ng + it.BZ.nz]!![2] + kwNy[it.BZ.ng + it.BZ.nz]!![3]
        itemKongwang.findViewById<TextView>(R.id.tv_content2).text =
            kwNy[it.BZ.yg + it.BZ.yz]!![2] + kwNy[it.BZ.yg + it.BZ.yz]!![3]
        itemKongwang.findViewById<TextView>(R.id.tv_content3).text =
            kwNy[it.BZ.rg + it.BZ.rz]!![2] + kwNy[it.BZ.rg + it.BZ.rz]!![3]
        itemKongwang.findViewById<TextView>(R.id.tv_content4).text =
            kwNy[it.BZ.sg + it.BZ.sz]!![2] + kwNy[it.BZ.sg + it.BZ.sz]!![3]
        mBinding.llCsKwNy.addView(itemKongwang)

        val itemNayin = mBinding.llCsKwNy.inflate(R.layout.item_title_4content_line)
        itemNayin.findViewById<TextView>(R.id.tv_title).text = "纳音"
        itemNayin.findViewById<TextView>(R.id.tv_content1).text = kwNy[it.BZ.ng + it.BZ.nz]!![0]
        itemNayin.findViewById<TextView>(R.id.tv_content2).text = kwNy[it.BZ.yg + it.BZ.yz]!![0]
        itemNayin.findViewById<TextView>(R.id.tv_content3).text = kwNy[it.BZ.rg + it.BZ.rz]!![0]
        itemNayin.findViewById<TextView>(R.id.tv_content4).text = kwNy[it.BZ.sg + it.BZ.sz]!![0]
        mBinding.llCsKwNy.addView(itemNayin)

        //四柱神煞：名称列表，点击显示该柱的说明
        val ss = it.SS
        // Each list shows the 神煞 names of one pillar. A click first points map at that pillar's
        // name-to-explanation map, so showHintContent looks the clicked name up in the right
        // pillar.
        mBinding.rvSsYear.vertical().bindData(ss.NZSC.keys.toList(), R.layout.item_paipan_details_info_ss, PaiPanContentBinder1)
            .itemClick { data, _, position ->
                map = ss.NZSC
                showHintContent(data[position])
            }
        mBinding.rvSsMonth.vertical().bindData(ss.YZSC.keys.toList(), R.layout.item_paipan_details_info_ss, PaiPanContentBinder2)
            .itemClick { data, _, position ->
                map = ss.YZSC
                showHintContent(data[position])
            }
        mBinding.rvSsDay.vertical().bindData(ss.RZSC.keys.toList(), R.layout.item_paipan_details_info_ss, PaiPanContentBinder3)
            .itemClick { data, _, position ->
                map = ss.RZSC
                showHintContent(data[position])
            }
        mBinding.rvSsHours.vertical().bindData(ss.SZSC.keys.toList(), R.layout.item_paipan_details_info_ss, PaiPanContentBinder4)
            .itemClick { data, _, position ->
                map = ss.SZSC
                showHintContent(data[position])
            }
        // The summary texts come from the same keys as the lists above, so they list the names in
        // the same order.
        mBinding.tvSizhushenshaNianzhu.text = ss.NZSC.keys.joinToString(" ")
        mBinding.tvSizhushenshaYuezhu.text = ss.YZSC.keys.joinToString(" ")
        mBinding.tvSizhushenshaRizhu.text = ss.RZSC.keys.joinToString(" ")
        mBinding.tvSizhushenshaShizhu.text = ss.SZSC.keys.joinToString(" ")

        //大运、流年、流月
        mDayunList.clear()
        (0 until it.LNDY.size / 3).forEach { i ->
            mDayunList.add(ArrayList(it.LNDY.subList(i * 3, (i + 1) * 3)))
        }
        // The dayun binder gets the shared tgdz reference and this fragment.
        mBinding.rvDayun.horizontal().bindData(mDayunList, R.layout.item_dayun, DayunItemBinder2(tgdz, this))
        val gnf = it.system.GNF
        // The first row runs from the birth year to the year of the first real dayun, LNDY[3].
        setLiunianList(gnf, it.LNDY[3].toInt() - gnf.toInt())
        // This is the only place that swaps the loading view for the content.
        mBinding.statusView.showContent()
    }

    /**
     * 流年：从 year 起 num 年；年份不在流年表中时列表不变
     */
    fun setLiunianList(year: String, num: Int) {
        // If the year has no row, the method returns here. mLiunianList and the strips keep their
        // old contents, and the month and ganzhi columns are not refreshed.
        val position = liunianList.indexOfFirst { item -> item[0] == year }
        if (position == -1) {
            return
        }
        // The end is capped at the table size. For example, position 100, num 10 and size 105 give
        // rows 100 to 104.
        mLiunianList = liunianList.subList(position, if (liunianList.size <= position + num) liunianList.size else position + num)
        mBinding.rvLiunian.horizontal().bindData(mLiunianList, R.layout.item_dayun, LiunianItemBinder2(tgdz, this))
        // A new dayun starts at its first year, whose months are shown with none selected.
        mLiuyuePosition = -1
        // The months shown are those of the first year in the span.
        setLiuyueList(year)
        // This uses mLiunianPosition as it stands, since this method does not reset it.
        setDaYunLiuNianGanZhi()
    }

    /**
     * 流月：year 这一年从立春起的十二个月
     */
    fun setLiuyueList(year: String) {
        // The year's stem comes from the first character of its row's ganzhi in liunianList.
        val yearGanZhi = liunianList.first { item -> item[0] == year }[1]
        // The ten stems are listed twice, so a 12-long slice starting at any of the first ten
        // fits. The else branch covers year stems 戊 and 癸, and any other first character.
        val tg = listOf("甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸", "甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸")
        //由年干定正月天干
        val zhengyueGan = when (yearGanZhi.substring(0, 1)) {
            "甲", "己" -> "丙"
            "乙", "庚" -> "戊"
            "丙", "辛" -> "庚"
            "丁", "壬" -> "壬"
            else -> "甲"
        }
        // indexOf finds the first occurrence. For example, 庚 at index 6 gives 庚辛壬癸甲乙丙丁戊己庚辛. Stem i
        // pairs with liuyue2[i], so a 甲 year's 正月 is 丙寅 and its 二月 is 丁卯.
        val liuyue1 = tg.subList(tg.indexOf(zhengyueGan), tg.indexOf(zhengyueGan) + 12)
        // The first row containing the year is its 小寒; two rows on is 立春, and 24 terms follow.
        val position = liuyueList.indexOfFirst { item -> item[0].contains(year) }
        // The date is matched with contains, not equality. If no date contains the year, position
        // is -1 and the slice starts at row 1.
        val liuyueJieqi = liuyueList.subList(position + 2, position + 2 + 24)
        // The items are the twelve branches. The 24 terms and the twelve month stems reach the
        // binder in fresh references that are not kept here.
        mBinding.rvLiuyue.horizontal().bindData(
            liuyue2, R.layout.item_dayun, LiuyueItemBinder2(
                Ref.ObjectRef<List<List<String>>>().apply { element = liuyueJieqi },
                Ref.ObjectRef<List<String>>().apply { element = liuyue1 }, this, tgdz
            )
        )
    }

    /**
     * 大运、流年干支及其十神
     */
    fun setDaYunLiuNianGanZhi() {
        // Index 2 of the selected dayun row is its ganzhi. The type token goes on to setGanZhi,
        // which uses it to parse the branch's 本 entry.
        setGanZhi(mBinding.llCgDayun, mDayunList[mDaYunPosition][2], PaiPanDetailsInfoFragmentGanZhiMapType1())
        // The 小运 span is empty when the first dayun starts in the birth year.
        setGanZhi(mBinding.llCgLiunian, mLiunianList.getOrNull(mLiunianPosition)?.get(1) ?: "", PaiPanDetailsInfoFragmentGanZhiMapType2())
        // This refreshes the 神煞 lists for the same dayun and year selection.
        setDayunLiunianSS()
    }

    /**
     * 大运的五行、空亡、自坐、纳音（DYWS、DYKW、DYZZ、DYNY 按干支取，小运没有），流年神煞（LLSS 按年份取）
     */
    fun setDayunLiunianSS() {
        val dayun = mDayunList[mDaYunPosition][2]
        val liunian = mLiunianList.getOrNull(mLiunianPosition)
        // This is non-null whenever setPaiPan has run, since setPaiPanData stores the result
        // before rendering.
        val root = mPaiPanBeanRoot!!
        // listOfNotNull drops any of the four maps that has no entry for this ganzhi, so the list
        // holds zero to four strings.
        val dayunSs = listOfNotNull(root.DYWS[dayun], root.DYKW[dayun], root.DYZZ[dayun], root.DYNY[dayun])
        // LLSS is keyed by the year in column 0. If no year is selected, or the year has no entry,
        // the list is empty.
        val liunianSs = liunian?.let { root.LLSS[it[0]] } ?: listOf()
        mBinding.rvSsDayun.vertical().bindData(dayunSs, R.layout.item_paipan_details_info_ss, LiunianSsTextBinder1)
        mBinding.rvSsLiunian.vertical().bindData(liunianSs, R.layout.item_paipan_details_info_ss, LiunianSsTextBinder2)
        // For the 小运 row the ganzhi is empty, so the title is just "大运".
        mBinding.tvSizhushenshaDayunTitle.text = "大运" + dayun
        mBinding.tvSizhushenshaDayun.text = dayunSs.joinToString(" ")
        mBinding.tvSizhushenshaLiunianTitle.text = "流年" + (liunian?.get(1) ?: "")
        mBinding.tvSizhushenshaLiunian.text = liunianSs.joinToString(" ")
    }

    /**
     * Lists the hidden stems of a branch whose "全" is not empty. They must be the first ones of
     * 本/中/余, in that order, labelled with MapUtils.getCgLeft() for the branch.
     */
    private fun setCangGan(layout: LinearLayout, zhi: String) {
        // Old rows are removed first because each new result redraws the column.
        layout.removeAllViews()
        val cgLeft = MapUtils.getCgLeft()
        val keys = listOf("本", "中", "余")
        // Unlike the stem entries, the values under a branch in DZSS are JSON objects stored as
        // text. Each one is parsed here, and it is kept only if its "全" is not empty.
        val cg = tgdz.element[zhi]!!.filter { entry ->
            !Gson().fromJson<HashMap<String, String>>(entry.value, PaiPanDetailsInfoFragmentMapType1().type)["全"].isNullOrEmpty()
        }
        // For example, a branch with only 本 and 中 filled gives two rows: cgLeft[zhi][0] beside 本's
        // "全", and cgLeft[zhi][1] beside 中's "全".
        for (i in 0 until cg.size) {
            val itLeft = layout.inflate(R.layout.item_left_right_1)
            itLeft.findViewById<TextView>(R.id.tv_left).text = cgLeft[zhi]!![i]
            itLeft.findViewById<TextView>(R.id.tv_right).text =
                Gson().fromJson<HashMap<String, String>>(cg[keys[i]]!!, PaiPanDetailsInfoFragmentMapType2().type)["全"]
            setColor(itLeft.findViewById(R.id.tv_left))
            layout.addView(itLeft)
        }
    }

    /**
     * The stem with its ten god, then the branch with the ten god of its main hidden stem (本).
     * An empty ganZhi (the 小运 row) leaves the column empty.
     */
    private fun setGanZhi(layout: LinearLayout, ganZhi: String, type: TypeToken<HashMap<String, String>>) {
        layout.removeAllViews()
        if (ganZhi.isEmpty()) {
            return
        }
        // ganZhi must have at least two characters: the stem, then the branch.
        val gan = ganZhi.substring(0, 1)
        val zhi = ganZhi.substring(1, 2)
        val itemGan = layout.inflate(R.layout.item_left_right_1)
        itemGan.findViewById<TextView>(R.id.tv_left).text = gan
        // For a stem, the ten god is a plain string held directly in DZSS[gan]["全"].
        itemGan.findViewById<TextView>(R.id.tv_right).text = tgdz.element[gan]!!["全"]
        setColor(itemGan.findViewById(R.id.tv_left))
        layout.addView(itemGan)
        val itemZhi = layout.inflate(R.layout.item_left_right_1)
        itemZhi.findViewById<TextView>(R.id.tv_left).text = zhi
        itemZhi.findViewById<TextView>(R.id.tv_right).text =
            Gson().fromJson<HashMap<String, String>>(tgdz.element[zhi]!!["本"]!!, type.type)["全"]
        setColor(itemZhi.findViewById(R.id.tv_left))
        layout.addView(itemZhi)
    }

    /**
     * 司令选择：SiLingFangshi 是逗号分隔的可选项，选中的序号随排盘请求发送
     */
    private fun showSiLingPop() {
        // A fresh popup binding and popup are built on every tap.
        val siLingBinding = getDataBinding<PopSilingListBinding>(R.layout.pop_siling_list)
        // The binder receives this reference, the shared mSiLingSelectPosition and this fragment.
        val pop = Ref.ObjectRef<BasePopupWindow>()
        pop.element = createCenterPop(siLingBinding)
        // Splitting an empty string gives a list with one empty item.
        val siLingList = mPaiPanBeanRoot!!.system.SiLingFangshi.split(",")
        siLingBinding.rvList.vertical().bindData(siLingList, R.layout.item_list_siling,
            PaiPanItemBinder(mSiLingSelectPosition, pop, this))
        pop.element.showPopupWindow()
    }

    companion object {
        /**
         * "user_info" is read back in onCreate.
         */
        @JvmStatic
        fun newInstance(userInfo: UserInfo) =
            PaiPanDetailsInfoFragment().apply {
                // The arguments are set here, before the fragment is added, so onCreate can read
                // "user_info".
                arguments = Bundle().apply {
                    putSerializable("user_info", userInfo)
                }
            }
    }
}
