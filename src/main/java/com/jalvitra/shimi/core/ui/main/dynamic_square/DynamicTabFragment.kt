/*
 * A fragment that logs, on the main thread, each share-success and login event EventBus delivers
 * to it while it is registered.
 */
package com.jalvitra.shimi.core.ui.main.dynamic_square

import com.jalvitra.shimi.comn.base.PlainFragment
import com.jalvitra.shimi.comn.bean.events.LoginEvent
import com.jalvitra.shimi.comn.bean.events.ShareSuccessEvent
import com.jalvitra.shimi.comn.ext.printLog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DynamicTabFragment : PlainFragment() {
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun shareSuccess(event: ShareSuccessEvent) = printLog("shareSuccess $event")

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveLoginCode(event: LoginEvent) = printLog("receiveLoginCode $event")
}
