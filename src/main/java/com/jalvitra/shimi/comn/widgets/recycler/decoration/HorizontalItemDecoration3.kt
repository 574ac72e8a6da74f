package com.jalvitra.shimi.comn.widgets.recycler.decoration

/** The same spacing as [HorizontalItemDecoration] under another name. */
class HorizontalItemDecoration3(spacePx: Int) : HorizontalItemDecoration(spacePx)
