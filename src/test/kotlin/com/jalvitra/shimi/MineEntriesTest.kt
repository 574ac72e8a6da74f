/*
 * Opens the mine tab in MainActivity and taps its entries and function list. It checks which
 * activity each tap starts and what extras it carries, read from Robolectric's record of started
 * intents. It also checks that the web entries start nothing when the user detail failed to load.
 */
package com.jalvitra.shimi

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.abc.hzchenfeng.heyu.core.ui.homepage.HYHomePageActivity
import com.abc.hzchenfeng.heyu.core.ui.main.dynamic_square.MyDynamicActivity
import com.abc.hzchenfeng.heyu.ui.main.HYMineFragment
import com.jalvitra.shimi.comn.helper.PrefsHelper
import com.jalvitra.shimi.comn.ui.web.WebActivity
import com.jalvitra.shimi.core.ui.homepage.EditInfoActivity
import com.jalvitra.shimi.core.ui.invite.InviteShareActivity
import com.jalvitra.shimi.core.ui.level.LevelCenterActivity
import com.jalvitra.shimi.core.ui.message.activity.VisitorActivity
import com.jalvitra.shimi.core.ui.report.ReportCenterActivity
import com.jalvitra.shimi.core.ui.task.TaskCenterActivity
import com.jalvitra.shimi.core.ui.vip.VipCenterActivity
import com.jalvitra.shimi.realname.RealCenterActivity
import com.jalvitra.shimi.ui.main.MainActivity
import com.jalvitra.shimi.ui.setting.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import com.abc.hzchenfeng.heyu.core.ui.recharge.RechargeCenterActivity as HYRechargeCenterActivity

class MineEntriesTest : AppTest() {
    private lateinit var activity: MainActivity
    private lateinit var mine: HYMineFragment

    private fun open(loaded: Boolean) {
        // Port 1 refuses connections, so the detail load fails; the page still records a result,
        // which the wait below needs.
        if (!loaded) PrefsHelper.getDefault().putString("server_url", "http://127.0.0.1:1")
        activity = launchMain()
        activity.findViewById<View>(R.id.tab_mine)!!.performClick()
        mine = activity.supportFragmentManager.findFragmentByTag("tab2") as HYMineFragment
        // Waiting for any result, success or failure, lets later taps meet a settled page.
        idleUntil { mine.getViewModel().getUserDetailData().value != null }
    }

    /** Taps the entry as a user would, a second after the last tap. */
    private fun tap(id: Int) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        mine.requireView().findViewById<View>(id)!!.performClick()
    }

    private fun started(id: Int): Intent {
        tap(id)
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        // nextStartedActivity removes the intent it returns, so each call to started sees only the
        // screen its own tap opened.
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun everyEntryOpensItsScreenWithWhatItPasses() {
        open(loaded = true)
        val plain = mapOf(
            R.id.con_share to InviteShareActivity::class.java, R.id.fl_task to TaskCenterActivity::class.java,
            R.id.con_level_center to LevelCenterActivity::class.java, R.id.ll_real_man to RealCenterActivity::class.java,
            R.id.iv_certificate to RealCenterActivity::class.java, R.id.tv_edit to EditInfoActivity::class.java,
            R.id.fl_visitor to VisitorActivity::class.java, R.id.fl_dynamic to MyDynamicActivity::class.java,
            R.id.fl_recharge to HYRechargeCenterActivity::class.java, R.id.con_report_center to ReportCenterActivity::class.java
        )
        // Each of these entries must start exactly its mapped class; the real-name entry and the
        // certificate icon both go to RealCenterActivity.
        plain.forEach { (id, target) -> assertEquals(target.name, started(id).component!!.className) }

        for (id in listOf(R.id.cl_vip_info, R.id.cl_vip_info_2)) {
            val vip = started(id)
            assertEquals(VipCenterActivity::class.java.name, vip.component!!.className)
            // Both VIP entries must pass the same TYPE value.
            assertEquals("Center", vip.getStringExtra("TYPE"))
        }
        val home = started(R.id.clHeadRoot)
        assertEquals(HYHomePageActivity::class.java.name, home.component!!.className)
        // 10001 is the user id launchMain stores by default.
        assertEquals(10001L, home.getLongExtra("userId", 0))
        val setting = started(R.id.con_setting)
        assertEquals(SettingActivity::class.java.name, setting.component!!.className)
        assertEquals(3, setting.getIntExtra("anchorLevel", -1))
        val web = mapOf(
            R.id.fl_withdraw to "https://shimi.example/withdraw", R.id.con_user_score to "https://shimi.example/score",
            R.id.con_operation_custom to "https://shimi.example/operation", R.id.con_service to "https://shimi.example/service"
        )
        web.forEach { (id, url) ->
            val page = started(id)
            assertEquals(WebActivity::class.java.name, page.component!!.className)
            assertEquals(url, page.getStringExtra(WebActivity.URL))
        }

        tap(R.id.con_sign_in)
        // The sign-in dialog lands in the activity's fragment manager and the invite dialog in the
        // mine page's child manager, so each lookup uses its own manager.
        idleUntil { (activity.supportFragmentManager.findFragmentByTag("XYSignInDialog") as DialogFragment?)?.isVisible == true }
        tap(R.id.iv_invite)
        idleUntil { (mine.childFragmentManager.findFragmentByTag("InviteCodeFragment") as DialogFragment?)?.isVisible == true }
    }

    @Test
    fun functionsOpenWhatTheirTouchTypeSays() {
        open(loaded = true)
        val functions = mine.requireView().findViewById<RecyclerView>(R.id.rv_mine)!!
        fun tapFunction(position: Int) {
            // Waiting for the view holder lets the list bind that row before it is clicked.
            idleUntil { functions.findViewHolderForAdapterPosition(position) != null }
            functions.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            // With a condition that already holds, idleUntil runs the main looper once and
            // returns.
            idleUntil { true }
        }
        tapFunction(0)
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(TaskCenterActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        tapFunction(1)
        // A web function passes its address as the WebActivity.URL extra.
        assertEquals("https://shimi.example/help", shadowOf(activity).nextStartedActivity.getStringExtra(WebActivity.URL))
        // No touch type: nothing opens.
        tapFunction(2)
        // The pause gives background work time to post back before the last idle, so a late start
        // would still be caught.
        Thread.sleep(200)
        idleUntil { true }
        assertNull(shadowOf(activity).peekNextStartedActivity())
    }

    @Test
    fun webEntriesDoNothingBeforeTheDetailHasLoaded() {
        open(loaded = false)
        // All four taps go through tap, a second apart, before the single check.
        listOf(R.id.fl_withdraw, R.id.con_user_score, R.id.con_operation_custom, R.id.con_service).forEach { tap(it) }
        idleUntil { true }
        assertNull(shadowOf(activity).peekNextStartedActivity())
    }
}
