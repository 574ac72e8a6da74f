/*
 * Links a ViewPager2 to a MagicIndicator by registering a page-change callback that forwards every
 * scroll, selection and scroll-state event unchanged.
 */
package com.jalvitra.shimi.comn.utils

import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator

/** Makes a [MagicIndicator] follow a [ViewPager2]'s paging. */
object ViewPager2Helper {
    @JvmStatic
    fun bind(indicator: MagicIndicator, pager: ViewPager2) {
        // The callback is never unregistered, so bind once per pair; a second bind forwards each
        // event twice.
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                indicator.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                indicator.onPageScrollStateChanged(state)
            }
        })
    }
}
