/*
 * Hosts a tabbed page: a ViewPager2 whose pages come from the tabs list, and a MagicIndicator
 * navigator that draws a scaling title for each tab with a dot under the selected one. initViews
 * sets up the pager, then the navigator, then fills tabs and calls refreshTabList, which notifies
 * both adapters and jumps to the requested tab. Both adapters read the same tabs list, so any
 * change to it must be followed by refreshTabList to keep titles and pages in step. The fragment
 * also times how long it stays visible between hide and show changes and reports stretches longer
 * than ten seconds.
 */
package com.abc.hzchenfeng.heyu.ui.find

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.jalvitra.shimi.R
import com.jalvitra.shimi.comn.base.BaseFragment
import com.jalvitra.shimi.comn.bean.beans.PagerTab
import com.jalvitra.shimi.comn.ext.dp
import com.jalvitra.shimi.comn.ext.dpf
import com.jalvitra.shimi.comn.ext.keepOffscreen
import com.jalvitra.shimi.comn.ext.onClick
import com.jalvitra.shimi.comn.ext.reportDuration
import com.jalvitra.shimi.comn.ext.saveValue
import com.jalvitra.shimi.comn.helper.CornerUtils
import com.jalvitra.shimi.comn.manager.UserManager
import com.jalvitra.shimi.comn.utils.ViewPager2Helper
import com.jalvitra.shimi.comn.widgets.indicator.ScaleTransitionPagerTitleView
import com.jalvitra.shimi.core.ui.sing.ui.SingHomeFragment
import com.jalvitra.shimi.ui.listen.ui.ListenParentFragment
import com.jalvitra.shimi.ui.theater.ui.theater.TheaterParentFragment
import com.abc.hzchenfeng.heyu.core.ui.main.dynamic_square.DynamicSquareFragment
import com.abc.hzchenfeng.heyu.core.ui.main.eldhome.RecommendTabFragment
import com.luck.picture.lib.tools.StatusBarUtil
import kotlinx.android.synthetic.main.fragment_find_container.*
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class HYFindParentFragment : BaseFragment() {

    /**
     * Shared by the pager adapter and the navigator adapter; the order here is both page order and
     * title order.
     */
    private val tabs = arrayListOf<PagerTab>()

    /**
     * Time in milliseconds when the page was last shown; set in initViews and on each un-hide, and
     * read on hide to measure the visible stretch.
     */
    private var startShowTime: Long = 0L


    /**
     * Built lazily on first access, which happens in initViewPager.
     */
    private val pagerAdapter: FragmentStateAdapter by lazy {
        object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return this@HYFindParentFragment.tabs.size
            }

            /**
             * After notifyDataSetChanged, ViewPager2 checks each existing fragment's id here; an
             * id matching no current tab's hash lets that fragment be dropped, while a match keeps
             * it.
             */
            override fun containsItem(itemId: Long): Boolean {
                return this@HYFindParentFragment.tabs.find { it.hashCode().toLong() == itemId } != null
            }

            /**
             * The id is the tab's hashCode, so two tabs with equal hashes would share an id;
             * getFragment builds its tag from this same id.
             */
            override fun getItemId(position: Int): Long {
                return this@HYFindParentFragment.tabs[position].hashCode().toLong();
            }

            override fun createFragment(position: Int): Fragment {
                // Maps typeCode to a page; any code not listed here, including an empty one, gets
                // SingHomeFragment.
                return when (this@HYFindParentFragment.tabs[position].typeCode) {
                    "Listen" -> {
                        ListenParentFragment()
                    }
                    "Dynamic" -> {
                        DynamicSquareFragment.newInstance()
                    }
                    "Video" -> {
                        RecommendTabFragment.newInstance(
                            PagerTab("推荐", "Recommend")
                        )
                    }
                    "AI" -> {
                        // The AI page comes from an ARouter route with ToTop set to true; the cast
                        // throws if navigation returns null or something that is not a Fragment.
                        Bundle().apply {
                            putBoolean("ToTop",true)
                        }.let {
                            ARouter.getInstance().build("/app/fragment/AIHallFragment").with(it).navigation() as Fragment
                        }
                    }
                    "Watch" -> {
                        TheaterParentFragment()
                    }
                    else -> {
                        SingHomeFragment.newInstance()
                    }
                }
            }
        }
    }

    private lateinit var navigator: CommonNavigator

    private fun selectTab(tabCode: String) {

        // A code not in tabs falls back to the first page: with AI disabled, tabs is [Video], "AI"
        // gives -1, so index 0 (Video) is shown.
        var selectIndex = tabs.indexOfFirst { tabCode == it.typeCode }
        if (selectIndex < 0) {
            selectIndex = 0
        }

        if (pagerAdapter.itemCount >= selectIndex) {
            // Passing false jumps to the page without the swipe animation.
            view_pager.setCurrentItem(selectIndex, false)
        }
    }


    private fun initMagicIndicator() {
        navigator = CommonNavigator(context)
        navigator.scrollPivotX = 0.65f
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabs.size
            }

            /**
             * 提示器的样式
             */
            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY with equal 6dp width and height and a 3dp radius turns the line
                // into a round dot of fixed size.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY;
                indicator.lineHeight = dpf(6)
                indicator.lineWidth = dpf(6)
                indicator.roundRadius = dpf(3)
                indicator.startInterpolator = AccelerateInterpolator();
                indicator.endInterpolator = DecelerateInterpolator(2.0f);
                indicator.yOffset = 12f
                indicator.setColors(Color.parseColor("#FF5991"), Color.parseColor("#FF5991"))
                return indicator
            }

            /**
             * 标题 view ，渐变视图
             */
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                log.info("getTitleView：$index")

                // The title scales between 0.85 and full size as the pager scrolls, and its color
                // moves between black_666 and black_333 on selection.
                return ScaleTransitionPagerTitleView(context).apply {
                    paint.isFakeBoldText = true
                    minScale = 0.85f;
                    text = tabs[index].typeName
                    textSize = 20f
                    setPadding(CornerUtils.dp2px(8), 0, CornerUtils.dp2px(8), 0)
                    normalColor =
                        ContextCompat.getColor(context, com.drarorex.sdk.R.color.black_666)
                    selectedColor =
                        ContextCompat.getColor(context, com.drarorex.sdk.R.color.black_333)
                    setOnClickListener {
                        // Assigning currentItem directly animates the swipe, unlike the jump in
                        // selectTab.
                        view_pager.currentItem = index
                    }
                }
            }

        }
        magic_indicator.navigator = navigator
        ViewPager2Helper.bind(magic_indicator, view_pager)
    }

    private fun initTabs() {
        // Cleared first so that repeated calls do not duplicate tabs.
        tabs.clear()
        // The AI tab is added only when enabled, so Video sits at index 1 when AI is on and at
        // index 0 when it is off.
        if (UserManager.getInstance().isAiEnabled()) {
            tabs.add(PagerTab("AI交友", "AI"))
        }
        tabs.add(PagerTab("视频交友", "Video"))
        // Asks for the AI tab; when it is absent, selectTab falls back to index 0.
        refreshTabList("AI")
    }

    private fun initViewPager() {
        view_pager.adapter = pagerAdapter
        view_pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Only the Watch page saves an origin value on selection; all other codes do
                // nothing here.
                when (this@HYFindParentFragment.tabs[position].typeCode) {
                    "Watch" -> {
                        saveValue(
                            "THEATER_FROM",
                            "TabWatchWatch"
                        )
                    }
                }
            }
        })
        view_pager.keepOffscreen(3)
    }

    private fun refreshTabList(selectTabCode: String? = null) {
        // With no tabs, nothing is notified or selected.
        if (tabs.isNotEmpty()) {
            // Both adapters are notified together, since pages and titles are counted from the
            // same tabs list.
            pagerAdapter.notifyDataSetChanged()
            navigator.notifyDataSetChanged()

            if (!selectTabCode.isNullOrEmpty()) {
                selectTab(selectTabCode)
            }
        }
    }

    fun scrollToTop() {
        getFragment(view_pager.currentItem)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_find_container
    }

    override fun initViews(rootView: View, savedInstanceState: Bundle?) {
        log.info("initViews")

        magic_indicator.run {
            val layoutParams =
                layoutParams as ConstraintLayout.LayoutParams
            // fromHome is false when arguments or the key are missing; when it is true, the top
            // spacer is hidden and the margin is zero, otherwise the indicator is pushed below the
            // status bar.
            val fromHome = arguments?.getBoolean("fromHome", false) ?: false
            view_top.visibility = if (fromHome) View.GONE else View.VISIBLE
            layoutParams.topMargin =
                if (fromHome) this@HYFindParentFragment.dp(0) else StatusBarUtil.getStatusBarHeight(requireContext())
            this.layoutParams = layoutParams
        }

        // initMagicIndicator must run before initTabs, because refreshTabList touches the
        // lateinit navigator and would throw if it were not yet assigned.
        initViewPager()
        initMagicIndicator()
        initTabs()
        make_sing.run {
            onClick {
                ARouter.getInstance().build("/record_music/activity/MakeListenActivity")
                    .navigation(requireContext())
            }
        }
        // Opens the first visibility window.
        startShowTime = System.currentTimeMillis()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        log.info("onHiddenChanged=$hidden")
        super.onHiddenChanged(hidden)

        getFragment(view_pager.currentItem)

        if (!hidden) {
            startShowTime = System.currentTimeMillis()
        } else {
            val currentTimeMillis = System.currentTimeMillis()
            // Only stretches longer than 10,000 ms are reported: shown at 0 and hidden at 12,000
            // reports, while hidden at 8,000 does not.
            if (currentTimeMillis - startShowTime > 10L * 1000) {
                reportDuration(
                    "Post",
                    startShowTime,
                    currentTimeMillis
                )
            }
        }
    }

    companion object {
        fun newInstance(): HYFindParentFragment {
            return HYFindParentFragment()
        }
    }

    fun getFragment(position: Int): Fragment? {
        // FragmentStateAdapter tags its child fragments with "f" plus the item id, so a tab hash
        // of 12345 gives the tag "f12345"; the result is null if that page was never created or
        // has been removed.
        return childFragmentManager.findFragmentByTag("f" + pagerAdapter.getItemId(position))
    }
}
