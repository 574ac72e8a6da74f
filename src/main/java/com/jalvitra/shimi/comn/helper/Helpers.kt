package com.jalvitra.shimi.comn.helper

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.jalvitra.shimi.ShimiApp
import com.jalvitra.shimi.comn.ext.dp2px
import com.jalvitra.shimi.comn.ui.web.WebActivity

object AdTouchHelper {
    /** touchType "Web" opens touchValue in WebActivity, "Route" opens the ARouter path touchValue; others do nothing. */
    fun handleTouch(touchType: String?, touchValue: String?, activity: Activity? = null) {
        if (touchValue.isNullOrEmpty()) return
        when (touchType) {
            "Web" -> if (activity != null) WebActivity.start(activity, touchValue) else
                ShimiApp.instance.startActivity(WebActivity.intent(ShimiApp.instance, touchValue).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            "Route" -> ARouter.getInstance().build(touchValue).navigation(activity)
        }
    }
}

object CornerUtils {
    fun dp2px(dp: Int) = this.dp2px(dp as Number)

    /** Corner radii in dp (top-left, top-right, bottom-right, bottom-left) as GradientDrawable's 8 px values. */
    fun radii(tl: Int, tr: Int, br: Int, bl: Int): FloatArray =
        listOf(tl, tr, br, bl).flatMap { val px = dp2px(it).toFloat(); listOf(px, px) }.toFloatArray()
}

object DimenHelper {
    fun dpToPx(dp: Int) = dp2px(dp)
}

object FormatUtils {
    /** 9999 stays as it is; 12345 reads "1.2w" (ten thousands). */
    fun formatCount(n: Long): String = if (n < 10000) n.toString() else String.format("%.1fw", n / 10000.0)
}

object RefreshHelper {
    fun initRefreshView(view: SwipeRefreshLayout) = view.setColorSchemeColors(Color.parseColor("#FF5991"))
}
