/*
 * A plain screen showing its class name and the extras it was started with.
 */
package com.jalvitra.shimi.ui.setting

import android.app.Activity
import android.content.Intent
import com.jalvitra.shimi.comn.base.PlainActivity

class SettingActivity : PlainActivity() {
    companion object {
        /**
         * The plain info list then shows the extra as, for example, "anchorLevel: 3".
         */
        fun start(context: Activity, anchorLevel: Int) =
            context.startActivity(Intent(context, SettingActivity::class.java).putExtra("anchorLevel", anchorLevel))
    }
}
