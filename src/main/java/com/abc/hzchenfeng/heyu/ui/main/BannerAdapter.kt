package com.abc.hzchenfeng.heyu.ui.main

import com.jalvitra.shimi.comn.adapter.AdBannerAdapter

/** The mine page's ad banner filling. */
class BannerAdapter : AdBannerAdapter()
