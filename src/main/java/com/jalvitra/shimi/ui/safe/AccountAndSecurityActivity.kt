/*
 * A plain screen showing its class name and intent extras.
 */
package com.jalvitra.shimi.ui.safe

import com.jalvitra.shimi.comn.base.PlainActivity

class AccountAndSecurityActivity : PlainActivity()
