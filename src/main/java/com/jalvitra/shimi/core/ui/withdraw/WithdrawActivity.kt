/*
 * An activity that logs each WeiXinCodeEvent and AliAuthCodeEvent EventBus hands it on the main
 * thread. Each message starts with its handler's name, which EventBusTest counts.
 */
package com.jalvitra.shimi.core.ui.withdraw

import com.jalvitra.shimi.comn.base.PlainActivity
import com.jalvitra.shimi.comn.bean.events.AliAuthCodeEvent
import com.jalvitra.shimi.comn.bean.events.WeiXinCodeEvent
import com.jalvitra.shimi.comn.ext.printLog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WithdrawActivity : PlainActivity() {
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveWeiXinCode(event: WeiXinCodeEvent) = printLog("receiveWeiXinCode $event")

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveAliCode(event: AliAuthCodeEvent) = printLog("receiveAliCode $event")
}
