package com.jalvitra.shimi.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalvitra.shimi.comn.base.BaseViewModel
import com.jalvitra.shimi.comn.basic.QueryType
import com.jalvitra.shimi.comn.basic.ReactiveData
import com.jalvitra.shimi.comn.bean.beans.UserDetailInfo
import com.jalvitra.shimi.comn.net.Api
import com.jalvitra.shimi.comn.utils.UserInfoManager

/** The signed-in user's detail and invite state, from the app's server. */
class MineViewModel : BaseViewModel() {
    private val userDetail = MutableLiveData<ReactiveData<UserDetailInfo>>()
    private val inviteVisible = MutableLiveData<Boolean>()

    fun getUserDetailData(): LiveData<ReactiveData<UserDetailInfo>> = userDetail

    fun getInviteVisible(): LiveData<Boolean> = inviteVisible

    /** INIT shows the loading page first; REFRESH reloads in place. */
    fun queryData(type: QueryType = QueryType.INIT) {
        request(type == QueryType.INIT, { Api.call<UserDetailInfo>("user/detail", user(), UserDetailInfo::class.java) }) {
            userDetail.value = it
        }
        queryInviteState()
    }

    /** Whether the invite-code entry is still offered to this user. */
    fun queryInviteState() = request(false, { Api.call<Boolean>("invite/state", user(), Boolean::class.java) }, quiet = true) {
        if (it.isSuccess()) inviteVisible.value = it.t
    }

    /** The page came back into view (show/hide switching has no onResume): reload it in place. */
    fun onPageShow() = queryData(QueryType.REFRESH)

    private fun user() = mapOf("userId" to UserInfoManager.getUserId())
}
