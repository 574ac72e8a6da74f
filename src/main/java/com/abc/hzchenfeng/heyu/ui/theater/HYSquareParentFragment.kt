/*
 * Hosts a ViewPager2 of child fragments, with a MagicIndicator tab strip above it, and picks which
 * fragment each page shows from the type code of its PagerTab. The mTabTitles list drives both the
 * pager adapter and the navigator adapter, so both are notified whenever it changes. initViews
 * must run initViewPager, then initMagicIndicator, then initTabs, because refreshTabList touches
 * the lateinit navigator. Showing and hiding this fragment times the visible period and reports it
 * when it lasts long enough.
 */
package com.abc.hzchenfeng.heyu.ui.theater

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
import com.jalvitra.shimi.comn.ext.dp2px
import com.jalvitra.shimi.comn.ext.dp2pxInt
import com.jalvitra.shimi.comn.ext.onSingleClick
import com.jalvitra.shimi.comn.ext.reportEvent
import com.jalvitra.shimi.comn.ext.reportStayTime
import com.jalvitra.shimi.comn.ext.setupPager
import com.jalvitra.shimi.comn.helper.DimenHelper
import com.jalvitra.shimi.comn.helper.PrefsHelper
import com.jalvitra.shimi.comn.manager.UserManager
import com.jalvitra.shimi.comn.utils.ViewPager2Helper
import com.jalvitra.shimi.comn.widgets.indicator.ScaleTransitionPagerTitleView
import com.jalvitra.shimi.core.ui.sing.ui.SingHomeFragment
import com.jalvitra.shimi.ui.listen.ui.ListenParentFragment
import com.jalvitra.shimi.ui.theater.ui.theater.TheaterParentFragment
import com.abc.hzchenfeng.heyu.core.ui.main.dynamic_square.DynamicSquareFragment
import com.abc.hzchenfeng.heyu.core.ui.main.eldhome.RecommendTabFragment
import com.luck.picture.lib.tools.StatusBarUtil
import kotlinx.android.synthetic.main.fragment_square_container.*
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class HYSquareParentFragment : BaseFragment() {

    companion object {
        fun newInstance(): HYSquareParentFragment {
            return HYSquareParentFragment()
        }
    }

    /**
     * Finds the first tab whose typeCode equals the given code; if none matches, currentItem stays
     * 0, so an unknown code selects the first tab.
     */
    private fun switchToTab(currentTabCode: String) {
        var currentItem = 0
        for ((index, it) in mTabTitles.withIndex()) {
            if (currentTabCode == it.typeCode) {
                currentItem = index
                break
            }
        }
        // A matching index is always below itemCount, and an unmatched search yields 0, so this
        // check passes whenever the list is non-empty.
        if (mPagerAdapter.itemCount >= currentItem) {
            view_pager.setCurrentItem(currentItem, false)
        }
    }

    /**
     * Assigned in initMagicIndicator; refreshTabList reads it, so calling refreshTabList before
     * initMagicIndicator throws UninitializedPropertyAccessException.
     */
    private lateinit var mCommonNavigator: CommonNavigator

    private fun initMagicIndicator() {
        // The count and title text are read from mTabTitles on each call, so the strip follows the
        // list after notifyDataSetChanged.
        mCommonNavigator = CommonNavigator(context)
        mCommonNavigator.scrollPivotX = 0.65f
        mCommonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTabTitles.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                // With MODE_EXACTLY, a line width and height of 6dp and a corner radius of 3dp,
                // the indicator draws as a round dot rather than an underline.
                val linePagerIndicator = LinePagerIndicator(context)
                linePagerIndicator.mode = LinePagerIndicator.MODE_EXACTLY
                linePagerIndicator.lineHeight = dp2px(6).toFloat()
                linePagerIndicator.lineWidth = dp2px(6).toFloat()
                linePagerIndicator.roundRadius = dp2px(3).toFloat()
                linePagerIndicator.startInterpolator = AccelerateInterpolator()
                linePagerIndicator.endInterpolator = DecelerateInterpolator(2.0f)
                // yOffset is a raw pixel value, unlike the dp-converted sizes above.
                linePagerIndicator.yOffset = 12f
                linePagerIndicator.setColors(
                    Color.parseColor("#FF5991"),
                    Color.parseColor("#FF5991")
                )
                return linePagerIndicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                logger.info("getTitleView：$index")
                val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
                simplePagerTitleView.paint.isFakeBoldText = true
                simplePagerTitleView.minScale = 0.85f
                // index comes from the navigator and is below getCount(), which is
                // mTabTitles.size, so this lookup stays in range.
                simplePagerTitleView.text = mTabTitles[index].typeName
                simplePagerTitleView.textSize = 20f
                simplePagerTitleView.setPadding(
                    DimenHelper.dpToPx(8),
                    0,
                    DimenHelper.dpToPx(8),
                    0
                )
                simplePagerTitleView.normalColor =
                    ContextCompat.getColor(context, com.drarorex.sdk.R.color.black_666)
                simplePagerTitleView.selectedColor =
                    ContextCompat.getColor(context, com.drarorex.sdk.R.color.black_333)
                // Clicking a title moves the pager, and the binding below carries the pager's
                // scroll back to the strip.
                simplePagerTitleView.setOnClickListener {
                    view_pager.currentItem = index
                }
                return simplePagerTitleView
            }
        }
        magic_indicator.navigator = mCommonNavigator
        //注释之后ViewPager滑动就跟 MagicIndicator不关联了
        ViewPager2Helper.bind(magic_indicator, view_pager)
    }

    /**
     * The one source of tab order for the pager adapter, the navigator and switchToTab; it is
     * filled only by initTabs.
     */
    private val mTabTitles = ArrayList<PagerTab>()

    /**
     * Built lazily on first use in initViewPager; FragmentStateAdapter(this) adds its page
     * fragments to this fragment's childFragmentManager, which is where getFragment searches.
     */
    private val mPagerAdapter: FragmentStateAdapter by lazy {
        object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return mTabTitles.size
            }

            override fun createFragment(position: Int): Fragment {
                // Maps each type code to a page fragment; any code not listed falls through to
                // SingHomeFragment.
                return when (mTabTitles[position].typeCode) {
                    "Dynamic" -> {
                        DynamicSquareFragment.newInstance()
                    }
                    "Listen" -> {
                        ListenParentFragment()
                    }
                    "Watch" -> {
                        TheaterParentFragment()
                    }
                    "Video" -> {
                        RecommendTabFragment.newInstance(
                            pagerTab = PagerTab(
                                typeName = "推荐",
                                typeCode = "Recommend"
                            )
                        )
                    }
                    "AI" -> {
                        val bundle = Bundle()
                        bundle.putBoolean("ToTop", true)

                        // The route result is cast to Fragment, so the cast fails at runtime if
                        // the route yields anything else or null.
                        ARouter.getInstance()
                            .build("/app/fragment/AIHallFragment")
                            .with(bundle)
                            .navigation() as Fragment
                    }
                    else -> SingHomeFragment.newInstance()
                }
            }

            /**
             * Must accept exactly the ids that getItemId produces; otherwise the adapter treats
             * existing pages as removed and recreates them after notifyDataSetChanged.
             */
            override fun containsItem(itemId: Long): Boolean {
                mTabTitles.forEach {
                    if (it.hashCode().toLong() == itemId) {
                        return true
                    }
                }
                return false
            }

            /**
             * The id is the tab's hashCode widened to Long, and getFragment rebuilds the same
             * value to find the page by tag.
             */
            override fun getItemId(position: Int): Long {
                return mTabTitles[position].hashCode().toLong()
            }
        }
    }

    private fun initViewPager() {
        view_pager.adapter = mPagerAdapter
        view_pager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Only the "Watch" page sends an event; selecting any other page reports nothing.
            override fun onPageSelected(position: Int) {
                if (mTabTitles[position].typeCode == "Watch") {
                    reportEvent("THEATER_FROM", "TabWatchWatch")
                }
            }
        })
        view_pager.setupPager(3)
    }

    private var startShowTime: Long = 0L

    /**
     * Clearing first means repeated calls rebuild the list instead of appending duplicate tabs;
     * the resulting order is "Dynamic", "Listen", then "Watch" when it is added.
     */
    private fun initTabs() {
        mTabTitles.clear()
        mTabTitles.add(PagerTab("社区", "Dynamic"))
        mTabTitles.add(PagerTab("音频", "Listen"))
        if (UserManager.getInstance().isTheaterEnabled()) {
            // The flag is written true before it is read, so the "Watch" tab appears from the first
            // time this runs with theater enabled.
            PrefsHelper.getDefault().putBoolean("SHOW_THEATER_FRAGMENT", true)
            if (PrefsHelper.getDefault().getBoolean("SHOW_THEATER_FRAGMENT", false)) {
                mTabTitles.add(PagerTab("短剧", "Watch"))
            }
        }
        // "AI" matches none of the codes added above, so switchToTab settles on index 0, the
        // "Dynamic" tab.
        refreshTabList("AI")
    }

    /**
     * An empty list skips both notifications and the tab switch, and a null or empty code only
     * refreshes without moving the pager.
     */
    private fun refreshTabList(currentTab: String? = null) {
        if (mTabTitles.isNotEmpty()) {
            // The pager is notified before the navigator, so its item count already reflects the
            // list when switchToTab checks it.
            mPagerAdapter.notifyDataSetChanged()
            mCommonNavigator.notifyDataSetChanged()

            if (!currentTab.isNullOrEmpty()) {
                switchToTab(currentTab)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_square_container
    }

    fun scrollToTop() {
        getFragment(view_pager.currentItem)
    }

    override fun initViews(rootView: View, savedInstanceState: Bundle?) {
        logger.info("initViews")
        // The indicator's layout params are edited and then assigned back, so the new top margin
        // takes effect.
        val params = magic_indicator.layoutParams as ConstraintLayout.LayoutParams
        val fromHome = arguments?.getBoolean("fromHome", false) ?: false
        view_top.visibility =
            if (fromHome) View.GONE else View.VISIBLE
        // When opened with fromHome set, the top view is hidden and the margin is 0; otherwise the
        // margin equals the status bar height, placing the strip below the status bar.
        params.topMargin = if (fromHome) dp2pxInt(0) else
            StatusBarUtil.getStatusBarHeight(requireContext())
        magic_indicator.layoutParams = params
        initViewPager()
        // This must stay between initViewPager and initTabs: it binds to the pager's adapter and
        // assigns mCommonNavigator, which initTabs needs through refreshTabList.
        initMagicIndicator()
        initTabs()
        make_sing.onSingleClick {
            ARouter.getInstance()
                .build("/record_music/activity/MakeListenActivity")
                .navigation(requireContext())
        }
        // This starts the first visible period; onHiddenChanged starts each later one.
        startShowTime = System.currentTimeMillis()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        logger.info("onHiddenChanged=$hidden")
        super.onHiddenChanged(hidden)

        getFragment(view_pager.currentItem)

        // Becoming visible restarts the timer, and becoming hidden measures the period since the
        // last start.
        if (!hidden) {
            startShowTime = System.currentTimeMillis()
        } else {
            val end = System.currentTimeMillis()
            val stayTime = end - startShowTime
            // Only periods longer than 10 000 ms are reported; for example, 12 000 ms is sent and
            // 9 000 ms is not.
            if (stayTime > 10 * 1000) {
                reportStayTime("Post", startShowTime, end)
            }
        }
    }

    /**
     * 根据ViewPager当前的Item获取对应的Fragment
     */
    fun getFragment(position: Int): Fragment? {
        // FragmentStateAdapter tags each page fragment "f" plus its item id, so this returns null
        // for a page that has not been created yet or has been removed.
        return childFragmentManager.findFragmentByTag("f" + mPagerAdapter.getItemId(position));
    }
}
