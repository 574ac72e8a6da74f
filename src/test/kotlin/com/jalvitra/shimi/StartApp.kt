package com.jalvitra.shimi

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jalvitra.shimi.ui.main.MainActivity
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): starts the stub server and the app under Robolectric (signed in as the
 * settings file's user), shows the square tab, then taps the find and mine tabs, and leaves what a user sees in target/start/: a dump of the views for each, and
 * with StartAppNative (native graphics: x86_64 only) a PNG as well. Not part of the test suite.
 */
open class StartApp : AppTest() {
    private val out = File("target/start").apply { mkdirs() }

    @Test
    fun start() {
        val activity = launch(MainActivity::class.java)
        listOf(R.id.tab_square to "1-square", R.id.tab_find to "2-find", R.id.tab_mine to "3-mine").forEach { (tab, name) ->
            activity.findViewById<View>(tab)!!.performClick()
            Thread.sleep(500)
            idleUntil { true }
            val root = activity.window.decorView
            File(out, "$name.txt").writeText(dump(root, ""))
            if (javaClass != StartApp::class.java) {
                val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
                root.draw(Canvas(bitmap))
                File(out, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
            println("START: wrote ${File(out, name).absolutePath}.*")
        }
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
