/*
 * Two screens, an activity and a dialog, that each log any PayResultEvent EventBus delivers to
 * them on the main thread. Each message begins with the handler's name, which is what EventBusTest
 * counts.
 */
package com.jalvitra.shimi.core.ui.vip

import com.jalvitra.shimi.comn.base.PlainActivity
import com.jalvitra.shimi.comn.base.PlainDialogFragment
import com.jalvitra.shimi.comn.bean.events.PayResultEvent
import com.jalvitra.shimi.comn.ext.printLog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/** Route /core/activity/VipCenterActivity; the "TYPE" extra says where it was opened from. */
class VipCenterActivity : PlainActivity() {
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receivePayResult(event: PayResultEvent) = printLog("receivePayResult $event")
}

class VipCenterDialogFragment : PlainDialogFragment() {
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receivePayResult(event: PayResultEvent) = printLog("receivePayResult $event")
}
