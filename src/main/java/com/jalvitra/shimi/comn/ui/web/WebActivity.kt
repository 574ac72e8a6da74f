/*
 * Opens a full-screen WebView on the URL carried in the "url" extra; intent builds that extra, and
 * start launches it from an activity.
 */
package com.jalvitra.shimi.comn.ui.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity

/** Shows the page at the "url" extra. */
class WebActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the extra, an empty about:blank page loads.
        setContentView(WebView(this).apply { loadUrl(intent.getStringExtra(URL) ?: "about:blank") })
    }

    companion object {
        const val URL = "url"

        fun intent(context: Context, url: String) = Intent(context, WebActivity::class.java).putExtra(URL, url)

        fun start(context: Activity, url: String) = context.startActivity(intent(context, url))
    }
}
