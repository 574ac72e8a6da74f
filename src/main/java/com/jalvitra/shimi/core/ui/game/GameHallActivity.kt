/*
 * Logs each RPVerifyResult that EventBus delivers, on the main thread, while the activity is
 * registered with the bus.
 */
package com.jalvitra.shimi.core.ui.game

import com.jalvitra.shimi.comn.base.PlainActivity
import com.jalvitra.shimi.comn.bean.events.RPVerifyResult
import com.jalvitra.shimi.comn.ext.printLog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GameHallActivity : PlainActivity() {
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveRP(event: RPVerifyResult) = printLog("receiveRP $event")
}
