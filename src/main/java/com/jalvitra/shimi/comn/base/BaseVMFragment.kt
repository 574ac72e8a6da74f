/*
 * Builds the view model from the declared type argument before the base onCreate runs, and passes
 * loadState to showLoadState for as long as the view lives.
 */
package com.jalvitra.shimi.comn.base

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.jalvitra.shimi.comn.basic.NetState
import java.lang.reflect.ParameterizedType

/** A BaseFragment with its own view model (the type argument), whose load state reaches showLoadState. */
abstract class BaseVMFragment<VM : BaseViewModel> : BaseFragment() {
    private lateinit var viewModel: VM

    fun getViewModel(): VM = viewModel

    open fun showLoadState(state: NetState) {}

    open fun getViewById(viewId: Int): View? = view?.findViewById(viewId)

    open fun clearViewCache() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        @Suppress("UNCHECKED_CAST")
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VM>
        viewModel = ViewModelProvider(this).get(type)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observes before super runs lazyLoadData, so the first request's LOADING state is seen.
        viewModel.loadState.observe(viewLifecycleOwner) { showLoadState(it) }
        super.onViewCreated(view, savedInstanceState)
    }
}
