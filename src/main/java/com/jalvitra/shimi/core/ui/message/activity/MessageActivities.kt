/*
 * Message-area activities whose EventBus handlers only log what they receive, all on the main
 * thread. The conversation activities listen for level-up, connection, family, user-info and
 * red-packet events. FamilyPagerActivity listens for quitting and disbanding, and
 * SubAccountMessageActivity takes a sticky login event. VisitorActivity has no handlers.
 */
package com.jalvitra.shimi.core.ui.message.activity

import com.jalvitra.shimi.comn.base.PlainActivity
import com.jalvitra.shimi.comn.bean.beans.RemoveFamilyEvent
import com.jalvitra.shimi.comn.bean.beans.UserUpLevelBean
import com.jalvitra.shimi.comn.bean.events.ChatRoomRefreshUserInfo
import com.jalvitra.shimi.comn.bean.events.DisbandFamilyEvent
import com.jalvitra.shimi.comn.bean.events.LoginEvent
import com.jalvitra.shimi.comn.bean.events.QuitFamilyEvent
import com.jalvitra.shimi.comn.bean.events.RPVerifyResult
import com.jalvitra.shimi.comn.bean.events.RedPacketBean
import com.jalvitra.shimi.comn.bean.events.RefreshVoiceCardEvent
import com.jalvitra.shimi.comn.bean.events.RongConnectEvent
import com.jalvitra.shimi.comn.bean.events.StartRedEnvelopeRainGame
import com.jalvitra.shimi.comn.ext.printLog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PrivateConversationActivity : PlainActivity() {
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun startRedEnvelopeRainGame(event: StartRedEnvelopeRainGame) = printLog("startRedEnvelopeRainGame $event")

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshVoiceCard(event: RefreshVoiceCardEvent) = printLog("refreshVoiceCard $event")

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun levelUp(event: UserUpLevelBean) = printLog("levelUp $event")

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun connectSuccess(event: RongConnectEvent) = printLog("connectSuccess $event")

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun realNameChange(event: RPVerifyResult) = printLog("realNameChange $event")
}

class SubAccountMessageActivity : PlainActivity() {
    /**
     * sticky = true also delivers, on registration, the latest LoginEvent posted with postSticky,
     * so a login posted before this activity registered is still seen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun loginEvent(event: LoginEvent) = printLog("loginEvent $event")
}

/**
 * Shares levelUp and connectSuccess with PrivateConversationActivity; when both are registered,
 * each logs the same event.
 */
class GroupConversationActivity : PlainActivity() {
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun levelUp(event: UserUpLevelBean) = printLog("levelUp $event")

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun connectSuccess(event: RongConnectEvent) = printLog("connectSuccess $event")

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun quitFamily(event: QuitFamilyEvent) = printLog("quitFamily $event")

    /**
     * Takes RemoveFamilyEvent, while FamilyPagerActivity's disbandFamily takes DisbandFamilyEvent,
     * so a post of one type reaches only one of them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun disbandFamily(event: RemoveFamilyEvent) = printLog("disbandFamily $event")

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshUserInfo(event: ChatRoomRefreshUserInfo) = printLog("refreshUserInfo $event")

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun redPacket(event: RedPacketBean) = printLog("redPacket $event")
}

class FamilyPagerActivity : PlainActivity() {
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun quitFamily(event: QuitFamilyEvent) = printLog("quitFamily $event")

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun disbandFamily(event: DisbandFamilyEvent) = printLog("disbandFamily $event")
}

/** The users who visited the signed-in user's page. */
class VisitorActivity : PlainActivity()
