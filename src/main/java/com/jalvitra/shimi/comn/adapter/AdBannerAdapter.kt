/*
 * Fills each banner page by setting a placeholder color and then loading the ad's picUrl into the
 * drawee view.
 */
package com.jalvitra.shimi.comn.adapter

import com.facebook.drawee.view.SimpleDraweeView
import com.jalvitra.shimi.R
import com.jalvitra.shimi.comn.bean.beans.AdInfoBean
import com.jalvitra.shimi.comn.widgets.bgabanner.BGABanner

/** Fills a banner page with the ad's picture. */
open class AdBannerAdapter : BGABanner.Adapter<SimpleDraweeView, AdInfoBean> {
    override fun fillBannerItem(banner: BGABanner, itemView: SimpleDraweeView, model: AdInfoBean?, position: Int) {
        itemView.hierarchy.setPlaceholderImage(R.color.placeholder)
        // A null model or picUrl passes null, so the placeholder stays.
        itemView.setImageURI(model?.picUrl)
    }
}
