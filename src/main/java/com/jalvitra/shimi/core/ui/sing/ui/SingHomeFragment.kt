/*
 * A fragment that adds nothing to PlainFragment; newInstance builds it without arguments.
 */
package com.jalvitra.shimi.core.ui.sing.ui

import com.jalvitra.shimi.comn.base.PlainFragment

class SingHomeFragment : PlainFragment() {
    companion object {
        fun newInstance() = SingHomeFragment()
    }
}
