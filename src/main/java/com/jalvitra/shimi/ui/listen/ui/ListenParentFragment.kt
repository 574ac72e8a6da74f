/*
 * A fragment that adds nothing to PlainFragment.
 */
package com.jalvitra.shimi.ui.listen.ui

import com.jalvitra.shimi.comn.base.PlainFragment

class ListenParentFragment : PlainFragment()
