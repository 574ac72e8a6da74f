/*
 * Shows a list of models as swipeable pages in an inner ViewPager. Each page is an image that the
 * Adapter fills and whose clicks go to the Delegate, optionally with a caption. setData rebuilds
 * all pages at once and resets to the first. Auto-play advances one page every three seconds and
 * wraps around, running only while the view is attached and holds more than one page. Set the
 * adapter and delegate before setData, because pages are filled and wired as they are built.
 */
package com.jalvitra.shimi.comn.widgets.bgabanner

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.facebook.drawee.view.SimpleDraweeView

/** A paging image banner over ViewPager, with optional auto-play every 3 s. */
class BGABanner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    fun interface Delegate<V : View, M> {
        fun onBannerItemClick(banner: BGABanner, itemView: V, model: M?, position: Int)
    }

    interface Adapter<V : View, M> {
        fun fillBannerItem(banner: BGABanner, itemView: V, model: M?, position: Int)
    }

    private val pager = Pager(context)
    val viewPager: ViewPager? get() = pager
    private var itemAdapter: Adapter<*, *>? = null
    private var itemDelegate: Delegate<*, *>? = null
    private var pages: List<View> = emptyList()
    private var autoPlay = false
    private val playTask = Runnable {
        // With 3 pages the index goes 0, 1, 2, 0; restartPlay then posts the next step, so each
        // step schedules the one after it.
        pager.currentItem = (pager.currentItem + 1) % pages.size
        restartPlay()
    }

    private val pagerAdapter = object : PagerAdapter() {
        override fun getCount() = pages.size
        override fun isViewFromObject(view: View, obj: Any) = view === obj
        // Pages are built up front in setData, so this only attaches the stored view and returns
        // it as its own key.
        override fun instantiateItem(container: ViewGroup, position: Int): Any =
            pages[position].also { container.addView(it) }
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = container.removeView(obj as View)
        // Makes notifyDataSetChanged drop the old pages after setData.
        override fun getItemPosition(obj: Any) = PagerAdapter.POSITION_NONE
    }

    init {
        pager.adapter = pagerAdapter
        addView(pager)
    }

    fun setAdapter(adapter: Adapter<*, *>) {
        itemAdapter = adapter
    }

    fun setDelegate(delegate: Delegate<*, *>) {
        itemDelegate = delegate
    }

    fun setData(models: List<*>?, tips: List<String>?) {
        // Captions pair with models by index; a missing or shorter tips list leaves the remaining
        // pages without one.
        pages = models.orEmpty().mapIndexed { i, m -> makePage(m, i, tips?.getOrNull(i)) }
        pagerAdapter.notifyDataSetChanged()
        // Jumps back to page 0 without animation.
        pager.setCurrentItem(0, false)
        // Restarts the countdown so the first page gets a full interval.
        restartPlay()
    }

    fun setAutoPlayAble(autoPlayAble: Boolean) {
        autoPlay = autoPlayAble
        restartPlay()
    }

    fun setAllowUserScrollable(allow: Boolean) {
        // Only touch swiping is affected; setCurrentItem and auto-play still move pages.
        pager.scrollable = allow
    }

    fun setCurrentItem(item: Int) {
        pager.currentItem = item
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Auto-play turned on before attaching starts here, since restartPlay posts nothing while
        // detached.
        restartPlay()
    }

    override fun onDetachedFromWindow() {
        // Stops the chain so no step runs while the view is off-screen.
        removeCallbacks(playTask)
        super.onDetachedFromWindow()
    }

    private fun restartPlay() {
        // Removing first keeps at most one pending step, however often this is called.
        removeCallbacks(playTask)
        if (autoPlay && pages.size > 1 && isAttachedToWindow) postDelayed(playTask, 3000)
    }

    @Suppress("UNCHECKED_CAST")
    private fun makePage(model: Any?, position: Int, tip: String?): View {
        // The adapter fills this image, and a click reports the image itself, not the caption
        // wrapper.
        val image = SimpleDraweeView(context)
        (itemAdapter as Adapter<View, Any?>?)?.fillBannerItem(this, image, model, position)
        image.setOnClickListener {
            (itemDelegate as Delegate<View, Any?>?)?.onBannerItemClick(this, image, model, position)
        }
        // Without a tip the image is the page; with one, the caption sits at the bottom of a
        // wrapping FrameLayout.
        if (tip == null) return image
        return FrameLayout(context).apply {
            addView(image)
            val caption = TextView(context).apply { text = tip; setTextColor(Color.WHITE) }
            addView(caption, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        }
    }

    /** A ViewPager whose touch swiping can be switched off. */
    private class Pager(context: Context) : ViewPager(context) {
        var scrollable = true

        /**
         * Returning false while scrollable is off stops the pager from intercepting or consuming
         * drags.
         */
        override fun onInterceptTouchEvent(ev: MotionEvent) = scrollable && super.onInterceptTouchEvent(ev)

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouchEvent(ev: MotionEvent) = scrollable && super.onTouchEvent(ev)
    }
}
