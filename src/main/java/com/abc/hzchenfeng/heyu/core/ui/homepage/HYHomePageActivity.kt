/*
 * Home page screen that shows the plain layout with its extras; start opens it with the user id as
 * a Long "userId" extra.
 */
package com.abc.hzchenfeng.heyu.core.ui.homepage

import android.app.Activity
import android.content.Intent
import com.jalvitra.shimi.comn.base.PlainActivity
import com.jalvitra.shimi.comn.bean.events.ImagePositionEvent
import com.jalvitra.shimi.comn.ext.printLog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/** A user's home page; the "userId" extra names the user. */
class HYHomePageActivity : PlainActivity() {
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveImagePosition(event: ImagePositionEvent) = printLog("receiveImagePosition $event")

    companion object {
        fun start(activity: Activity, userId: Long) =
            activity.startActivity(Intent(activity, HYHomePageActivity::class.java).putExtra("userId", userId))
    }
}
