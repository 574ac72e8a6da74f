/*
 * Shows mine-page functions as cells of fixed width, each with its icon loaded through
 * ImageLoaderUtils and its name.
 */
package com.abc.hzchenfeng.heyu.ui.main

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvitra.shimi.R
import com.jalvitra.shimi.comn.bean.beans.MineFunction
import com.jalvitra.shimi.comn.ext.dp2px
import com.jalvitra.shimi.comn.utils.ImageLoaderUtils
import com.jalvitra.shimi.comn.utils.ScreenUtils

/** The mine page's functions, an icon above a name, four across the screen. */
class MineAdapter(fragment: Fragment) : BaseQuickAdapter<MineFunction, BaseViewHolder>(R.layout.item_mine_function) {
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        super.onCreateDefViewHolder(parent, viewType).apply {
            // Each cell is a quarter of the screen after 62 dp: on a 1080 px screen at density 3,
            // 62 dp is 186 px, so the width is (1080 − 186) / 4 = 223 px after integer division.
            itemView.layoutParams.width = (ScreenUtils.getScreenWidth() - dp2px(62)) / 4
        }

    override fun convert(holder: BaseViewHolder, item: MineFunction) {
        ImageLoaderUtils.load(holder.getView(R.id.sdv_icon), item.icon, 40f, 40f)
        holder.setText(R.id.tv_name, item.name)
    }
}
