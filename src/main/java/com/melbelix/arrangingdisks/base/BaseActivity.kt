/*
 * Base activity that styles the status and navigation bars, inflates its layout into a data
 * binding, then runs the IBaseView hooks. Subclasses supply the binding type and layout id and
 * implement the three hooks.
 */
package com.melbelix.arrangingdisks.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.gyf.immersionbar.ImmersionBar
import com.melbelix.arrangingdisks.R

abstract class BaseActivity<V : ViewDataBinding>(
    @LayoutRes val layoutId: Int
) : AppCompatActivity(), IBaseView {

    /**
     * Reading it before onCreate sets it throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: V
        protected set


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initImmersionBar()
        // Set after the bar styling and before the hooks, so initView, initObserve and initData
        // can all use mBinding.
        mBinding = DataBindingUtil.setContentView(this, layoutId)
        initView(savedInstanceState)
        initObserve()
        initData()
    }

    /**
     * onCreate calls it with all defaults. The color arguments are color resource ids.
     */
    open fun initImmersionBar(
        color: Int = R.color.color_transparent,
        isAuto: Boolean = true,
        isDarkFont: Boolean = false,
        isFit: Boolean = false,
        navibar_color: Int = R.color.color_transparent
    ) {

        val mImmersionBar = ImmersionBar.with(this, false).apply {

            //重置所有栏目(默认white、黑色字体和透明导航栏)
            reset()

            //状态栏和导航栏颜色
            statusBarColor(color)
            navigationBarColor(navibar_color)

            //设置导航栏图标颜色为黑色,默认为白色
            navigationBarDarkIcon(true)

            // When true, the status bar text shade can follow the bar color automatically.
            if (isAuto) autoStatusBarDarkModeEnable(true)

            //状态栏字体是深色，不写默认为亮色
            statusBarDarkFont(isDarkFont)

            fullScreen(false)


            //解决布局与状态栏重叠问题
            fitsSystemWindows(isFit)

        }
        // The builder's settings take effect on the window only once init runs.
        mImmersionBar.init()

    }
}
