/*
 * Sets up the process once: onCreate stores the instance, starts Fresco with native code off,
 * starts ARouter and adds ROUTE_GROUPS, then installs the default EventBus with
 * ShimiSubscriberIndex. RouteGroup turns each group's path-to-class pairs into RouteMeta entries.
 */
package com.jalvitra.shimi

import android.app.Application
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.facebook.imagepipeline.core.MemoryChunkType
import com.jalvitra.shimi.core.ui.invite.InviteShareActivity
import com.jalvitra.shimi.core.ui.level.LevelCenterActivity
import com.jalvitra.shimi.core.ui.task.TaskCenterActivity
import com.jalvitra.shimi.core.ui.vip.VipCenterActivity
import com.jalvitra.shimi.realname.RealCenterActivity
import com.jalvitra.shimi.realname.RealNameActivity
import com.jalvitra.shimi.record_music.MakeListenActivity
import com.jalvitra.shimi.ui.ai.AIHallFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException

class ShimiApp : Application() {
    override fun onCreate() {
        super.onCreate()
        // instance is lateinit, so reading ShimiApp.instance before this line throws;
        // AdTouchHelper uses it to start WebActivity when it has no activity.
        instance = this
        // Fresco without native code: Java memory chunks, no SoLoader.
        val config = ImagePipelineConfig.newBuilder(this)
            .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
            .experiment().setNativeCodeDisabled(true)
            .build()
        // Passing null keeps the default drawee setup, and false skips loading native libraries,
        // in line with the config above.
        Fresco.initialize(this, config, null, false)

        ARouter.init(this)
        // What arouter-compiler generates per module and a device finds by scanning the APK.
        ROUTE_GROUPS.forEach { ARouter.getInstance().addRouteGroup(it) }

        try {
            // If EventBus.getDefault() ran earlier, a default bus without the index would already
            // exist and the install would throw, so this must run before any registration.
            EventBus.builder().addIndex(ShimiSubscriberIndex()).installDefaultEventBus()
        } catch (e: EventBusException) {
            // A default bus exists already (a second Application in the same process).
        }
    }

    companion object {
        lateinit var instance: ShimiApp

        /**
         * ARouter takes a path's first segment as its group, so each group name must match that
         * segment, as "core" does for "/core/activity/VipCenterActivity".
         */
        val ROUTE_GROUPS = listOf(
            RouteGroup("app", "/app/fragment/AIHallFragment" to AIHallFragment::class.java),
            RouteGroup(
                "core",
                "/core/activity/InviteShareActivity" to InviteShareActivity::class.java,
                "/core/activity/TaskCenterActivity" to TaskCenterActivity::class.java,
                "/core/activity/LevelCenterActivity" to LevelCenterActivity::class.java,
                "/core/activity/VipCenterActivity" to VipCenterActivity::class.java
            ),
            RouteGroup(
                "realname",
                "/realname/activity/RealCenterActivity" to RealCenterActivity::class.java,
                "/realname/activity/RealNameActivity" to RealNameActivity::class.java
            ),
            RouteGroup("record_music", "/record_music/activity/MakeListenActivity" to MakeListenActivity::class.java)
        )
    }
}

/** One route group's table, as arouter-compiler would generate it (ARouter$$Group$$<group>). */
class RouteGroup(private val group: String, private vararg val routes: Pair<String, Class<*>>) : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        routes.forEach { (path, target) ->
            val type = if (Fragment::class.java.isAssignableFrom(target)) RouteType.FRAGMENT else RouteType.ACTIVITY
            // AIHallFragment, a Fragment subclass, becomes FRAGMENT and every other class becomes
            // ACTIVITY; a repeated path in one group overwrites the earlier entry.
            atlas[path] = RouteMeta.build(type, target, path, group, null, -1, Int.MIN_VALUE)
        }
    }
}
