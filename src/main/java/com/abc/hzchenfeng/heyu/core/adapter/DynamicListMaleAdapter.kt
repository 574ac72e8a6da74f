/*
 * Binds each thumbnail URL to the sdv_thumb view of an item_dynamic_thumb row through
 * ImageLoaderUtils.load, passing 90f for both sizes; items are plain strings, so the adapter keeps
 * no other state.
 */
package com.abc.hzchenfeng.heyu.core.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvitra.shimi.R
import com.jalvitra.shimi.comn.utils.ImageLoaderUtils

/** Square thumbnails of a user's dynamics, one URL each. */
class DynamicListMaleAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_dynamic_thumb) {
    override fun convert(holder: BaseViewHolder, item: String) {
        ImageLoaderUtils.load(holder.getView(R.id.sdv_thumb), item, 90f, 90f)
    }
}
