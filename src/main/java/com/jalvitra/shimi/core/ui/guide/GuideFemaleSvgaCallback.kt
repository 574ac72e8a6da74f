/*
 * Reacts to the end of an SVGA animation by notifying the guide activity's controller and then
 * hiding the player view. Pause, repeat and per-frame step events are deliberately ignored.
 */
package com.jalvitra.shimi.core.ui.guide

import com.jalvitra.shimi.comn.utils.SvgaViews
import com.jalvitra.shimi.comn.widgets.svgaView.SVGAPlayerView
import com.opensource.svgaplayer.SVGACallback

/**
 * svga回调
 */
class GuideFemaleSvgaCallback(private val activity: GuideFemaleActivity, private val view: SVGAPlayerView) : SVGACallback {

    override fun onPause() {
    }

    override fun onFinished() {
        activity.guideController.onAnimationFinished()
        SvgaViews.hide(view)
    }

    override fun onRepeat() {
    }

    override fun onStep(frame: Int, percentage: Double) {
    }

}
