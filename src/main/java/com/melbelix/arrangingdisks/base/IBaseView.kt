/*
 * Setup hooks that the base activity and fragment classes call in the order declared here.
 */
package com.melbelix.arrangingdisks.base

import android.os.Bundle

interface IBaseView {

    fun initView(savedInstanceState: Bundle?)
    fun initObserve()
    fun initData()

}
