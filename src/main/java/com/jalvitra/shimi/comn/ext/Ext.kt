package com.jalvitra.shimi.comn.ext

import android.content.res.Resources
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.facebook.drawee.view.SimpleDraweeView
import com.jalvitra.shimi.comn.helper.PrefsHelper
import com.jalvitra.shimi.comn.net.Api

/** dp to px through the system's metrics, so it works before any context is attached. */
fun Any.dp2px(dp: Number): Int = (dp.toFloat() * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

fun Any.dp2pxInt(dp: Int): Int = dp2px(dp)

fun Any.dp(v: Int): Int = dp2px(v)

fun Any.dpf(v: Int): Float = dp2px(v).toFloat()

fun View.gone() {
    visibility = View.GONE
}

fun <T : View> T.visible(): T {
    visibility = View.VISIBLE
    return this
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.isViewVisible() = visibility == View.VISIBLE

/** A click listener that ignores a second tap on the same view within half a second. */
fun View.onClick(action: (View) -> Unit) {
    var last = -1000L
    setOnClickListener {
        val now = SystemClock.uptimeMillis()
        if (now - last >= 500) {
            last = now
            action(it)
        }
    }
}

fun View.onSingleClick(action: (View) -> Unit) = onClick(action)

fun Any.printLog(msg: String) {
    Log.d(javaClass.simpleName, msg)
}

/** Sends an event (key and value) to the app's server. */
fun reportEvent(key: String, value: String) = Api.report("event", mapOf("key" to key, "value" to value))

/** Sends how long a page was shown, from start to end (ms), to the app's server. */
fun reportStayTime(page: String, start: Long, end: Long) =
    Api.report("stay", mapOf("page" to page, "start" to start, "end" to end))

fun reportDuration(page: String, start: Long, end: Long) = reportStayTime(page, start, end)

/** Stores a value on this device. */
fun saveValue(key: String, value: String) = PrefsHelper.getDefault().putString(key, value)

fun ViewPager2.keepOffscreen(n: Int) {
    offscreenPageLimit = n
}

fun ViewPager2.setupPager(n: Int) = keepOffscreen(n)

fun SimpleDraweeView.loadImageRes(resId: Int) = setActualImageResource(resId)

/** Clears what a recycled text view showed before. */
fun TextView.reset() {
    text = null
    background = null
}

/** Makes a view fully opaque again. */
fun View.setAlpha() {
    alpha = 1f
}
