/*
 * A plain message screen that declares handlers, so BaseFragment registers it on EventBus from
 * onCreate to onDestroy. Each of its four handlers runs on the main thread and only logs its
 * event: chat room refresh, login change, pay result or strike-up refresh.
 */
package com.abc.hzchenfeng.heyu.core.ui.message

import com.jalvitra.shimi.comn.base.PlainFragment
import com.jalvitra.shimi.comn.bean.events.ChatRoomRefreshEvent
import com.jalvitra.shimi.comn.bean.events.LoginEvent
import com.jalvitra.shimi.comn.bean.events.PayResultEvent
import com.jalvitra.shimi.comn.bean.events.RefreshAupStrikeUpEvent
import com.jalvitra.shimi.comn.ext.printLog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HYMessageFragment : PlainFragment() {
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshChatRoom(event: ChatRoomRefreshEvent) = printLog("refreshChatRoom $event")

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginChange(event: LoginEvent) = printLog("loginChange $event")

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receivePayResult(event: PayResultEvent) = printLog("receivePayResult $event")

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshAupStrikeUpEvent(event: RefreshAupStrikeUpEvent) = printLog("refreshAupStrikeUpEvent $event")
}
