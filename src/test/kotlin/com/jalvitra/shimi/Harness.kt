package com.jalvitra.shimi

import android.app.Activity
import android.os.Looper
import com.alibaba.android.arouter.core.LogisticsCenter
import com.jalvitra.shimi.comn.helper.PrefsHelper
import com.jalvitra.shimi.ui.main.MainActivity
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.StubServer
import java.io.File

/**
 * The Robolectric host's part: ARouter's own services, which a device finds by scanning the APK's dex,
 * registered the way the arouter-register plugin would, then ARouter's afterInit run again. ARouter
 * initialises once per process, so its context is pointed at this test's Application.
 */
object ARouterRobolectric {
    fun register() {
        val router = Class.forName("com.alibaba.android.arouter.launcher._ARouter")
        router.getDeclaredField("mContext").apply { isAccessible = true }.set(null, ShimiApp.instance)
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        listOf("Root", "Providers").forEach { register.invoke(null, "com.alibaba.android.arouter.routes.ARouter\$\$$it\$\$arouterapi") }
        val afterInit = router.getDeclaredMethod("afterInit")
        afterInit.isAccessible = true
        afterInit.invoke(null)
    }
}

/** Runs the main looper until [done] holds (background work posts back to it), for at most 10 s. */
fun idleUntil(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < deadline) { "timed out" }
        Thread.sleep(10)
    }
}

/** Each test gets the stub server on a free port, and its activities are destroyed after it. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var server: StubServer
    val controllers = mutableListOf<ActivityController<*>>()

    @Before
    fun startApp() {
        ARouterRobolectric.register()
        server = StubServer(File("stubs/server/users.json"))
        PrefsHelper.getDefault().putString("server_url", "http://127.0.0.1:${server.port}")
    }

    @After
    fun stopApp() {
        controllers.forEach { it.pause().stop().destroy() }
        server.stop()
    }

    fun <T : Activity> launch(type: Class<T>): T = Robolectric.buildActivity(type).also { controllers += it }.setup().get()

    fun launchMain(userId: Long = 10001): MainActivity {
        PrefsHelper.getDefault().putString("user_id", userId.toString())
        return launch(MainActivity::class.java)
    }
}
