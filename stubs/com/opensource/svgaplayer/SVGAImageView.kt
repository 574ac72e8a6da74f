// Stand-in for SVGAPlayer (not served by any registry here): a plain stand-in for its renderer that only reports the end of a play.
package com.opensource.svgaplayer

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

open class SVGAImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ImageView(context, attrs) {

    var callback: SVGACallback? = null
    var isAnimating = false
        private set

    private val finish = Runnable {
        isAnimating = false
        callback?.onFinished()
    }

    fun startAnimation(durationMillis: Long) {
        removeCallbacks(finish)
        isAnimating = true
        postDelayed(finish, durationMillis)
    }
}
