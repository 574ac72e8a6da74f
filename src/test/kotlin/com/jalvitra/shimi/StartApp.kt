package com.jalvitra.shimi

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jalvitra.shimi.core.ui.guide.GuideFemaleActivity
import com.jalvitra.shimi.ui.main.MainActivity
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start command (README): starts the stub server and the app under Robolectric (signed in as the
 * settings file's user), shows the square tab, then taps the find and mine tabs; then starts the female
 * guide by its intent and lets its steps play through to the launcher. What a user sees is left in
 * target/start/: a dump of the views of each screen, and with StartAppNative (native graphics: x86_64
 * only) a PNG as well. Not part of the test suite.
 */
open class StartApp : AppTest() {
    private val out = File("target/start").apply { mkdirs() }

    private fun save(root: View, name: String) {
        File(out, "$name.txt").writeText(dump(root, ""))
        if (javaClass != StartApp::class.java) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File(out, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        println("START: wrote ${File(out, name).absolutePath}.*")
    }

    @Test
    fun start() {
        val activity = launch(MainActivity::class.java)
        listOf(R.id.tab_square to "1-square", R.id.tab_find to "2-find", R.id.tab_mine to "3-mine").forEach { (tab, name) ->
            activity.findViewById<View>(tab)!!.performClick()
            Thread.sleep(500)
            idleUntil { true }
            save(activity.window.decorView, name)
        }
    }

    @Test
    fun guide() {
        val intent = Intent(ShimiApp.instance, GuideFemaleActivity::class.java)
        val guide = Robolectric.buildActivity(GuideFemaleActivity::class.java, intent).setup().get()
        for (step in 1..3) {
            save(guide.window.decorView, "guide-$step")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        }
        println("START: guide finished=${guide.isFinishing}, then opened ${shadowOf(guide).nextStartedActivity?.component?.className}")
    }

    private fun dump(view: View, indent: String): String {
        if (!view.isShown) return ""
        val id = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("") else ""
        val text = (view as? TextView)?.text?.let { " \"$it\"" } ?: ""
        val children = (view as? ViewGroup)?.let { g -> (0 until g.childCount).joinToString("") { dump(g.getChildAt(it), "$indent  ") } } ?: ""
        return "$indent${view.javaClass.simpleName} $id$text\n$children"
    }
}

@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartAppNative : StartApp()
