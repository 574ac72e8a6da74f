/*
 * Launches MainActivity and checks the three tab pages it adds, tab switching and the view model
 * store helper.
 */
package com.jalvitra.shimi

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.jalvitra.shimi.ui.setting.ViewModelStoreProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class AppStartTest : AppTest() {
    @Test
    fun launcherShowsTheThreeTabs() {
        val activity = launchMain()
        val pages = (0..2).map { activity.supportFragmentManager.findFragmentByTag("tab$it")!! }
        assertEquals(listOf(false, true, true), pages.map { it.isHidden })
        assertTrue(pages.all { it.requireArguments().getBoolean("fromHome") })
        // Even the hidden pages must already have built their views, which the single commit in
        // MainActivity allows.
        assertNotNull(pages[0].requireView().findViewById<ViewPager2>(R.id.view_pager)!!.adapter)
        assertNotNull(pages[1].requireView().findViewById<ViewPager2>(R.id.view_pager)!!.adapter)
        assertNotNull(pages[2].requireView().findViewById<View>(R.id.refreshView))

        activity.findViewById<View>(R.id.tab_mine)!!.performClick()
        // The mine tab's click goes through select, so tab2 alone is visible right after it.
        assertEquals(listOf(true, true, false), pages.map { it.isHidden })
    }

    @Test
    fun viewModelStoreProviderGivesTheActivitysOwnStore() {
        val activity = launchMain()
        // ViewModelStoreProvider, called as a function, must return the activity's own store
        // object.
        assertSame(activity.viewModelStore, ViewModelStoreProvider(activity)())
    }
}
