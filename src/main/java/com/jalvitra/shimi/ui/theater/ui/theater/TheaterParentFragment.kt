/*
 * A plain fragment showing its class name and its arguments.
 */
package com.jalvitra.shimi.ui.theater.ui.theater

import com.jalvitra.shimi.comn.base.PlainFragment

class TheaterParentFragment : PlainFragment()
