package com.abc.hzchenfeng.heyu.core.ui.main.eldhome

import androidx.core.os.bundleOf
import com.jalvitra.shimi.comn.base.PlainFragment
import com.jalvitra.shimi.comn.bean.beans.PagerTab

class RecommendTabFragment : PlainFragment() {
    companion object {
        fun newInstance(pagerTab: PagerTab) = RecommendTabFragment().apply {
            arguments = bundleOf("typeName" to pagerTab.typeName, "typeCode" to pagerTab.typeCode)
        }
    }
}
