/*
 * Checks the recommend list on the find tab's video page against the data the server gives. Every
 * test calls openList first: it turns AI off, launches MainActivity, taps the find tab, waits for
 * RecommendTabFragment's RecyclerView to hold at least two rows, and stores that list. row()
 * scrolls a position into view and waits for its holder, so a row's views can be read at any
 * position. text, shown and seen read one child view, and all three throw if the id is missing
 * from that row.
 */
package com.jalvitra.shimi

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.abc.hzchenfeng.heyu.core.adapter.EldUserMaleAdapter
import com.abc.hzchenfeng.heyu.core.ui.main.eldhome.RecommendTabFragment
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.jalvitra.shimi.comn.adapter.FamilyListUserAdapter
import com.jalvitra.shimi.comn.bean.beans.EldUserInfo
import com.jalvitra.shimi.comn.helper.PrefsHelper
import com.jalvitra.shimi.comn.widgets.bgabanner.BGABanner
import com.jalvitra.shimi.core.ui.message.activity.PrivateConversationActivity
import com.jalvitra.shimi.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class RecommendTest : AppTest() {
    /**
     * Both lateinit fields are set only by openList, so a test that reads them without calling it
     * first throws.
     */
    private lateinit var activity: MainActivity
    private lateinit var list: RecyclerView
    /**
     * Re-reads list.adapter on every use, so it always sees the adapter the list holds now, and
     * the cast fails if that is not an EldUserMaleAdapter.
     */
    private val adapter get() = list.adapter as EldUserMaleAdapter

    /** The find tab with AI off opens on the video page, the recommend list. */
    private fun openList() {
        PrefsHelper.getDefault().putString("ai_enabled", "false")
        activity = launchMain()
        activity.findViewById<View>(R.id.tab_find)!!.performClick()
        // The fragment tag carries the tab's index, and find is the second tab, so its tag is
        // "tab1".
        val find = activity.supportFragmentManager.findFragmentByTag("tab1")!!
        idleUntil {
            val page = find.childFragmentManager.fragments.firstOrNull { it is RecommendTabFragment }?.view
            // Parsed as (itemCount ?: 0) > 1, so a missing page, list or adapter counts as 0 and
            // the wait goes on. list is assigned whenever the RecyclerView is found, before its
            // row count is checked.
            page?.findViewById<RecyclerView>(R.id.rv_recommend)?.also { list = it }?.adapter?.itemCount ?: 0 > 1
        }
    }

    private fun row(position: Int): View {
        list.scrollToPosition(position)
        // scrollToPosition only asks for a scroll, so the holder exists only after a later layout
        // pass; without this wait the !! below throws for a row that was off screen.
        idleUntil { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    private fun View.shown(id: Int) = findViewById<View>(id)!!.visibility == View.VISIBLE

    /**
     * True only if this view and every View ancestor are VISIBLE. Where the parent is not a View,
     * the cast gives null and null != false holds, so the walk ends there. A VISIBLE label inside
     * a GONE container gives false, though shown() gives true.
     */
    private fun View.seen(): Boolean = visibility == View.VISIBLE && (parent as? View)?.seen() != false

    @Test
    fun showsUserBannerAndFamilyRowsFromTheServer() {
        openList()
        // Going by the rows checked below, type 1 is a user, 2 the banner and 3 a family.
        assertEquals(listOf(1, 2, 3, 1, 3), adapter.data.map { it.itemType })
        row(0).run {
            assertEquals("小雨", text(R.id.tv_nick_name))
            assertEquals("杭州 | 28岁 | 单身 | 设计师", text(R.id.tv_user_info))
            assertEquals("喜欢旅行和摄影", text(R.id.tv_user_introduce))
            assertEquals("招呼", text(R.id.tv_hello))
            assertTrue(shown(R.id.ll_program) && shown(R.id.iv_real) && shown(R.id.iv_vip) && !shown(R.id.iv_ai))
            assertTrue(shown(R.id.view_online_status) && findViewById<View>(R.id.view_online_status)!!.isSelected)
        }
        assertEquals(2, row(1).findViewById<BGABanner>(R.id.banner)!!.viewPager!!.adapter!!.count)
        row(2).run {
            assertEquals("星光家族", text(R.id.tv_family_name))
            assertEquals("1.3w", text(R.id.tv_hot))
            assertEquals("语音热聊中", text(R.id.tv_action))
            assertEquals("6人", text(R.id.tv_user_count))
        }
        row(3).run {
            assertEquals("阿杰今天也在认真工作…", text(R.id.tv_nick_name))
            assertTrue(shown(R.id.iv_ai) && !shown(R.id.ll_program) && shown(R.id.lav_status))
            // Four dynamics: the grid shows the first three in place of the introduction, and the bean keeps all.
            assertTrue(shown(R.id.recycler_dynamic_male) && shown(R.id.fl_introduce) && !shown(R.id.tv_user_introduce))
            assertEquals(3, findViewById<RecyclerView>(R.id.recycler_dynamic_male)!!.adapter!!.itemCount)
            assertEquals(4, (adapter.data[3].content as EldUserInfo).thumbnails!!.size)
        }
        // Row 4 is a family too, but one that shows no hot value.
        assertTrue(!row(4).shown(R.id.tv_hot))
        // A holder rebound from a voice family row to one without shows no stale action text.
        val holder = adapter.createViewHolder(list, 3).apply { adapter.bindViewHolder(this, 2); adapter.bindViewHolder(this, 4) }
        // Uses seen rather than shown, so the check also passes when a container of tv_action is
        // hidden instead of tv_action itself.
        assertTrue(!holder.itemView.findViewById<View>(R.id.tv_action)!!.seen())
    }

    @Test
    fun familiesShowTheFirstFiveMembersInOrderOrTheMorePlaceholderFirst() {
        openList()
        fun members(position: Int) =
            (row(position).findViewById<RecyclerView>(R.id.recycler_user)!!.adapter as FamilyListUserAdapter).data.map { it.userId }
        // Row 2 lists its first five members in order.
        assertEquals(listOf(40001L, 40002L, 40003L, 40004L, 40005L), members(2))
        // Row 4 starts with a placeholder whose userId is 0, followed by three members.
        assertEquals(listOf(0L, 40007L, 40008L, 40009L), members(4))
        assertEquals("更多", row(4).findViewById<RecyclerView>(R.id.recycler_user)!!.getChildAt(0).findViewById<TextView>(R.id.tv_more)!!.text)
    }

    @Test
    fun helloTurnsTheRowIntoChatAndASecondTapOpensTheChat() {
        openList()
        row(0).findViewById<View>(R.id.iv_hello)!!.performClick()
        idleUntil { row(0).text(R.id.tv_hello) == "聊天" }
        // The server records that user 10001 greeted 20001, the user on row 0.
        assertEquals("[20001]", server.user(10001)["greeted"].toString())
        row(0).findViewById<View>(R.id.iv_hello)!!.performClick()
        // nextStartedActivity takes the intent off the queue, and it is null if the second tap
        // started nothing.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PrivateConversationActivity::class.java.name, started.component!!.className)
        // The default of 0 makes a missing userId extra fail the check instead of throwing.
        assertEquals(20001L, started.getLongExtra("userId", 0))
    }

    @Test
    fun loadMoreAppendsTheSecondPageAndStopsAtTheEnd() {
        openList()
        // Bringing the last row into view triggers loading of the next page.
        row(adapter.itemCount - 1)
        // The first page has 5 rows and the second adds 2, so 7 rows in all.
        idleUntil { adapter.data.size == 7 }
        row(adapter.itemCount - 1)
        idleUntil { adapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.End }
        // drop(5) keeps only the appended rows. Because the status is End and exactly two names
        // are left, no third page was added.
        assertEquals(listOf("大刘", "安安"), adapter.data.drop(5).map { (it.content as EldUserInfo).nickname })
    }
}
