/*
 * Arranges RecyclerView items in a single left-to-right row that the user cannot scroll.
 */
package com.jalvitra.shimi.core.ui.guide

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 禁止横向滚动的布局控制器
 */
class NoHorizontalScrollLayoutManager(private val activity: GuideFemaleActivity) :
    LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false) {
    /**
     * Returning false blocks horizontal drags, and the inherited vertical check is false for this
     * orientation.
     */
    override fun canScrollHorizontally(): Boolean {
        return false
    }
}
