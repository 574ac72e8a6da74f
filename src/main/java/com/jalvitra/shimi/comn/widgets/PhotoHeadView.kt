/*
 * Stacks three children in a FrameLayout: a circular avatar image, a centred text placeholder over
 * it, and a frame image on top. loadHead sizes and loads them together on each call. It shows the
 * placeholder only for an empty url, and the frame only when one is given.
 */
package com.jalvitra.shimi.comn.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView
import com.jalvitra.shimi.R
import com.jalvitra.shimi.comn.ext.dp2px
import com.jalvitra.shimi.comn.utils.ImageLoaderUtils

/** A round avatar with an optional frame image drawn over it. */
class PhotoHeadView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /**
     * Circle rounding clips the avatar, and the placeholder colour shows while it loads.
     */
    private val head = SimpleDraweeView(context).apply { hierarchy.roundingParams = RoundingParams.asCircle()
        hierarchy.setPlaceholderImage(R.color.placeholder)
    }
    private val placeholder = TextView(context).apply { text = "头像" }
    private val frameView = SimpleDraweeView(context)

    init {
        addView(head)
        addView(placeholder, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        // Added last so the frame draws above the avatar and the text.
        addView(frameView)
    }

    /** [width] and [height] are the avatar's size in dp, [fontSize] the placeholder's in sp. */
    fun loadHead(url: String, frame: String?, width: Int, height: Int, fontSize: Int) {
        head.layoutParams = LayoutParams(dp2px(width), dp2px(height), Gravity.CENTER)
        // The frame is 1.2 times the avatar each way, so a 50 x 50 dp avatar gets a centred 60 x
        // 60 dp frame that overhangs it by 5 dp on each side.
        frameView.layoutParams = LayoutParams(dp2px(width * 1.2f), dp2px(height * 1.2f), Gravity.CENTER)
        ImageLoaderUtils.load(head, url, width.toFloat(), height.toFloat())
        placeholder.textSize = fontSize.toFloat()
        // An empty url is still passed to the loader, and the text stands in for the picture.
        placeholder.visibility = if (url.isEmpty()) VISIBLE else GONE
        if (frame.isNullOrEmpty()) {
            frameView.visibility = GONE
        } else {
            frameView.visibility = VISIBLE
            // Decoded at the frame's enlarged size so it matches its layout.
            ImageLoaderUtils.load(frameView, frame, width * 1.2f, height * 1.2f)
        }
    }
}
