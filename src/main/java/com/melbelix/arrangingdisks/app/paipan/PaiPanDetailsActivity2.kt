/*
 * Shows one person's detailed chart in two tabs, personal detail and smart analysis, both fed by
 * one request. initData reads the UserInfo passed in the intent, builds both fragments and the tab
 * indicator, then asks the view model for paipan2. The observer hands each result to both
 * fragments. The more button opens a save pop that, for a logged-in user, fills phone and zodiac
 * into the same userInfo and sends it to the view model, and getPaiPan reruns the request with a
 * new siLing value.
 */
package com.melbelix.arrangingdisks.app.paipan

import android.content.Context
import android.graphics.Color
import androidx.fragment.app.Fragment
import com.melbelix.arrangingdisks.R
import com.melbelix.arrangingdisks.app.LoginAct
import com.melbelix.arrangingdisks.app.bean.UserInfo
import com.melbelix.arrangingdisks.app.isLogin
import com.melbelix.arrangingdisks.base.BaseVMActivity
import com.melbelix.arrangingdisks.databinding.ActivityPaiPanDetails2Binding
import com.melbelix.arrangingdisks.databinding.SavePopBinding
import com.melbelix.arrangingdisks.ext.createPop
import com.melbelix.arrangingdisks.ext.defAdapter
import com.melbelix.arrangingdisks.ext.getDataBinding
import com.melbelix.arrangingdisks.ext.getValue
import com.melbelix.arrangingdisks.ext.openMmkv
import com.melbelix.arrangingdisks.ext.show
import com.melbelix.arrangingdisks.ext.showHintPop
import com.melbelix.arrangingdisks.ext.toast
import com.melbelix.arrangingdisks.view.MySimplePagerTitleView
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import razerdp.basepopup.BasePopupWindow

class PaiPanDetailsActivity2:BaseVMActivity<ActivityPaiPanDetails2Binding,PaiPanDetailsVm>(R.layout.activity_pai_pan_details2) {

    var userInfo: UserInfo?=null
    lateinit var mPaiPanInfoFragment: PaiPanDetailsInfoFragment
    lateinit var mPaiPanAnalysisFragment: PaiPanDetailsAnalysisFragment
    /**
     * Tab titles: index i labels page i of mFragments, so both lists must keep the same order and
     * size.
     */
    var mTitleList= arrayListOf("个人细盘","智能分析")
    var mFragments: MutableList<Fragment> = ArrayList()
    /**
     * Ignores the arguments it receives and always applies a transparent status and navigation bar
     * with dark font and no fitting.
     */
    override fun initImmersionBar(color: Int, isAuto: Boolean, isDarkFont: Boolean,isFit: Boolean, navibar_color: Int) {
        super.initImmersionBar(R.color.color_transparent, false, true, false,R.color.color_transparent)
    }

    override fun initData() {

        val mBundle = intent.extras
        mBinding.ivBack.setOnClickListener {
            finish()
        }
        // Each tap inflates a new pop and binding, so the save listener is attached to a fresh
        // view every time.
        mBinding.ivMore.setOnClickListener {
            val savePop = getDataBinding<SavePopBinding>(R.layout.save_pop)
            val save = createPop(savePop)
            savePop.clSave.setOnClickListener {

                // When not logged in, the user is only offered the login screen and nothing is
                // saved.
                if (!isLogin()) {
                    showHintPop("请登录", "取消", "确定") {
                        LoginAct.start(this)
                    }
                    return@setOnClickListener
                } else {
                    // The phone is read from the login store with !!, so a logged-in state without
                    // a stored phone throws here.
                    userInfo?.phone = openMmkv("login_user").getValue(
                        "login_user_phone"
                    )!!
                    // Clearing the zodiac makes the check below recompute it from year on every
                    // save.
                    userInfo?.shengxiao = ""
                }
                if( userInfo!!.shengxiao.isNullOrEmpty() ){
                    // Integer.parseInt throws if year is not a plain integer; for example, a year
                    // of "1990" leads to getYear(1990).
                    userInfo!!.shengxiao =getYear( Integer.parseInt(userInfo!!.year!!))
                }
                mViewModel.save(userInfo!!)
                save.dismiss()
            }
            save.setPopupGravityMode(
                BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE,
                BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR
            )
            save.showPopupWindow(mBinding.ivMore)
        }
        // userInfo must be filled here, before initFragment and paipan2 below, which both
        // dereference it with !!. A missing extra leaves it null, and they throw.
        mBundle?.let {
            userInfo=it.getSerializable("user_info") as UserInfo
        }
        initFragment()
        initMagicIndicator()
        mViewModel.paipan2(userInfo!!)

    }

    /**
     * Shows the loading state, stores siLing on the shared userInfo and repeats the request. The
     * paipan2 observer switches back to content when the result arrives, and the default empty
     * string resets siLing.
     */
    fun getPaiPan(siLing:String=""){
        mBinding.statusView.showLoading()
        userInfo!!.siLing=siLing
        mViewModel.paipan2(userInfo!!)
    }
     /**
      * Both fragments receive the same userInfo object, and the page order set here is the order
      * the titles in mTitleList refer to.
      */
     private fun initFragment() {
        mPaiPanInfoFragment=PaiPanDetailsInfoFragment.newInstance(userInfo!!)
         mPaiPanAnalysisFragment=PaiPanDetailsAnalysisFragment.newInstance(userInfo!!)
        mFragments.add(mPaiPanInfoFragment)
         mFragments.add(mPaiPanAnalysisFragment)


        mBinding.viewPager.defAdapter(supportFragmentManager,mFragments,mFragments.size)
    }

    /**
     * 初始化
     */
    private fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.setSkimOver(true)
         commonNavigator.isAdjustMode=true//关键他可以动态调整每个占比  好像占满全屏幕 然后依次匀分
        // Builds one title view per entry in mTitleList, and tapping a title moves the pager to
        // that index.
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitleList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                     val simplePagerTitleView = MySimplePagerTitleView(context)
                simplePagerTitleView.text = mTitleList.get(index)
                simplePagerTitleView.setmSelectedSize(16)

                simplePagerTitleView.setmNormalSize(16)
                simplePagerTitleView.normalColor = simplePagerTitleView.resources.getColor(R.color.ff242629)
                simplePagerTitleView.selectedColor = simplePagerTitleView.resources.getColor(R.color.ff886C08)
                simplePagerTitleView.setOnClickListener {
                    mBinding.viewPager.setCurrentItem(index)
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // The line spans the title text width, is 3dp high and has a 6dp x offset.
                indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                indicator.lineHeight = UIUtil.dip2px(context,3.0).toFloat()
                indicator.xOffset = UIUtil.dip2px(context,6.0).toFloat()


                indicator.setColors(Color.parseColor("#886C08"))
                return indicator
            }
        }
        mBinding.magicIndicator.navigator = commonNavigator
        // Pager scroll and selection events drive the indicator, while the title click listeners
        // handle the other direction.
        ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.viewPager)

    }
    override fun initObserve() {

        mViewModel.mSave.observe(this){
            toast("保存成功")
        }
        // Each result goes to both lateinit fragments, so initFragment must have run first.
        // Showing ivMore only here means the save menu appears only after a result has loaded.
        mViewModel.paipan2.observe(this){
            mBinding.ivMore.show()
            mPaiPanInfoFragment.setPaiPanData(it)
            mPaiPanAnalysisFragment.setPaiPanData(it)
            mBinding.statusView.showContent()
        }
    }
    /**
     * Maps a year to its zodiac animal by counting from 1900, a rat year: 1990 gives 90 % 12 = 6,
     * which is "马". Years before 1900 return "未知" instead of producing a negative index.
     */
    fun getYear(year: Int): String {
        if (year < 1900) {
            return "未知"
        }

        val animals = arrayOf("鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪")
        val index = (year - 1900) % 12

        return animals[index]
    }
}
