package com.jalvitra.shimi.core.ui.guide

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.doOnLayout
import androidx.core.view.doOnNextLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvitra.shimi.R
import com.jalvitra.shimi.comn.widgets.svgaView.SVGAPlayerView
import com.jalvitra.shimi.ui.main.MainActivity

/** The female user's guide: steps that move on as each step's animation finishes, then the launcher. */
class GuideFemaleActivity : AppCompatActivity() {
    lateinit var guideController: GuideController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_guide_female)
        val steps = resources.getStringArray(R.array.guide_female_steps).toMutableList()
        val list = requireViewById<RecyclerView>(R.id.rv_guide)
        // Swipes cannot move the steps: only the controller does.
        list.layoutManager = NoHorizontalScrollLayoutManager(this)
        list.adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_guide_step, steps) {
            override fun convert(holder: BaseViewHolder, item: String) {
                holder.setText(R.id.tv_step, item).setGone(R.id.svga_step, false)
                val player = holder.getView<SVGAPlayerView>(R.id.svga_step)
                player.callback = GuideFemaleSvgaCallback(this@GuideFemaleActivity, player)
            }
        }
        guideController = GuideController(this, list, steps.size)
        list.doOnLayout { guideController.playCurrent() }
    }
}

/** Plays the current step's animation; a finished play moves to the next step, and after the last one the guide ends. */
class GuideController(private val activity: GuideFemaleActivity, private val list: RecyclerView, private val steps: Int) {
    private var current = 0

    fun playCurrent() {
        val player = list.findViewHolderForAdapterPosition(current)?.itemView?.findViewById<SVGAPlayerView>(R.id.svga_step)
        player?.play("svga/guide_female_${current + 1}.svga")
    }

    fun onAnimationFinished() {
        if (current == steps - 1) {
            activity.startActivity(Intent(activity, MainActivity::class.java))
            activity.finish()
            return
        }
        current++
        // The layout manager refuses smooth scrolls, so the step changes at once.
        list.scrollToPosition(current)
        list.doOnNextLayout { playCurrent() }
    }
}
