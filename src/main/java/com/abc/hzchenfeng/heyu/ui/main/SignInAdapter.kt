/*
 * Shows each sign-in string as the text1 of the platform's simple_list_item_1 row, one row per
 * item.
 */
package com.abc.hzchenfeng.heyu.ui.main

import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** Sign-in days as plain text rows. */
class SignInAdapter(fragment: Fragment) : BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(android.R.id.text1, item)
    }
}
