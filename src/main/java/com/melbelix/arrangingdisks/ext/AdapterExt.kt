/*
 * Installs a MyFrageStatePagerAdapter over the given fragments on a ViewPager and shows the first
 * page.
 */
package com.melbelix.arrangingdisks.ext

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.melbelix.arrangingdisks.view.MyFrageStatePagerAdapter

/**
 * Keeps every page alive offscreen. For example, with 4 fragments the limit is 4.
 */
fun ViewPager.defAdapter(
    fragmentManager: FragmentManager,
    fragmentList: List<Fragment>
) = defAdapter(fragmentManager, fragmentList, fragmentList.size)


fun ViewPager.defAdapter(
    fragmentManager: FragmentManager,
    fragmentList: List<Fragment>,
    offscreen: Int
) {
    adapter = MyFrageStatePagerAdapter(fragmentManager, fragmentList)
    offscreenPageLimit = offscreen
    currentItem = 0
}
