package com.jalvitra.shimi.comn.base

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalvitra.shimi.comn.basic.NetState
import com.jalvitra.shimi.comn.basic.NetStateType
import com.jalvitra.shimi.comn.basic.ReactiveData
import com.jalvitra.shimi.comn.net.Api
import com.jalvitra.shimi.comn.net.ApiException
import java.io.IOException

/** Runs server calls off the main thread; their load state and errors come back on the main thread. */
open class BaseViewModel : ViewModel() {
    val loadState = MutableLiveData<NetState>()
    private val errorData = MutableLiveData<ReactiveData<*>>()

    fun getErrorData(): LiveData<ReactiveData<*>> = errorData

    /**
     * Calls [call], then [done] with its result. Unless [quiet], the load state shows LOADING first when
     * [showLoading], then the result's state, and a failure goes to the error data.
     */
    protected fun <T> request(showLoading: Boolean, call: () -> T, quiet: Boolean = false, done: (ReactiveData<T>) -> Unit) {
        if (showLoading) loadState.value = NetState(NetStateType.LOADING)
        Api.executor.execute {
            val result = try {
                ReactiveData(NetStateType.SUCCESS, call())
            } catch (e: ApiException) {
                ReactiveData<T>(NetStateType.ERROR, error = e.error)
            } catch (e: IOException) {
                ReactiveData<T>(NetStateType.NETWORK_ERROR)
            }
            main.post {
                if (!quiet) {
                    loadState.value = NetState(result.state)
                    if (!result.isSuccess()) errorData.value = result
                }
                done(result)
            }
        }
    }

    companion object {
        private val main = Handler(Looper.getMainLooper())
    }
}
