/*
 * Activity base that also creates a ViewModel of the VM type found by ClassUtils, scoped to this
 * activity, during initView.
 */
package com.melbelix.arrangingdisks.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.melbelix.arrangingdisks.base.util.ClassUtils

abstract class BaseVMActivity<V : ViewDataBinding, VM : BaseViewModel> (
    @LayoutRes layoutId: Int
) : BaseActivity<V>(layoutId) {

    lateinit var mViewModel:VM
        protected set
    protected open fun createViewModel() {
        val c = ClassUtils.getClass<VM>(this)
        // If no class is found, mViewModel stays unset and any later read throws.
        if (c == null) return
        mViewModel = ViewModelProvider(this).get(c)
    }

    /**
     * Subclasses that override this must call super, or no ViewModel is created.
     */
    override fun initView(savedInstanceState: Bundle?) {
        createViewModel()
    }
}
