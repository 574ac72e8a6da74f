/*
 * A plain VIP screen on EventBus for as long as it exists, because it declares a handler; each
 * PayResultEvent it gets is only logged.
 */
package com.abc.hzchenfeng.heyu.core.ui.vip

import com.jalvitra.shimi.comn.base.PlainActivity
import com.jalvitra.shimi.comn.bean.events.PayResultEvent
import com.jalvitra.shimi.comn.ext.printLog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HYVipCenterActivity : PlainActivity() {
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receivePayResult(event: PayResultEvent) = printLog("receivePayResult $event")
}
