package com.jalvitra.shimi.comn.widgets.svgaView

import android.content.Context
import android.util.AttributeSet
import com.opensource.svgaplayer.SVGAImageView

/** The app's SVGA player view. */
class SVGAPlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SVGAImageView(context, attrs)
