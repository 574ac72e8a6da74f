/*
 * An activity that adds nothing to PlainActivity; the mine page's task entry and first function
 * open it.
 */
package com.jalvitra.shimi.core.ui.task

import com.jalvitra.shimi.comn.base.PlainActivity

class TaskCenterActivity : PlainActivity()
