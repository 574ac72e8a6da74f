/*
 * Event payloads. EventBus delivers by class, so the field-less classes say something only through
 * their type.
 */
package com.jalvitra.shimi.comn.bean.events

import com.jalvitra.shimi.comn.constant.PayResult

/**
 * HYMessageFragment and HYDynamicTabFragment handle it, and both only log it.
 */
data class LoginEvent(val result: Boolean)

/**
 * payResult is PAY_SUCCESS or PAY_FAILED; payType is null when not given.
 */
data class PayResultEvent(val payResult: PayResult, val payType: String? = null)

/** Real-head verification result; "success" on success. */
data class RHVerifyResult(val result: String?)

/** Real-name verification result; "success" on success. */
data class RPVerifyResult(val result: String?)

class UserInfoChangeEvent

data class WithdrawSuccessEvent(val cash: String?)

class AliAuthCodeEvent

class AnnouncementBean

class ChatRoomRefreshEvent

class ChatRoomRefreshUserInfo

class DisbandFamilyEvent

class ImagePositionEvent

class QuitFamilyEvent

class RedPacketBean

class RefreshAupStrikeUpEvent

class RefreshVoiceCardEvent

class RongConnectEvent

class ShareSuccessEvent

class StartRedEnvelopeRainGame

class WeiXinCodeEvent
