package com.jalvitra.shimi.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalvitra.shimi.comn.base.BaseViewModel
import com.jalvitra.shimi.comn.net.Api
import com.jalvitra.shimi.comn.utils.UserInfoManager

class InviteCodeViewModel : BaseViewModel() {
    private val bindSuccess = MutableLiveData<Boolean>()

    fun getBindSuccess(): LiveData<Boolean> = bindSuccess

    /** Binds an invite code through the server; a wrong code comes back as a business error. */
    fun bindCode(code: String) = request(false, {
        Api.call<Any?>("invite/bind", mapOf("userId" to UserInfoManager.getUserId(), "code" to code), Any::class.java)
    }) {
        bindSuccess.value = it.isSuccess()
        // Told once: a page observing later (recreated with the activity) has no dialog to close.
        bindSuccess.value = null
    }
}
