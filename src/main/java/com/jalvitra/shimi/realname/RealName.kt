/*
 * Two activities that add nothing to PlainActivity; mine page entries open them.
 */
package com.jalvitra.shimi.realname

import com.jalvitra.shimi.comn.base.PlainActivity

class RealCenterActivity : PlainActivity()

class RealNameActivity : PlainActivity()
