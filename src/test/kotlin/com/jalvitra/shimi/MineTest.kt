/*
 * Runs the mine page against the StubServer for different users. It checks what the page shows,
 * how it handles business errors and a refused connection, binding an invite code, and which
 * EventBus events trigger a refresh. Each case launches MainActivity as one user, switches to the
 * mine tab and runs the main looper until the loaded detail appears.
 */
package com.jalvitra.shimi

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.abc.hzchenfeng.heyu.ui.main.HYMineFragment
import com.jalvitra.shimi.comn.bean.events.LoginEvent
import com.jalvitra.shimi.comn.bean.events.PayResultEvent
import com.jalvitra.shimi.comn.bean.events.RHVerifyResult
import com.jalvitra.shimi.comn.bean.events.RPVerifyResult
import com.jalvitra.shimi.comn.bean.events.UserInfoChangeEvent
import com.jalvitra.shimi.comn.bean.events.WithdrawSuccessEvent
import com.jalvitra.shimi.comn.constant.PayResult
import com.jalvitra.shimi.comn.helper.PrefsHelper
import com.jalvitra.shimi.comn.widgets.bgabanner.BGABanner
import com.jalvitra.shimi.core.ui.homepage.EditInfoActivity
import com.jalvitra.shimi.realname.RealNameActivity
import com.jalvitra.shimi.ui.safe.AccountAndSecurityActivity
import com.jalvitra.shimi.ui.main.MainActivity
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

class MineTest : AppTest() {
    private lateinit var activity: MainActivity

    /**
     * The page already has its view while hidden, so requireView works right after the tab click.
     */
    private fun mine(userId: Long = 10001): View {
        activity = launchMain(userId)
        activity.findViewById<View>(R.id.tab_mine)!!.performClick()
        return (activity.supportFragmentManager.findFragmentByTag("tab2") as HYMineFragment).requireView()
    }

    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /**
     * isShown holds only when the view and every ancestor are visible, so a hidden parent hides an
     * entry too.
     */
    private fun View.shown(id: Int) = findViewById<View>(id)!!.isShown

    @Test
    fun showsEachUsersDetail() {
        var page = mine(10001)
        idleUntil { page.text(R.id.tvNickName) == "晚风" }
        assertEquals("ID 10001", page.text(R.id.tv_user_id))
        // User 10001's nickname has a colour of its own, unlike user 10002's fallback below.
        assertEquals(0xFFFF5991.toInt(), page.findViewById<TextView>(R.id.tvNickName)!!.currentTextColor)
        assertEquals("查看特权", page.text(R.id.tv_vip_open))
        assertEquals("推荐人消息", page.text(R.id.tv_operation_custom))
        assertTrue(page.shown(R.id.con_service) && page.shown(R.id.tv_operation_custom_new) && page.shown(R.id.view_red_dot_report))
        assertTrue(page.shown(R.id.bannerAD) && page.shown(R.id.con_user_score) && page.shown(R.id.con_report_center))
        assertFalse(page.shown(R.id.iv_certificate))
        // Three function rows: the same three that MineEntriesTest taps by position.
        assertEquals(3, page.findViewById<RecyclerView>(R.id.rv_mine)!!.adapter!!.itemCount)
        // Two ads: the banner moves on by itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(1, page.findViewById<BGABanner>(R.id.bannerAD)!!.viewPager!!.currentItem)
        // Visit tabs of 2 and 0 new visitors add up to 2: the launcher's mine tab shows its red dot.
        assertTrue(activity.findViewById<View>(R.id.view_mine_dot)!!.isShown)

        // Being a lambda, this reads the activity field at each call, so after the second launch
        // it looks in the newer activity.
        val mineFragments = { activity.supportFragmentManager.findFragmentByTag("tab2")!!.childFragmentManager }
        // User 10001 gets no profile-completion dialog.
        assertEquals(null, mineFragments().findFragmentByTag("UpdateInfoFragment"))

        // A stored default nickname asks the user to complete the profile.
        PrefsHelper.getDefault().putString("DefaultNickname", "True")
        // A second MainActivity for user 10002; the first stays alive in controllers until the
        // test ends.
        page = mine(10002)
        idleUntil { page.text(R.id.tvNickName) == "老周" && mineFragments().findFragmentByTag("UpdateInfoFragment") != null }
        // No colour of its own: the colour resource given as the fallback.
        assertEquals(activity.getColor(R.color.black_333), page.findViewById<TextView>(R.id.tvNickName)!!.currentTextColor)
        assertEquals("立即开通", page.text(R.id.tv_vip_open))
        assertEquals("客服中心", page.text(R.id.tv_operation_custom))
        // Every entry shown for 10001 above is hidden for 10002, and the certificate icon the
        // other way round.
        assertFalse(page.shown(R.id.con_service) || page.shown(R.id.tv_operation_custom_new) || page.shown(R.id.view_red_dot_report))
        assertFalse(page.shown(R.id.bannerAD) || page.shown(R.id.con_user_score) || page.shown(R.id.con_report_center))
        assertTrue(page.shown(R.id.iv_certificate))
        assertFalse(activity.findViewById<View>(R.id.view_mine_dot)!!.isShown)
    }

    @Test
    fun eachBusinessErrorToastsAndOpensItsPage() {
        val pages = listOf(
            Triple(10003L, "请先完善个人资料", EditInfoActivity::class.java),
            Triple(10004L, "请先绑定手机号", AccountAndSecurityActivity::class.java),
            Triple(10005L, "请先完成实名认证", RealNameActivity::class.java)
        )
        // Each user's detail load fails with that user's own business message, which must be
        // toasted and must open the page for fixing it.
        pages.forEach { (user, message, page) ->
            mine(user)
            idleUntil { ShadowToast.getTextOfLatestToast() == message && shadowOf(activity).peekNextStartedActivity() != null }
            // The first load and the refresh on showing the tab each meet the error.
            Thread.sleep(300)
            idleUntil { true }
            // Drains every recorded start until nextStartedActivity returns null. The set folds
            // both starts of the same page into one entry, and any other page would make the sets
            // differ.
            val opened = generateSequence { shadowOf(activity).nextStartedActivity }.map { it.component!!.className }
            assertEquals(setOf(page.name), opened.toSet())
        }
    }

    @Test
    fun refusedConnectionShowsTheErrorPageAndRetryRecovers() {
        PrefsHelper.getDefault().putString("server_url", "http://127.0.0.1:1")
        val page = mine()
        // With the connection refused, the page shows its retry button instead of the content.
        idleUntil { page.shown(R.id.btn_retry) }
        assertFalse(page.shown(R.id.refreshView))

        PrefsHelper.getDefault().putString("server_url", "http://127.0.0.1:${server.port}")
        // The retried load must use the restored server URL, so the content replaces the error
        // page.
        page.findViewById<View>(R.id.btn_retry)!!.performClick()
        idleUntil { page.text(R.id.tvNickName) == "晚风" }
        assertTrue(page.shown(R.id.refreshView))
        assertFalse(page.shown(R.id.state_pager_view))
    }

    @Test
    fun boundInviteCodeClosesTheDialogAndHidesTheIcon() {
        val page = mine()
        // The invite icon appears only after the invite state reports it visible.
        idleUntil { page.shown(R.id.iv_invite) }
        page.findViewById<View>(R.id.iv_invite)!!.performClick()
        val fm = activity.supportFragmentManager.findFragmentByTag("tab2")!!.childFragmentManager
        idleUntil { fm.findFragmentByTag("InviteCodeFragment")?.isVisible == true }
        val dialog = fm.findFragmentByTag("InviteCodeFragment") as DialogFragment
        // The clock advance before each bind keeps the clicks a second apart.
        fun bind(code: String) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            dialog.requireDialog().findViewById<EditText>(R.id.et_code)!!.setText(code)
            dialog.requireDialog().findViewById<View>(R.id.btn_bind)!!.performClick()
        }
        bind("WRONG")
        idleUntil { ShadowToast.getTextOfLatestToast() == "邀请码不存在" }
        // A wrong code only toasts; the dialog and the icon both stay.
        assertTrue(dialog.isVisible && page.shown(R.id.iv_invite))

        bind("SHIMI2026")
        idleUntil { !page.shown(R.id.iv_invite) }
        // The successful bind both hid the icon and removed the dialog from its fragment manager.
        assertFalse(dialog.isAdded)
        // Recreated (a rotation), the page keeps the activity's view model and must not close a dialog again.
        val recreated = controllers.last().recreate().get() as MainActivity
        val mine = recreated.supportFragmentManager.findFragmentByTag("tab2")!!.requireView()
        // The reloaded page must still keep the icon hidden.
        idleUntil { mine.text(R.id.tvNickName) == "晚风" && !mine.shown(R.id.iv_invite) }
    }

    @Test
    fun successEventsRefreshThePageAndFailedOnesDoNot() {
        val page = mine()
        idleUntil { page.text(R.id.tvNickName) == "晚风" }
        // Pairs of a failed and a succeeding event; UserInfoChangeEvent and WithdrawSuccessEvent
        // have no failed form.
        val events = listOf(
            LoginEvent(false) to LoginEvent(true),
            PayResultEvent(PayResult.PAY_FAILED) to PayResultEvent(PayResult.PAY_SUCCESS),
            RHVerifyResult("fail") to RHVerifyResult("success"),
            RPVerifyResult("fail") to RPVerifyResult("success"),
            null to UserInfoChangeEvent(),
            null to WithdrawSuccessEvent("12.00")
        )
        events.forEachIndexed { i, (failed, success) ->
            val nickname = "昵称$i"
            // Sets a new nickname in the StubServer's record for 10001, so only a reload can bring
            // it to the page.
            server.user(10001)["detail"].asJsonObject.getAsJsonObject("userBasic").addProperty("nickname", nickname)
            failed?.let {
                EventBus.getDefault().post(it)
                // The pause lets any reload the failed event started come back before the check.
                Thread.sleep(200)
                idleUntil { true }
                // The failed event must leave the previous nickname. At i = 2 the page keeps the
                // value the success at i = 1 loaded; at i = 0 it keeps the first launch's
                // nickname.
                assertEquals("after $it", "昵称${i - 1}".takeIf { i > 0 } ?: "晚风", page.text(R.id.tvNickName))
            }
            EventBus.getDefault().post(success)
            // A refresh reloads in place, without the loading page.
            assertFalse(page.shown(R.id.state_pager_view))
            idleUntil { page.text(R.id.tvNickName) == nickname }
        }
    }
}
