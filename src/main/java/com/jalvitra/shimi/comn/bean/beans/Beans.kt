/*
 * Data classes that Gson fills from server JSON, plus empty marker classes. The contents of
 * EldUserInfo and HotFamilyInfo reach recommend rows wrapped with their itemType in MultiBean, and
 * UserDetailInfo gathers a user's account data, including the functions MineAdapter shows.
 */
package com.jalvitra.shimi.comn.bean.beans

import com.chad.library.adapter.base.entity.MultiItemEntity

// Beans read from the server's JSON; every field has a default so that a missing one keeps it.

data class PagerTab(val typeName: String, val typeCode: String)

/**
 * This is the touchType and touchValue pair AdTouchHelper.handleTouch takes: "Web" opens a URL,
 * "Route" opens an ARouter path, and an empty touchValue does nothing.
 */
data class AdInfoBean(val picUrl: String? = null, val touchType: String? = null, val touchValue: String? = null)

/**
 * MineAdapter shows only name and icon; the touch pair is carried along unused by it.
 */
data class MineFunction(
    val name: String = "", val icon: String? = null,
    val touchType: String? = null, val touchValue: String? = null
)

data class UserBasic(
    val userId: Long = 0, val nickname: String = "", val headPic: String? = null, val headFrame: String? = null,
    val nickColor: String? = null, val userType: String? = null, val anchorLevel: Int = 0,
    val headRealPeople: Boolean = false, val realName: String? = null, val sex: String? = null
)

data class VipInfo(val opened: Boolean = false, val detail: String? = null)

data class OperationCustomInfo(val operationCustomUrl: String? = null, val userType: String? = null, val msgCnt: Int = 0)

data class UserDataTab(val userDataTabType: String? = null, val addCount: Int = 0)

/**
 * Nested fields with null defaults, such as vipInfo or adList, stay null when missing, while
 * userBasic and functionList fall back to empty values.
 */
data class UserDetailInfo(
    val userBasic: UserBasic = UserBasic(),
    val withdrawUrl: String? = null,
    val userScoreUrl: String? = null,
    val customerUrl: String? = null,
    val operationCustomInfo: OperationCustomInfo? = null,
    val newReport: Boolean = false,
    val vipInfo: VipInfo? = null,
    val adList: List<AdInfoBean>? = null,
    val activityList: List<AdInfoBean>? = null,
    val firstRecharge: Boolean = false,
    val functionList: MutableList<MineFunction> = mutableListOf(),
    val userDataTabList: List<UserDataTab>? = null
)

/** What a user or family is doing now: familyId 0 means no family voice chat. */
data class FamilyAction(val familyId: Long = 0, val themeColor: String = "")

data class ProgramInfo(val living: String? = null)

/**
 * chatUp and playHelloClick are var because RecommendTabFragment.onHello sets both to true after a
 * successful hello and redraws the row; the other fields stay as parsed.
 */
data class EldUserInfo(
    val userId: Long = 0, val headPic: String? = null, val nickname: String = "", val nickColor: String? = null,
    val userType: String? = null, val area: String = "", val age: Int = 0,
    val professionName: String = "", val marriageStatusText: String = "", val thumbnails: MutableList<String>? = null,
    val mySign: String = "", val programInfo: ProgramInfo = ProgramInfo(), val onlineStatus: String = "",
    val action: FamilyAction = FamilyAction(), var chatUp: Boolean = false, var playHelloClick: Boolean = false,
    val headRealPeople: Boolean = false, val vip: Boolean = false
)

/**
 * FamilyListUserAdapter draws userId 0 as its more cell instead of a head.
 */
data class FamilyMember(val userId: Long = 0, val headPic: String? = null)

data class HotFamilyInfo(
    val coverPic: String? = null, val familyName: String = "", val heatScore: Long = 0,
    val heatIconNum: Int = 0, val action: FamilyAction = FamilyAction(), val onlineNum: Int = 0,
    val showList: MutableList<FamilyMember> = mutableListOf(), val onlineList: List<FamilyMember> = emptyList()
)

/** A row of the recommend list: 1 user (EldUserInfo), 2 ad banner (list of AdInfoBean), 3 family (HotFamilyInfo). */
class MultiBean(override val itemType: Int, val content: Any?) : MultiItemEntity

class OpenGuardResult

class ProfessionInfo

class RemoveFamilyEvent

class SchoolInfo

class UserProcessBean

class UserUpLevelBean

class WxInfoBean
