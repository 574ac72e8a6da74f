// Stand-in for MagicIndicator (not served by any registry here): a scrollable row of titles with an indicator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import net.lucode.hackware.magicindicator.abs.IPagerNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData

class CommonNavigator(context: Context?) : FrameLayout(context!!), IPagerNavigator {
    var scrollPivotX = 0.5f
    var adapter: CommonNavigatorAdapter? = null
        set(value) {
            field?.listener = null
            field = value
            // An adapter reports to one navigator only, and giving it to a second navigator
            // replaces the first one's listener, unlike MagicIndicator, whose adapter keeps a set
            // of observers.
            value?.listener = { notifyDataSetChanged() }
            if (attached) notifyDataSetChanged()
        }

    private var attached = false
    private var scroller: HorizontalScrollView? = null
    private var titles: List<IPagerTitleView> = emptyList()
    private var indicator: IPagerIndicator? = null
    private var positions: List<PositionData> = emptyList()
    private var current = 0
    private var lastScroll = 0f

    override fun onAttachToMagicIndicator() {
        attached = true
        notifyDataSetChanged()
    }

    override fun notifyDataSetChanged() {
        removeAllViews()
        scroller = null
        titles = emptyList()
        indicator = null
        positions = emptyList()
        val adapter = this.adapter ?: return
        val row = LinearLayout(context)
        titles = List(adapter.getCount()) { adapter.getTitleView(context, it) }
        for (title in titles) {
            // Titles always take their own width here, since there is no adjust mode, unlike
            // MagicIndicator's CommonNavigator, which can spread titles evenly across the width.
            row.addView(title as View, LinearLayout.LayoutParams(WRAP_CONTENT, MATCH_PARENT).apply { gravity = Gravity.CENTER })
        }
        val content = FrameLayout(context)
        content.addView(row, LayoutParams(WRAP_CONTENT, MATCH_PARENT))
        indicator = adapter.getIndicator(context)
        (indicator as? View)?.let { content.addView(it, LayoutParams(MATCH_PARENT, MATCH_PARENT)) }
        val scroller = HorizontalScrollView(context)
        scroller.isHorizontalScrollBarEnabled = false
        scroller.isFillViewport = true
        scroller.addView(content, LayoutParams(WRAP_CONTENT, MATCH_PARENT))
        addView(scroller, LayoutParams(MATCH_PARENT, MATCH_PARENT))
        this.scroller = scroller
        current = current.coerceAtMost(titles.size - 1).coerceAtLeast(0)
        select(current)
    }

    // Titles are only placed once laid out: then the indicator learns where they are.
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (titles.isEmpty()) return
        positions = titles.map { it as View }.map { PositionData(it.left, it.top, it.right, it.bottom) }
        indicator?.onPositionDataProvide(positions)
        scrollToTitle(current, false)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        indicator?.onPageScrolled(position, positionOffset, positionOffsetPixels)
        val leftToRight = position + positionOffset >= lastScroll
        lastScroll = position + positionOffset
        titles.getOrNull(position)?.onLeave(position, titles.size, positionOffset, leftToRight)
        titles.getOrNull(position + 1)?.onEnter(position + 1, titles.size, positionOffset, leftToRight)
    }

    override fun onPageSelected(position: Int) {
        current = position
        select(position)
        indicator?.onPageSelected(position)
        scrollToTitle(position, true)
    }

    override fun onPageScrollStateChanged(state: Int) {
        indicator?.onPageScrollStateChanged(state)
    }

    private fun select(index: Int) {
        titles.forEachIndexed { i, title ->
            if (i == index) title.onSelected(i, titles.size) else title.onDeselected(i, titles.size)
        }
    }

    private fun scrollToTitle(index: Int, smooth: Boolean) {
        val scroller = this.scroller ?: return
        val p = positions.getOrNull(index) ?: return
        val x = ((p.left + p.right) / 2f - scroller.width * scrollPivotX).toInt()
        if (smooth) scroller.smoothScrollTo(x, 0) else scroller.scrollTo(x, 0)
    }
}
