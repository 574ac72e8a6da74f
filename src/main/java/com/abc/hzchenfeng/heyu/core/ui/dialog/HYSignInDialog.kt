/*
 * A dialog that shows only the shared plain layout and is made through newInstance.
 */
package com.abc.hzchenfeng.heyu.core.ui.dialog

import com.jalvitra.shimi.comn.base.PlainDialogFragment

class HYSignInDialog : PlainDialogFragment() {
    companion object {
        fun newInstance() = HYSignInDialog()
    }
}
