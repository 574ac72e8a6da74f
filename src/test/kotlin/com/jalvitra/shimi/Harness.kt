package com.jalvitra.shimi

import android.os.Looper
import com.alibaba.android.arouter.core.LogisticsCenter
import org.robolectric.Shadows.shadowOf

/**
 * The Robolectric host's part: ARouter's own services, which a device finds by scanning the APK's dex,
 * registered the way the arouter-register plugin would, then ARouter's afterInit run again.
 */
object ARouterRobolectric {
    fun register() {
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        listOf("Root", "Providers").forEach { register.invoke(null, "com.alibaba.android.arouter.routes.ARouter\$\$$it\$\$arouterapi") }
        val afterInit = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit")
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
