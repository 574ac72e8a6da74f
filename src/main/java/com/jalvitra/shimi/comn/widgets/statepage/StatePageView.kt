/*
 * Covers a page with a centred column holding a progress bar, an error icon, a message and a retry
 * button, and switches which of them show. The view starts in the loading state. showContent hides
 * the whole overlay, and each other call makes it visible again.
 */
package com.jalvitra.shimi.comn.widgets.statepage

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.jalvitra.shimi.R

/** Loading and error overlay over a page's content. */
class StatePageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val progress = ProgressBar(context)
    private val icon = ImageView(context).apply { setImageResource(android.R.drawable.ic_dialog_alert) }
    private val label = TextView(context)
    private val retry = Button(context).apply { id = R.id.btn_retry; text = "重试" }

    init {
        addView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            listOf(progress, icon, label, retry).forEach { addView(it) }
        })
        // A new view therefore appears as loading until a caller switches it.
        showLoading()
    }

    fun showContent() {
        visibility = GONE
    }

    fun showLoading() = show("加载中…", progress)

    fun showError(showErrorIcon: Boolean = true, onErrorClick: (View) -> Unit = {}) {
        // The listener is replaced on each call; the default does nothing on click.
        retry.setOnClickListener(onErrorClick)
        // The retry button shows either way; only the alert icon depends on showErrorIcon.
        if (showErrorIcon) show("加载失败，点击重试", icon, retry) else show("加载失败，点击重试", retry)
    }

    /** Shows this view with [msg], and of the progress, icon and retry views only [shown]. */
    private fun show(msg: String, vararg shown: View) {
        visibility = VISIBLE
        label.text = msg
        // The label always stays visible, and every other child not in shown is hidden, so states
        // never mix.
        for (v in listOf(progress, icon, retry)) v.visibility = if (v in shown) VISIBLE else GONE
    }
}
