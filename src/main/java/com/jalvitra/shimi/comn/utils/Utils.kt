/*
 * Gathers small stateless helpers for UI and user data, each an object called without an instance.
 * They reach the application through ShimiApp.instance, and user data goes through PrefsHelper, so
 * a stored value overrides the shipped settings.
 */
package com.jalvitra.shimi.comn.utils

import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.jalvitra.shimi.ShimiApp
import com.jalvitra.shimi.comn.ext.dp2px
import com.jalvitra.shimi.comn.ext.gone
import com.jalvitra.shimi.comn.helper.PrefsHelper
import com.jalvitra.shimi.comn.widgets.svgaView.SVGAPlayerView

object ColorAndTextUtils {
    /** The colour written in [color], or the colour resource [defRes] when it is missing or not a colour. */
    fun parseColor(color: String?, @ColorRes defRes: Int): Int = try {
        // Color.parseColor throws for an unknown or malformed string, and a null color fails as
        // well, so RuntimeException covers both.
        Color.parseColor(color)
    } catch (e: RuntimeException) {
        ContextCompat.getColor(ShimiApp.instance, defRes)
    }

    /**
     * Unlike the two-argument form, a bad string throws to the caller.
     */
    fun parseColor(color: String) = Color.parseColor(color)

    fun colorOf(color: String?, @ColorRes defRes: Int) = parseColor(color, defRes)
}

object ImageLoaderUtils {
    /** Loads [url] into [view], decoded at [width] x [height] dp. */
    fun load(view: SimpleDraweeView, url: String?, width: Float, height: Float) {
        // A null url becomes Uri.EMPTY, so the view still gets a request.
        val request = ImageRequestBuilder.newBuilderWithSource(if (url == null) Uri.EMPTY else Uri.parse(url))
            .setResizeOptions(ResizeOptions(dp2px(width), dp2px(height))).build()
        // Passing the old controller lets Fresco reuse it rather than build a new one on every
        // load.
        view.controller = Fresco.newDraweeControllerBuilder().setImageRequest(request).setOldController(view.controller).build()
    }
}

object IntentUtils {
    /**
     * True when at least one activity can handle intent; flags 0 applies no match filtering.
     */
    fun isIntentAvailable(intent: Intent) = ShimiApp.instance.packageManager.queryIntentActivities(intent, 0).isNotEmpty()
}

object ScreenUtils {
    /**
     * Read from the system Resources, so it is the device display width in pixels.
     */
    fun getScreenWidth() = Resources.getSystem().displayMetrics.widthPixels

    fun getScreenWidthFloat() = getScreenWidth().toFloat()

    fun screenWidth() = getScreenWidth()
}

object StringUtils {
    fun getString(key: String, def: String) = PrefsHelper.getDefault().getString(key, def)
}

object SvgaViews {
    fun hide(view: SVGAPlayerView) = view.gone()
}

object ToastUtils {
    fun show(msg: String?) = Toast.makeText(ShimiApp.instance, msg, Toast.LENGTH_SHORT).show()
}

/** The signed-in user: a stored "user_id" (login state), else the settings file's user_id. */
object UserInfoManager {
    /**
     * A missing or non-numeric id yields 0.
     */
    fun getUserId(): Long = PrefsHelper.getDefault().setting("user_id")?.toLongOrNull() ?: 0L

    /**
     * A null type removes the stored value.
     */
    fun setUserType(type: String?) = PrefsHelper.getDefault().putString("user_type", type)
}
