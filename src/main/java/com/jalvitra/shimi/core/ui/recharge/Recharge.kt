/*
 * Recharge screens, dialogs and a view model, each logging every PayResultEvent on the main
 * thread. The view model registers itself with EventBus when created and unregisters in onCleared.
 * The other classes receive events only while they are registered with the bus.
 */
package com.jalvitra.shimi.core.ui.recharge

import androidx.lifecycle.ViewModel
import com.jalvitra.shimi.comn.base.PlainActivity
import com.jalvitra.shimi.comn.base.PlainDialogFragment
import com.jalvitra.shimi.comn.base.PlainFragment
import com.jalvitra.shimi.comn.bean.events.PayResultEvent
import org.greenrobot.eventbus.EventBus
import com.jalvitra.shimi.comn.ext.printLog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/** Registered with EventBus from its creation to onCleared. */
class RechargeCenterViewModel : ViewModel() {
    init {
        // Registering in init means the view model gets events from construction on, before any
        // screen observes it.
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receivePayResult(event: PayResultEvent) = printLog("receivePayResult $event")

    /**
     * Without this, the bus would keep holding the cleared view model and calling it.
     */
    override fun onCleared() = EventBus.getDefault().unregister(this)
}

class RechargeCenterActivity : PlainActivity() {
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receivePayResult(event: PayResultEvent) = printLog("receivePayResult $event")
}

class RechargeMCoinFragment : PlainFragment() {
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receivePayResult(event: PayResultEvent) = printLog("receivePayResult $event")
}

class FirstRechargeFragment : PlainDialogFragment() {
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receivePayResult(event: PayResultEvent) = printLog("receivePayResult $event")
}

class AIRechargeDialogFragment : PlainDialogFragment() {
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receivePayResult(event: PayResultEvent) = printLog("receivePayResult $event")
}

class RechargeFastDialogFragment : PlainDialogFragment() {
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receivePayResult(event: PayResultEvent) = printLog("receivePayResult $event")
}
