package com.jalvitra.shimi.ui.ai

import com.jalvitra.shimi.comn.base.PlainFragment

/** Route /app/fragment/AIHallFragment; shows the "ToTop" argument it was given. */
class AIHallFragment : PlainFragment()
