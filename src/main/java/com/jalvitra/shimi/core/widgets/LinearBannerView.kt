/*
 * Fills a horizontal row with one image per ad, each taking an equal share of the width. A tap on
 * an image routes to AdTouchHelper with that ad's touch type and value.
 */
package com.jalvitra.shimi.core.widgets

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.facebook.drawee.view.SimpleDraweeView
import com.jalvitra.shimi.R
import com.jalvitra.shimi.comn.bean.beans.AdInfoBean
import com.jalvitra.shimi.comn.ext.dp2px
import com.jalvitra.shimi.comn.helper.AdTouchHelper

/** A row of equally wide ad images; tapping one opens its ad. */
class LinearBannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    init {
        orientation = HORIZONTAL
    }

    fun setData(list: List<AdInfoBean>?) {
        // Clearing first makes each call replace the row, so calling again never stacks old images
        // beside new ones.
        removeAllViews()
        if (list.isNullOrEmpty()) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        // Take a 360 dp row with three ads: the 5 dp margins use 30 dp across the row, and equal
        // weights split the other 330 dp into 110 dp each. Every image is 70 dp high.
        val margin = dp2px(5)
        for (item in list) {
            val image = SimpleDraweeView(context)
            image.hierarchy.setPlaceholderImage(R.color.placeholder)
            image.setImageURI(item.picUrl)
            // A context that is not itself an Activity reaches the helper as null.
            image.setOnClickListener { AdTouchHelper.handleTouch(item.touchType, item.touchValue, context as? Activity) }
            addView(image, LayoutParams(0, dp2px(70), 1f).apply { setMargins(margin, margin, margin, margin) })
        }
    }
}
