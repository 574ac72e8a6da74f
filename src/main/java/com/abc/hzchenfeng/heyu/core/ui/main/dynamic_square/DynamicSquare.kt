/*
 * Plain dynamic-square screens, each showing the shared plain layout with its arguments or extras.
 * HYDynamicTabFragment declares handlers, so BaseFragment keeps it registered on EventBus from
 * onCreate to onDestroy.
 */
package com.abc.hzchenfeng.heyu.core.ui.main.dynamic_square

import com.jalvitra.shimi.comn.base.PlainActivity
import com.jalvitra.shimi.comn.base.PlainFragment
import com.jalvitra.shimi.comn.bean.events.LoginEvent
import com.jalvitra.shimi.comn.bean.events.ShareSuccessEvent
import com.jalvitra.shimi.comn.ext.printLog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DynamicSquareFragment : PlainFragment() {
    companion object {
        fun newInstance() = DynamicSquareFragment()
    }
}

class MyDynamicActivity : PlainActivity()

class HYDynamicTabFragment : PlainFragment() {
    /**
     * Both handlers run on the main thread and only log.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun shareSuccess(event: ShareSuccessEvent) = printLog("shareSuccess $event")

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveLoginCode(event: LoginEvent) = printLog("receiveLoginCode $event")
}
