/*
 * Base fragment that inflates its layout into a data binding in onCreateView. It runs the
 * IBaseView hooks from onActivityCreated and calls lazyLoadData only on the first onResume.
 */
package com.melbelix.arrangingdisks.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar

abstract class BaseFragment<V : ViewDataBinding>(
    @LayoutRes val layoutId: Int
) : Fragment(), IBaseView {

    lateinit var mBinding: V
        protected set

    //数据绑定是否初始化完成
    val isDataBindingInitialized get() = this::mBinding.isInitialized

    protected lateinit var mImmersionBar: ImmersionBar
    //首次加载
    var mIsFirstLoad: Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView(savedInstanceState)
        initObserve()
        initData()
    }

    override fun onResume() {
        super.onResume()
        // The flag is not reset here, so later resumes skip lazyLoadData unless something sets
        // mIsFirstLoad back to true.
        if (mIsFirstLoad) {
            lazyLoadData()
            mIsFirstLoad = false
        }
    }


    protected open fun lazyLoadData() {}

}
