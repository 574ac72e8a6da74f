package com.jalvitra.shimi.comn.constant

/** Intent and route extra keys; the key is the entry's name. */
enum class IntentParamKey { TYPE }

enum class PayResult { PAY_SUCCESS, PAY_FAILED }
