/*
 * Two dialog fragments whose EventBus handlers only log what they receive: a pay result on the
 * main thread, and an open-guard result.
 */
package com.jalvitra.shimi.core.ui.dialog

import com.jalvitra.shimi.comn.base.PlainDialogFragment
import com.jalvitra.shimi.comn.bean.beans.OpenGuardResult
import com.jalvitra.shimi.comn.bean.events.PayResultEvent
import com.jalvitra.shimi.comn.ext.printLog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GameHallDialog : PlainDialogFragment() {
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receivePayResult(event: PayResultEvent) = printLog("receivePayResult $event")
}

class GuardListFragment : PlainDialogFragment() {
    /**
     * With no thread mode, EventBus delivers on the posting thread.
     */
    @Subscribe
    fun receiveOpenGuard(event: OpenGuardResult) = printLog("receiveOpenGuard $event")
}
