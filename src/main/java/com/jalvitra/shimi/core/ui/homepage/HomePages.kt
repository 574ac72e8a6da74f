/*
 * Two profile-area activities whose EventBus handlers only log each event they receive.
 * EditInfoActivity listens on the main thread for several profile-change events. HomePageActivity
 * listens for an image-position event and an open-guard result. Events arrive only while an
 * activity is registered with the bus.
 */
package com.jalvitra.shimi.core.ui.homepage

import com.jalvitra.shimi.comn.base.PlainActivity
import com.jalvitra.shimi.comn.bean.beans.OpenGuardResult
import com.jalvitra.shimi.comn.bean.beans.ProfessionInfo
import com.jalvitra.shimi.comn.bean.beans.SchoolInfo
import com.jalvitra.shimi.comn.bean.beans.UserProcessBean
import com.jalvitra.shimi.comn.bean.beans.WxInfoBean
import com.jalvitra.shimi.comn.bean.events.ImagePositionEvent
import com.jalvitra.shimi.comn.bean.forms.UpdateUserInfoForm
import com.jalvitra.shimi.comn.ext.printLog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Each handler's parameter type alone decides which posted events reach it.
 */
class EditInfoActivity : PlainActivity() {
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun userInfoUpdate(event: UpdateUserInfoForm) = printLog("userInfoUpdate $event")

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun userProcessChange(event: UserProcessBean) = printLog("userProcessChange $event")

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun schoolChange(event: SchoolInfo) = printLog("schoolChange $event")

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun professChange(event: ProfessionInfo) = printLog("professChange $event")

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateWxSuccess(event: WxInfoBean) = printLog("updateWxSuccess $event")
}

class HomePageActivity : PlainActivity() {
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveImagePosition(event: ImagePositionEvent) = printLog("receiveImagePosition $event")

    /**
     * With no thread mode, this logs on whichever thread posted the event.
     */
    @Subscribe
    fun receiveOpenGuard(event: OpenGuardResult) = printLog("receiveOpenGuard $event")
}
