/*
 * An activity that adds nothing to PlainActivity.
 */
package com.jalvitra.shimi.record_music

import com.jalvitra.shimi.comn.base.PlainActivity

class MakeListenActivity : PlainActivity()
