// Stand-in for MagicIndicator (not served by any registry here): a rounded line that follows the selected title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators

import android.animation.ArgbEvaluator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData

class LinePagerIndicator(context: Context) : View(context), IPagerIndicator {
    var mode = MODE_MATCH_EDGE
    var lineHeight = 3 * resources.displayMetrics.density
    var lineWidth = 10 * resources.displayMetrics.density
    var roundRadius = 0f
    var yOffset = 0f
    var startInterpolator: Interpolator = LinearInterpolator()
    var endInterpolator: Interpolator = LinearInterpolator()

    private var colors = intArrayOf(Color.WHITE)
    private var positions: List<PositionData> = emptyList()
    private var position = 0
    private var offset = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    private val evaluator = ArgbEvaluator()

    fun setColors(vararg colors: Int) {
        this.colors = colors
        invalidate()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        this.position = position
        offset = positionOffset
        invalidate()
    }

    override fun onPageSelected(position: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPositionDataProvide(dataList: List<PositionData>) {
        positions = dataList
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val from = positions.getOrNull(position) ?: return
        val to = positions.getOrNull(position + 1) ?: from
        val start = startInterpolator.getInterpolation(offset)
        val end = endInterpolator.getInterpolation(offset)
        rect.left = edge(from, -1) + (edge(to, -1) - edge(from, -1)) * start
        rect.right = edge(from, 1) + (edge(to, 1) - edge(from, 1)) * end
        rect.bottom = height - yOffset
        rect.top = rect.bottom - lineHeight
        if (colors.isNotEmpty()) {
            paint.color = evaluator.evaluate(offset, colors[position % colors.size], colors[(position + 1) % colors.size]) as Int
        }
        canvas.drawRoundRect(rect, roundRadius, roundRadius, paint)
    }

    // Left (side = -1) or right (side = 1) end of the line under a title.
    private fun edge(p: PositionData, side: Int): Float {
        // MODE_WRAP_CONTENT spans the whole title here just like MODE_MATCH_EDGE, and there is no
        // x offset, unlike MagicIndicator, which narrows that mode to the title's content.
        val half = if (mode == MODE_EXACTLY) lineWidth / 2 else (p.right - p.left) / 2f
        return (p.left + p.right) / 2f + side * half
    }

    companion object {
        const val MODE_MATCH_EDGE = 0
        const val MODE_WRAP_CONTENT = 1
        const val MODE_EXACTLY = 2
    }
}
