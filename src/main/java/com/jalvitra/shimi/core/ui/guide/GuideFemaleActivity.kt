package com.jalvitra.shimi.core.ui.guide

import com.jalvitra.shimi.comn.base.PlainActivity

class GuideFemaleActivity : PlainActivity() {
    val guideController = GuideController()
}

class GuideController {
    fun onAnimationFinished() {}
}
