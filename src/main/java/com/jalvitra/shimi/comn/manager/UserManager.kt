package com.jalvitra.shimi.comn.manager

import com.jalvitra.shimi.comn.helper.PrefsHelper

/** Which features are on, from the app's settings. */
object UserManager {
    fun getInstance() = this

    fun isAiEnabled() = PrefsHelper.getDefault().setting("ai_enabled") == "true"

    fun isTheaterEnabled() = PrefsHelper.getDefault().setting("theater_enabled") == "true"
}
