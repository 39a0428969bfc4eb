/*
 * Shows an analysis page for one chart record. onCreate reads a UserInfo from the arguments.
 * initData builds a popup for picking a reference text and four pie-chart pages in a ViewPager,
 * with a tab indicator on top. Later, setPaiPanData stores the record, fills the text views, hands
 * each child page its chart data and writes the chosen reference text. setPaiPanData must run
 * after initData, because initChart indexes mChartFragments 0 to 3. A pick in the popup calls
 * setGuji, which reads the lateinit mPaiPanBean, so that data must be set first.
 */
package com.melbelix.arrangingdisks.app.paipan

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import com.veken.chartview.bean.PieChartBean
import com.melbelix.arrangingdisks.R
import com.melbelix.arrangingdisks.app.bean.PaiPanBeanRoot
import com.melbelix.arrangingdisks.app.bean.PaiPanChartBean
import com.melbelix.arrangingdisks.app.bean.UserInfo
import com.melbelix.arrangingdisks.base.BaseVMFragment
import com.melbelix.arrangingdisks.databinding.FragmentPaiPanDetailsAnalysisBinding
import com.melbelix.arrangingdisks.databinding.PopGujiListBinding
import com.melbelix.arrangingdisks.ext.createCenterPop
import com.melbelix.arrangingdisks.ext.defAdapter
import com.melbelix.arrangingdisks.ext.getDataBinding
import com.melbelix.arrangingdisks.view.MySimplePagerTitleView
import com.melbelix.arrangingdisks.widget.easyadapter.bindData
import com.melbelix.arrangingdisks.widget.easyadapter.vertical
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * 排盘分析页面
 */

class PaiPanDetailsAnalysisFragment : BaseVMFragment<FragmentPaiPanDetailsAnalysisBinding, PaiPanDetailsVm>(
    R.layout.fragment_pai_pan_details_analysis) {

    //排盘数据
    lateinit var mPaiPanBean: PaiPanBeanRoot
    //排盘对象
    var userInfo: UserInfo?=null
    //古籍选择
    var mSelectGuJiName = "穷通宝鉴"
    //古籍列表
    var mGujiList= arrayListOf("穷通宝鉴", "滴天髓", "三命通会", "八字提要", "神峰通考", "天元巫咸", "五行经纪", "李虚中命书")
    //图表标题
    var mChartTitles = arrayListOf("五行力量","阴阳占比","藏干力量","藏干阴阳")

    //图表页面集合
    var mChartFragments = mutableListOf<PaiPanDetailsInfoChartFragment>()

    /**
     * Any non-null arguments bundle must hold a UserInfo under "user_info". The non-null cast
     * throws if that key is missing, and newInstance is what puts it there.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            userInfo = it.getSerializable("user_info") as UserInfo
        }
    }

    /**
     * Builds the popup and the chart pages only. No record data is needed here until an item in
     * the popup is clicked.
     */
    override fun initData() {
        //选择古籍pop
        val gujiPop = getDataBinding<PopGujiListBinding>(R.layout.pop_guji_list)
        val pop = createCenterPop(gujiPop)

        // Each row is checked when its name equals mSelectGuJiName. Since the default "穷通宝鉴" is in
        // mGujiList, exactly one row starts checked.
        gujiPop.rvList.vertical().bindData<String>(mGujiList, R.layout.item_list_guji) { itemView, s, pos ->
                    itemView.setText(R.id.tv_title,s)
                    itemView.getView<ImageView>(R.id.iv_check).isSelected = mSelectGuJiName==s
                    // A click stores the new choice and refreshes the whole list, so the old check
                    // clears. It then closes the popup and rewrites the reference text through
                    // setGuji.
                    itemView.itemView.setOnClickListener {
                        mSelectGuJiName = s
                        gujiPop.rvList.adapter!!.notifyDataSetChanged()
                        pop.dismiss()
                        setGuji()
                    }
                }
        // The popup ignores the back key and taps outside it, so picking a row is the only path in
        // this code that dismisses it.
        pop.setBackPressEnable(false);
        pop.setOutSideDismiss(false);
        pop.setBackPressEnable(false);
        //选择古籍点击
        mBinding.llGuji.setOnClickListener {
            // Shows the same popup instance on each click, so the check state kept in
            // mSelectGuJiName carries over between openings.
            pop.showPopupWindow()
        }
        //初始化图表Fragment
        initChartFragment()
        //初始化指示器
        initMagicIndicator()
    }

    /**
     * 初始化图表Fragment
     */
    fun initChartFragment() {
        //初始化图表Fragment
        mChartTitles.forEach {
            // Adds one chart page per title, in title order. This gives four pages whose positions
            // match the indexes used in initChart and the tab titles.
            mChartFragments.add(PaiPanDetailsInfoChartFragment.newInstance())
        }
        //viewpager绑定adapter
        mBinding.viewPager.defAdapter(childFragmentManager
            , mChartFragments, mChartFragments.size)
    }
    //初始化指示器
    private fun initMagicIndicator() {
        // Tab count comes from mChartTitles, the same list that sized mChartFragments, so each tab
        // lines up with one page.
        val commonNavigator = CommonNavigator(activity)
        commonNavigator.isSkimOver = true
        // Adjust mode makes the titles share the navigator width instead of scrolling.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mChartTitles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = MySimplePagerTitleView(context)
                simplePagerTitleView.text = mChartTitles[index]
                // Selected and normal sizes are both 16, so switching tabs changes only the title
                // color, not its size.
                simplePagerTitleView.setmSelectedSize(16)
                simplePagerTitleView.setmNormalSize(16)
                simplePagerTitleView.setNormalColor(simplePagerTitleView.resources.getColor(R.color.ff242629))
                simplePagerTitleView.setSelectedColor(simplePagerTitleView.resources.getColor(R.color.ff886C08))
                // Tapping a title moves the pager, and the bind below moves the tabs when the
                // pager is swiped. Together these keep both in step in either direction.
                simplePagerTitleView.setOnClickListener { mBinding.viewPager.currentItem = index }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // Wrap-content mode sizes the underline from the title text rather than the whole
                // tab. The line is 3dp tall and shifted by a 16dp x offset.
                indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                indicator.lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
                indicator.xOffset = UIUtil.dip2px(context, 16.0).toFloat()
                indicator.setColors(Color.parseColor("#886C08"))
                return indicator
            }
        }
        // The navigator has to be set on the indicator before ViewPagerHelper.bind links it to the
        // pager.
        mBinding.magicIndicator.navigator = commonNavigator
        //关联外部vp
        ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.viewPager)
    }

    /**
     * 设置排盘界面数据
     */
    @SuppressLint("SetTextI18n")
    fun setPaiPanData(paiPanBean: PaiPanBeanRoot) {
        //保存当前数据
        mPaiPanBean = paiPanBean
        //先天命盘
        mBinding.tvPaipanBailu.text = paiPanBean.chusheng.DL2
        // mPaiPanBean is assigned first because initChart and setGuji, called at the end, both
        // read it instead of the parameter.
        mBinding.tvPaipanHanlu.text = paiPanBean.chusheng.CL2

        //四柱数据
        mBinding.tvPaipanRigan.text = paiPanBean.BZ.rg
        mBinding.tvPaipanXingzuo.text = paiPanBean.system.XingZuo
        // Joins three fields with fixed text into one label: the month field, then "月 ", then the
        // getZheng field, then "耀日".
        mBinding.tvPaipanYuexiang.text = paiPanBean.system.getYueXiang+"月 "+paiPanBean.system.getZheng+"耀日"
        mBinding.tvPaipanXingxiu.text = paiPanBean.system.getXiu+paiPanBean.system.getAnimal+paiPanBean.system.getXiuLuck
        // Each palace label (body, life, conception, and the last pair) is its stem field followed
        // by its branch field, with no separator.
        mBinding.tvPaipanShengong.text = paiPanBean.BZ.Sg+paiPanBean.BZ.Sz
        mBinding.tvPaipanMinggong.text = paiPanBean.BZ.mg+paiPanBean.BZ.mz
        mBinding.tvPaipanTaiyuan.text = paiPanBean.BZ.tg+paiPanBean.BZ.tz
        mBinding.tvPaipanTaixi.text = paiPanBean.BZ.Tg+paiPanBean.BZ.Tz

        //格局数据
        mBinding.tvPaipanZhonglinag.text = "重量:"+paiPanBean.FX.gz
        // The pattern name, its explanation and its comment go to three separate views, each
        // taking the field as is.
        mBinding.tvPaipanGejue.text = paiPanBean.FX.cgg
        mBinding.tvPaipanGejueJiexi.text = paiPanBean.FX.cggj
        mBinding.tvPaipanGejueDianping.text = paiPanBean.FX.cgjs

        //图表数据显示
        initChart()
        //古籍参考
        setGuji()
    }
    //图表数据绑定
    fun initChart() {
        // Each of the four charts gets a fresh PaiPanChartBean, so the child pages never share one
        // data object.
        var chartData : PaiPanChartBean
        try {
            //五行力量图表数据
            chartData = PaiPanChartBean()
            // Titles, images and the five pie items below are built in the same order. Index i in
            // title, imgList, mList and proportionList therefore all describe the same element.
            chartData.title = arrayListOf("金", "木", "水", "火", "土")
            chartData.imgList = arrayListOf(R.mipmap.jin, R.mipmap.mu
                , R.mipmap.shui, R.mipmap.huo, R.mipmap.tu)

            var lists = mutableListOf<PieChartBean>()
            var item0 = PieChartBean()
            // Each value is a row of bazixinxi.zh, converted with toInt. Row 0 feeds this chart,
            // and rows 1, 3 and 4 feed the next three. Row 2 is not read.
            item0.value = (mPaiPanBean.bazixinxi.zh[0][0]).toInt()
            item0.color = resources.getColor(R.color.f0940b)
            lists.add(item0)
            var item1 = PieChartBean()
            item1.value = (mPaiPanBean.bazixinxi.zh[0][1]).toInt()
            item1.color = resources.getColor(R.color.ff45ad48)
            lists.add(item1)
            var item2 = PieChartBean()
            item2.value = (mPaiPanBean.bazixinxi.zh[0][2]).toInt()
            item2.color = resources.getColor(R.color.ff1360a8)
            lists.add(item2)
            var item3 = PieChartBean()
            item3.value = (mPaiPanBean.bazixinxi.zh[0][3]).toInt()
            item3.color = resources.getColor(R.color.ffe53538)
            lists.add(item3)
            var item4 = PieChartBean()
            item4.value = (mPaiPanBean.bazixinxi.zh[0][4]).toInt()
            item4.color = resources.getColor(R.color.af884f)
            lists.add(item4)
            chartData.mList = lists

            // Each share is an item's value divided by the row total. For a row of 2, 3, 1, 2, 2,
            // the total is 10 and the shares are 0.2, 0.3, 0.1, 0.2 and 0.2.
            val totalCount = mPaiPanBean.bazixinxi.zh[0].sum()
            val proportions = mutableListOf<Float>()
            chartData.mList.forEach {
                proportions.add(it.value.toFloat() / totalCount)
            }
            chartData.proportionList = proportions
            // Page 0 gets this data. Each page index here must match its position in mChartTitles.
            mChartFragments[0].setData(chartData)

            //阴阳占比图表数据
            chartData = PaiPanChartBean()
            chartData.title = arrayListOf("阴", "阳")
            chartData.imgList = arrayListOf(R.mipmap.yin, R.mipmap.yang)

            lists = mutableListOf<PieChartBean>()
            item0 = PieChartBean()
            // This is a two-item chart from row 1, with item 0 drawn in the first color and item 1
            // in the second, in the same order as the titles "阴", "阳".
            item0.value = (mPaiPanBean.bazixinxi.zh[1][0]).toInt()
            item0.color = resources.getColor(R.color.ff515151)
            lists.add(item0)
            item1 = PieChartBean()
            item1.value = (mPaiPanBean.bazixinxi.zh[1][1]).toInt()
            item1.color = resources.getColor(R.color.e6e6e6)
            lists.add(item1)
            chartData.mList = lists

            // Same share rule as above. For a row of 3 and 1, the shares are 0.75 and 0.25.
            val totalCount1 = mPaiPanBean.bazixinxi.zh[1].sum()
            val proportions1 = mutableListOf<Float>()
            chartData.mList.forEach {
                proportions1.add(it.value.toFloat() / totalCount1)
            }
            chartData.proportionList = proportions1
            mChartFragments[1].setData(chartData)

            //藏干力量图表
            chartData = PaiPanChartBean()
            chartData.title = arrayListOf("金", "木", "水", "火", "土")
            chartData.imgList = arrayListOf(
                R.mipmap.jin, R.mipmap.mu
                , R.mipmap.shui, R.mipmap.huo, R.mipmap.tu
            )

            lists = mutableListOf<PieChartBean>()
            item0 = PieChartBean()
            // Built the same way as the first chart, with the same five colors in the same order,
            // but reading row 3 instead of row 0.
            item0.value = mPaiPanBean.bazixinxi.zh[3][0].toInt()
            item0.color = resources.getColor(R.color.f0940b)
            lists.add(item0)
            item1 = PieChartBean()
            item1.value = mPaiPanBean.bazixinxi.zh[3][1].toInt()
            item1.color = resources.getColor(R.color.ff45ad48)
            lists.add(item1)
            item2 = PieChartBean()
            item2.value = mPaiPanBean.bazixinxi.zh[3][2].toInt()
            item2.color = resources.getColor(R.color.ff1360a8)
            lists.add(item2)
            item3 = PieChartBean()
            item3.value = mPaiPanBean.bazixinxi.zh[3][3].toInt()
            item3.color = resources.getColor(R.color.ffe53538)
            lists.add(item3)
            item4 = PieChartBean()
            item4.value = mPaiPanBean.bazixinxi.zh[3][4].toInt()
            item4.color = resources.getColor(R.color.af884f)
            lists.add(item4)
            chartData.mList = lists

            val totalCount2 = mPaiPanBean.bazixinxi.zh[3].sum()
            val proportions2 = mutableListOf<Float>()
            chartData.mList.forEach {
                proportions2.add(it.value.toFloat() / totalCount2)
            }
            chartData.proportionList = proportions2
            mChartFragments[2].setData(chartData)

            //藏干阴阳图表数据
            chartData = PaiPanChartBean()
            chartData.title = arrayListOf("阴","阳")
            chartData.imgList = arrayListOf(R.mipmap.yin, R.mipmap.yang)

            lists = mutableListOf<PieChartBean>()
            item0 = PieChartBean()
            // This chart repeats the two-item layout and colors of the second chart, taking its
            // values from row 4.
            item0.value = (mPaiPanBean.bazixinxi.zh[4][0]).toInt()
            item0.color = resources.getColor(R.color.ff515151)
            lists.add(item0)
            item1 = PieChartBean()
            item1.value = (mPaiPanBean.bazixinxi.zh[4][1]).toInt()
            item1.color = resources.getColor(R.color.e6e6e6)
            lists.add(item1)
            chartData.mList = lists

            val totalCount3 = mPaiPanBean.bazixinxi.zh[4].sum()
            val proportions3 = mutableListOf<Float>()
            chartData.mList.forEach {
                proportions3.add(it.value.toFloat() / totalCount3)
            }
            chartData.proportionList = proportions3
            // Any exception in the block, such as a row shorter than the indexes read, is caught
            // and dropped. Pages set before the failure keep their new data, and later pages keep
            // whatever they had.
            mChartFragments[3].setData(chartData)
        } catch (e: Exception) {
        }
    }

    /**
     * 设置古籍参考
     */
    @SuppressLint("SetTextI18n")
    fun setGuji() {
        // Each of the eight names in mGujiList has a branch below. Multi-part texts are joined
        // with newlines in numbered order, and single-field texts are used as they are.
        var content = ""
        when (mSelectGuJiName) {
            "李虚中命书"-> content = mPaiPanBean.FX.lixuzhongmingshu1+"\n"+ mPaiPanBean.FX.lixuzhongmingshu2
            "五行经纪"-> content = mPaiPanBean.FX.wuxingjingji1+"\n"+ mPaiPanBean.FX.wuxingjingji2+"\n"+ mPaiPanBean.FX.wuxingjingji3+"\n"+
                    mPaiPanBean.FX.wuxingjingji4+"\n"+ mPaiPanBean.FX.wuxingjingji5+"\n"+ mPaiPanBean.FX.wuxingjingji6
            "八字提要"-> content = mPaiPanBean.FX.bazitiyao1+"\n"+ mPaiPanBean.FX.bazitiyao2+"\n"+ mPaiPanBean.FX.bazitiyao3
            "神峰通考"-> content = mPaiPanBean.FX.shenfengtongkao1+"\n"+ mPaiPanBean.FX.shenfengtongkao2+"\n"+ mPaiPanBean.FX.shenfengtongkao3
            "天元巫咸"-> content = mPaiPanBean.FX.tianwuwuxian
            "滴天髓"-> content = mPaiPanBean.FX.ditiansui
            "穷通宝鉴"-> content = mPaiPanBean.FX.qiongtongbaojian
            "三命通会"-> content = mPaiPanBean.FX.sanmingtonghui1+"\n"+ mPaiPanBean.FX.sanmingtonghui2+"\n"+ mPaiPanBean.FX.sanmingtonghui3+"\n"+
                    mPaiPanBean.FX.sanmingtonghui4
        }
        // The heading is rewritten with the new choice on every call, even when the content
        // matches the previous one.
        mBinding.tvPaipanGujiName.text  = "古籍参考："+mSelectGuJiName
        mBinding.tvPaipanGujiContent.text  = content
    }

    override fun initObserve() {
    }

    companion object {
        /**
         * newInstance puts "user_info", which onCreate reads back.
         */
        @JvmStatic
        fun newInstance(userInfo: UserInfo) =
            PaiPanDetailsAnalysisFragment().apply {
                // The UserInfo goes into the arguments bundle, so it must be Serializable. It is
                // stored there rather than in a field so that onCreate can read it back when the
                // fragment is recreated.
                arguments = Bundle().apply {
                    putSerializable("user_info", userInfo)
                }
            }
    }
}
