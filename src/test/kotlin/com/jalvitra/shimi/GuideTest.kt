/*
 * Drives the guide screen's list of animated steps with Robolectric's main-looper clock. A
 * finished animation advances one step; other player callbacks and swipes do not. Finishing the
 * last of three steps closes the guide and opens MainActivity.
 */
package com.jalvitra.shimi

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvitra.shimi.comn.widgets.svgaView.SVGAPlayerView
import com.jalvitra.shimi.core.ui.guide.GuideFemaleActivity
import com.jalvitra.shimi.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class GuideTest : AppTest() {
    private lateinit var guide: GuideFemaleActivity
    /**
     * Looked up through the current guide on each use, since each test launches its own activity.
     */
    private val list get() = guide.findViewById<RecyclerView>(R.id.rv_guide)!!
    private val step get() = (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

    private fun player(position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<SVGAPlayerView>(R.id.svga_step)!!

    /** Lets one step's placeholder animation (40 frames at 20 fps) play to its end. */
    private fun playOneStep() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    @Test
    fun aFinishedPlayMovesTheGuideOneStepAndHidesThatStepsPlayer() {
        guide = launch(GuideFemaleActivity::class.java)
        val first = player(0)
        assertTrue(first.isAnimating)
        playOneStep()
        // One two-second play moves the first visible position from 0 to 1.
        assertEquals(1, step)
        assertEquals(View.GONE, first.visibility)
        assertTrue(player(1).isAnimating)
    }

    @Test
    fun pauseRepeatStepAndSwipesDoNotMoveIt() {
        guide = launch(GuideFemaleActivity::class.java)
        // Pause, repeat and a step at frame 10 must not count as a finished play.
        player(0).callback!!.run {
            onPause()
            onRepeat()
            onStep(10, 0.25)
        }
        list.scrollBy(list.width, 0)
        list.smoothScrollToPosition(2)
        // 500 ms is a quarter of a two-second play, so the first player cannot have finished on
        // its own by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(0, step)
        assertEquals(View.VISIBLE, player(0).visibility)
    }

    @Test
    fun finishingTheLastStepEndsTheGuideAndOpensTheLauncher() {
        guide = launch(GuideFemaleActivity::class.java)
        // Two plays reach position 2, the last step; the guide ends only when the third play
        // finishes.
        repeat(2) { playOneStep() }
        assertEquals(2, step)
        assertFalse(guide.isFinishing)
        playOneStep()
        assertTrue(guide.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(guide).nextStartedActivity.component!!.className)
    }
}
