/*
 * An activity that adds nothing to PlainActivity; the mine page's report entry opens it.
 */
package com.jalvitra.shimi.core.ui.report

import com.jalvitra.shimi.comn.base.PlainActivity

class ReportCenterActivity : PlainActivity()
