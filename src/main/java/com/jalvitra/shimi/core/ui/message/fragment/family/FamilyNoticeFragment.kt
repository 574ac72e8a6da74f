/*
 * A fragment that logs each AnnouncementBean EventBus delivers to it on the main thread, while it
 * is registered with the bus.
 */
package com.jalvitra.shimi.core.ui.message.fragment.family

import com.jalvitra.shimi.comn.base.PlainFragment
import com.jalvitra.shimi.comn.bean.events.AnnouncementBean
import com.jalvitra.shimi.comn.ext.printLog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FamilyNoticeFragment : PlainFragment() {
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun announcementChange(event: AnnouncementBean) = printLog("announcementChange $event")
}
