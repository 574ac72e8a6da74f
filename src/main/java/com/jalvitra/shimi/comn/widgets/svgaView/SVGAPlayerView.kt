package com.jalvitra.shimi.comn.widgets.svgaView

import android.content.Context
import android.util.AttributeSet
import com.opensource.svgaplayer.SVGAImageView
import org.json.JSONObject
import java.util.zip.ZipInputStream

/** The app's SVGA player view. */
class SVGAPlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SVGAImageView(context, attrs) {
    /** Plays an SVGA (1.x, a zip with movie.spec) asset for as long as its frames last at its fps. */
    fun play(asset: String) {
        val movie = ZipInputStream(context.assets.open(asset)).use { zip ->
            while (zip.nextEntry.name != "movie.spec") continue
            JSONObject(zip.reader().readText()).getJSONObject("movie")
        }
        startAnimation(movie.getInt("frames") * 1000L / movie.getInt("fps"))
    }
}
