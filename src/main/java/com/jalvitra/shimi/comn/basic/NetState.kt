package com.jalvitra.shimi.comn.basic

enum class NetStateType { SUCCESS, LOADING, ERROR, NETWORK_ERROR }

/** INIT is the first load (shows the loading page); REFRESH reloads in place. */
enum class QueryType { INIT, REFRESH }

data class NetState(val state: NetStateType)

/** A business error from the server: a code and the message to show. */
data class BusiError(val busiCode: Int, val busiMessage: String?)

/** One result of a server call: its state, the data on success, the error otherwise. */
class ReactiveData<T>(val state: NetStateType, val t: T? = null, val error: BusiError? = null) {
    fun isSuccess() = state == NetStateType.SUCCESS

    fun requireT(): T = t ?: throw IllegalStateException("no data in a $state result")
}
