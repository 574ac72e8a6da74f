/*
 * An activity with no behaviour beyond what PlainActivity gives it.
 */
package com.jalvitra.shimi.core.ui.invite

import com.jalvitra.shimi.comn.base.PlainActivity

class InviteShareActivity : PlainActivity()
