/*
 * Scales a pager tab title between full size and minScale as MagicIndicator reports selection and
 * swipe progress.
 */
package com.jalvitra.shimi.comn.widgets.indicator

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/** Pager title shown at full size when selected, shrinking to [minScale] as it is left. */
class ScaleTransitionPagerTitleView(context: Context) : SimplePagerTitleView(context) {
    var minScale = 0.75f

    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        scale(1f)
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        scale(minScale)
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        // Linear from minScale to 1: with 0.75 and enterPercent 0.4, the scale is 0.75 + 0.25 *
        // 0.4 = 0.85.
        scale(minScale + (1f - minScale) * enterPercent)
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        // Mirror of onEnter: with leavePercent 0.4, the scale is 1 - 0.25 * 0.4 = 0.9.
        scale(1f + (minScale - 1f) * leavePercent)
    }

    private fun scale(value: Float) {
        scaleX = value
        scaleY = value
    }
}
