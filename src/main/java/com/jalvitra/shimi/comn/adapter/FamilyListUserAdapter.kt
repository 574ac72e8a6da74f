/*
 * Binds family member heads, with each row showing either a head image or the more label.
 */
package com.jalvitra.shimi.comn.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvitra.shimi.R
import com.jalvitra.shimi.comn.bean.beans.FamilyMember
import com.jalvitra.shimi.comn.utils.ImageLoaderUtils

/** Round heads of a family's members; the placeholder member (userId 0) shows "更多". */
class FamilyListUserAdapter : BaseQuickAdapter<FamilyMember, BaseViewHolder>(R.layout.item_family_user) {
    override fun convert(holder: BaseViewHolder, item: FamilyMember) {
        // userId 0 is also FamilyMember's default, so a member whose JSON lacks userId shows as
        // the more item too.
        val more = item.userId == 0L
        holder.setGone(R.id.sdv_user, more).setGone(R.id.tv_more, !more)
        if (!more) ImageLoaderUtils.load(holder.getView(R.id.sdv_user), item.headPic, 30f, 30f)
    }
}
