/*
 * Checks the main screen's square tab (tab 0) and find tab (tab 1): which pages each builds from
 * the prefs, the title row above their pager, the make_sing button, and how long a hidden tab
 * reports it was shown. tab(index) launches a new MainActivity, taps that tab and returns the
 * fragment tagged with its index. A pref written between two tab() calls therefore takes effect in
 * the second launch. titles() collects the title views from the magic_indicator subtree, and
 * reports(kind) filters what the server received.
 */
package com.jalvitra.shimi

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.abc.hzchenfeng.heyu.core.ui.main.eldhome.RecommendTabFragment
import com.jalvitra.shimi.comn.helper.PrefsHelper
import com.jalvitra.shimi.comn.widgets.indicator.ScaleTransitionPagerTitleView
import com.jalvitra.shimi.record_music.MakeListenActivity
import com.jalvitra.shimi.ui.ai.AIHallFragment
import com.jalvitra.shimi.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The tabs' stay timers read System.currentTimeMillis: instrumented, it follows Robolectric's clock. */
@Config(instrumentedPackages = ["com.abc.hzchenfeng.heyu.ui"])
class SquareFindTest : AppTest() {
    private lateinit var activity: MainActivity
    /**
     * Order matters: an index into this list also forms the fragment tag "tab$index".
     */
    private val tabIds = listOf(R.id.tab_square, R.id.tab_find, R.id.tab_mine)

    private fun tab(index: Int): Fragment {
        // Each call replaces activity with a new launch, so later reads of activity refer to the
        // last tab() call.
        activity = launchMain()
        activity.findViewById<View>(tabIds[index])!!.performClick()
        idleUntil { true }
        return activity.supportFragmentManager.findFragmentByTag("tab$index")!!
    }

    private fun Fragment.pager() = requireView().findViewById<ViewPager2>(R.id.view_pager)!!

    private fun Fragment.titles(): List<TextView> {
        // Walks depth-first, a parent before its children, so titles come back in the order they
        // sit in the row.
        fun all(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        return all(requireView().findViewById(R.id.magic_indicator)!!).filterIsInstance<ScaleTransitionPagerTitleView>()
    }

    /**
     * Every report is read as a JSON object, and one without a "kind" string throws here.
     */
    private fun reports(kind: String) = server.reports.map { it.asJsonObject }.filter { it["kind"].asString == kind }

    @Test
    fun squareShowsTheWatchPageFromAFirstRunOnlyWithTheaterEnabled() {
        PrefsHelper.getDefault().putString("theater_enabled", "false")
        // With theater off the square has two pages.
        assertEquals(listOf("社区", "音频"), tab(0).titles().map { it.text })
        PrefsHelper.getDefault().putString("theater_enabled", "true")
        val square = tab(0)
        // The same pref turned on, followed by a fresh launch, adds a third title and pager page.
        assertEquals(listOf("社区", "音频", "短剧"), square.titles().map { it.text })
        assertEquals(3, square.pager().adapter!!.itemCount)
    }

    @Test
    fun findOpensOnTheRoutedAiPageWithAiEnabledElseOnTheVideoPage() {
        var find = tab(1)
        // With no ai_enabled pref written in this test, find shows both pages and opens on the AI
        // one.
        assertEquals(listOf("AI交友", "视频交友"), find.titles().map { it.text })
        idleUntil { find.childFragmentManager.fragments.any { it is AIHallFragment } }
        val ai = find.childFragmentManager.fragments.first { it is AIHallFragment }
        // The AI page is given the ToTop argument true and shows it in tv_info.
        assertTrue(ai.requireArguments().getBoolean("ToTop"))
        assertEquals("ToTop: true", ai.requireView().findViewById<TextView>(R.id.tv_info)!!.text.toString())

        PrefsHelper.getDefault().putString("ai_enabled", "false")
        find = tab(1)
        // ai_enabled false drops the AI title and leaves only the video page.
        assertEquals(listOf("视频交友"), find.titles().map { it.text })
        idleUntil { find.childFragmentManager.fragments.any { it is RecommendTabFragment } }
    }

    @Test
    fun aTappedTitleSelectsItsPageAndTheMarkFollowsThePager() {
        val square = tab(0)
        val titles = square.titles()
        // Selection is judged only by text color: a title is counted as selected exactly when its
        // color equals black_333.
        val selected = activity.getColor(R.color.black_333)
        titles[1].performClick()
        idleUntil { true }
        assertEquals(1, square.pager().currentItem)
        assertEquals(listOf(false, true, false), titles.map { it.currentTextColor == selected })

        // Sets the pager directly, without a title tap, to check that the titles follow the pager.
        square.pager().currentItem = 2
        idleUntil { titles[2].currentTextColor == selected }
        assertEquals(listOf(false, false, true), titles.map { it.currentTextColor == selected })
        // Selecting the "Watch" page reports where the theater was entered from.
        idleUntil { reports("event").any { it["value"].asString == "TabWatchWatch" } }
        // single() means only one event was reported in the whole test, so selecting page 1
        // earlier reported none.
        assertEquals("THEATER_FROM", reports("event").single()["key"].asString)
    }

    @Test
    fun makeSingOpensMakeListenActivityOnBothTabs() {
        for (index in 0..1) {
            tab(index).requireView().findViewById<View>(R.id.make_sing)!!.performClick()
            // peek does not take the intent off the queue; nextStartedActivity on the next line
            // does, so the next pass sees only its own start.
            idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
            assertEquals(MakeListenActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun aTabHiddenAfterMoreThanTenSecondsReportsItsStayAndOneAfterNineDoesNot() {
        tab(0)
        // The square tab is hidden after 9 seconds, which must not produce a stay report.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9))
        activity.findViewById<View>(R.id.tab_find)!!.performClick()
        // The find tab is shown for 11 seconds before mine is tapped and hides it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        activity.findViewById<View>(R.id.tab_mine)!!.performClick()
        idleUntil { reports("stay").isNotEmpty() }
        // A real-time pause, so a second, later stay report would already be counted when single()
        // checks.
        Thread.sleep(300)
        val stay = reports("stay").single()
        assertEquals("Post", stay["page"].asString)
        // At least 11000 ms, the time idled between showing find and hiding it.
        assertTrue(stay["end"].asLong - stay["start"].asLong >= 11_000)
    }
}
