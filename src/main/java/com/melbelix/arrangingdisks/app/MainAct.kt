/*
 * Runs the main screen: three bottom tabs, each tied to a fragment that the tab layout shows in
 * the vpFragment container. initData builds the fragments and tab entities from parallel arrays
 * indexed by tab position. Choosing the second tab while the "login_user" MMKV store holds no
 * token skips the press animation and shows a login prompt. On each resume the view model asks for
 * a new token. The observers in initObserve then clear or fill the "login_user" store and post on
 * "refresh_user" so listeners reload user data.
 */
package com.melbelix.arrangingdisks.app

import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melbelix.arrangingdisks.R
import com.melbelix.arrangingdisks.app.bean.LoginData
import com.melbelix.arrangingdisks.app.paipan.PaiPanFragment
import com.melbelix.arrangingdisks.app.paipan.PaiPanListFragment
import com.melbelix.arrangingdisks.base.BaseVMActivity
import com.melbelix.arrangingdisks.databinding.ActMainBinding
import com.melbelix.arrangingdisks.ext.OtherWise
import com.melbelix.arrangingdisks.ext.Success
import com.melbelix.arrangingdisks.ext.getValue
import com.melbelix.arrangingdisks.ext.openMmkv
import com.melbelix.arrangingdisks.ext.postValue
import com.melbelix.arrangingdisks.ext.showHintPop
import com.melbelix.arrangingdisks.ext.toJson

class MainAct : BaseVMActivity<ActMainBinding, MainVm>(R.layout.act_main) {

    /**
     * All passed arguments are ignored; the base always gets a transparent status bar and
     * navigation bar, dark font, and isAuto and isFit both false.
     */
    override fun initImmersionBar(
        color: Int,
        isAuto: Boolean,
        isDarkFont: Boolean,
        isFit: Boolean,
        navibar_color: Int
    ) {
        super.initImmersionBar(
            R.color.color_transparent, false, true, false, R.color.color_transparent
        )

    }

    /**
     * Assigned in initData; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mFragments: ArrayList<Fragment>

    /**
     * Titles and both icon arrays are read by the same index, so position 1 here is the
     * login-gated tab in onTabSelect.
     */
    private val mTitles = arrayListOf("排盘", "归档", "我的")
    private val mTabEntities = ArrayList<CustomTabEntity>()

    private val mIconUnselectIds = intArrayOf(
        R.mipmap.icon_main_menu1,
        R.mipmap.icon_main_menu2,
        R.mipmap.icon_main_menu3
    )
    private val mIconSelectIds = intArrayOf(
        R.mipmap.icon_main_menu1_sel,
        R.mipmap.icon_main_menu2_sel,
        R.mipmap.icon_main_menu3_sel
    )

    /**
     * List order sets the tab each fragment belongs to and must match mTitles.
     */
    private fun getFragments(): ArrayList<Fragment> {
        val fragments = arrayListOf<Fragment>(
            PaiPanFragment.newInstance(),
            PaiPanListFragment.newInstance(),
            MineFrag.newInstance()
        )
        return fragments
    }

    override fun initData() {
        mFragments = getFragments()
        // The loop runs over mTitles.indices, so each icon array needs at least as many entries.
        // Entities are appended, so a second call would add the tabs twice.
        for (i in mTitles.indices) {
            mTabEntities.add(TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]))
        }
        mBinding.tableLayout.setTabData(
            mTabEntities,
            this@MainAct,
            mBinding.vpFragment.id,
            mFragments
        )

        mBinding.tableLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Only position 1 is gated; a null or empty stored token counts as logged out.
                if (position==1){//归档
                    if ( getValue(openMmkv("login_user"), "login_user_token").isNullOrEmpty()){
                        this@MainAct.showHintPop("请登录", "取消", "确定"){
                            LoginAct.start(this@MainAct)
                        }
                        // Returns before the scale animation, so a blocked selection is not
                        // animated.
                        return
                    }
                }

                // Expects the tab layout's first child to be a LinearLayout whose children are the
                // tab views in position order; any other layout breaks the cast.
                val tabView = mBinding.tableLayout.getChildAt(0) as LinearLayout
                val view = tabView.getChildAt(position)
                // Grows the tab view from 80% to 100% around its own centre (pivot 0.5 on both
                // axes) over 100 ms.
                val scaleAnimation = ScaleAnimation(
                    0.8f, 1.0f, 0.8f, 1.0f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f
                )
                scaleAnimation.duration = 100
                view.startAnimation(scaleAnimation)
            }

            override fun onTabReselect(position: Int) {
            }
        })
        mBinding.tableLayout.notifyDataSetChanged()
    }


    override fun onResume() {
        // Checks the stored login with the server on every resume; initObserve decides from the
        // answer whether it is kept.
        mViewModel.getNewToken()
        super.onResume()
    }


    override fun initObserve() {
        mViewModel.refreshToken.observe(this) {
            // clear the stored login unless the result is empty or "false"
            val ext = if (it.isNullOrEmpty() or (it == "false")) {
                OtherWise
            } else {
                openMmkv("login_user").clearAll()
                Success(Unit)
            }
            // Posted from both branches, so listeners refresh whether or not the login was
            // cleared.
            LiveEventBus.get<String>("refresh_user").post("")
        }

        mViewModel.userInfo.observe(this) {
            // The JSON is parsed into LoginData; the phone must be non-null or the !! below
            // throws.
            var loginData = Gson().fromJson<LoginData>(it, object : TypeToken<LoginData>() {}.type)
            openMmkv("login_user").postValue("login_user_phone", loginData.phone!!)
            openMmkv("login_user").postValue("login_user_data", loginData.toJson())
            LiveEventBus.get<String>("refresh_user").post("")
        }
    }


    /**
     * Adapts a title and two icon resource ids to the CustomTabEntity interface that the tab
     * layout reads.
     */
    class TabEntity(
        var title: String,
        var selectedIcon: Int,
        var unSelectedIcon: Int
    ) : CustomTabEntity {
        override fun getTabTitle(): String {
            return title
        }

        override fun getTabSelectedIcon(): Int {
            return selectedIcon
        }

        override fun getTabUnselectedIcon(): Int {
            return unSelectedIcon
        }


    }
}
