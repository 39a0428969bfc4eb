/*
 * Fragment base that creates its ViewModel in onCreateView, before the binding is inflated, so it
 * exists by the time the IBaseView hooks run.
 */
package com.melbelix.arrangingdisks.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.melbelix.arrangingdisks.base.util.ClassUtils

abstract class BaseVMFragment<V : ViewDataBinding, VM : BaseViewModel>(
    @LayoutRes layoutId: Int
) : BaseFragment<V>(layoutId) {

     lateinit var mViewModel: VM

    /**
     * Passing an owner such as the host activity scopes the ViewModel to it, so several fragments
     * can share one instance. Null scopes it to this fragment.
     */
    protected open fun createViewModel(owner: ViewModelStoreOwner? = null) {
        // If no class is found, mViewModel stays unset and reading it throws.
        val c = ClassUtils.getClass<VM>(this) ?: return
        mViewModel = ViewModelProvider(owner ?: this).get(c)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        createViewModel()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Empty, so subclasses need not call super.
     */
    override fun initView(savedInstanceState: Bundle?) {
    }

}
