package com.jalvitra.shimi.comn.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.support.v4.app.Fragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.util.logging.Logger

/** True when this object declares EventBus handlers. */
fun Any.hasSubscribers() = javaClass.methods.any { it.isAnnotationPresent(Subscribe::class.java) }

/** Leaves the default EventBus, if this object is on it. */
fun Any.leaveEventBus() {
    if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
}

/**
 * An AndroidX fragment (through the support-library stand-in, so that ARouter sets a routed one's
 * arguments). Inflates getLayoutId(), then runs initViews, initEvents and the first load (lazyLoadData) once the
 * view exists; registers with EventBus from creation to destruction when isRegisterEventBus() says so.
 */
abstract class BaseFragment : Fragment() {
    @JvmField
    val logger: Logger = Logger.getLogger(javaClass.simpleName)

    val log: Logger get() = logger

    fun getLogger(): Logger = logger

    abstract fun getLayoutId(): Int

    abstract fun initViews(rootView: View, savedInstanceState: Bundle?)

    open fun initEvents(rootView: View) {}

    open fun lazyLoadData() {}

    open fun isRegisterEventBus() = hasSubscribers()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isRegisterEventBus()) EventBus.getDefault().register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view, savedInstanceState)
        initEvents(view)
        lazyLoadData()
    }

    override fun onDestroy() {
        leaveEventBus()
        super.onDestroy()
    }
}
