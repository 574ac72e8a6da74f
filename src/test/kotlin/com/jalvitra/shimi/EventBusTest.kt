/*
 * Checks the EventBus wiring of every class in the generated subscriber index: each registers
 * through the index, and each handler's annotation is compared with its index entry and receives
 * one event. It also checks sticky delivery and that two family events reach separate screens.
 * Handlers log under their class's simple name, with their own name as the message's first word,
 * which is how each run is counted.
 */
package com.jalvitra.shimi

import com.abc.hzchenfeng.heyu.ui.main.HYMineFragment
import com.jalvitra.shimi.comn.bean.beans.RemoveFamilyEvent
import com.jalvitra.shimi.comn.bean.events.DisbandFamilyEvent
import com.jalvitra.shimi.comn.bean.events.LoginEvent
import com.jalvitra.shimi.comn.bean.events.PayResultEvent
import com.jalvitra.shimi.comn.bean.events.RPVerifyResult
import com.jalvitra.shimi.comn.bean.events.UserInfoChangeEvent
import com.jalvitra.shimi.comn.constant.PayResult
import com.jalvitra.shimi.core.ui.message.activity.FamilyPagerActivity
import com.jalvitra.shimi.core.ui.message.activity.GroupConversationActivity
import com.jalvitra.shimi.core.ui.message.activity.SubAccountMessageActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.meta.SubscriberInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowLog
import java.lang.reflect.Method

class EventBusTest : AppTest() {
    /**
     * Event types without a no-argument constructor need a ready instance; all other types are
     * built reflectively when posted.
     */
    private val samples = mapOf<Class<*>, Any>(
        LoginEvent::class.java to LoginEvent(true),
        PayResultEvent::class.java to PayResultEvent(PayResult.PAY_SUCCESS),
        RPVerifyResult::class.java to RPVerifyResult("success")
    )

    /** EventBus keeps a handler's details in package-private fields. */
    private fun Any.read(name: String): Any = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)!!

    /**
     * A message whose first word is receivePayResult, under tag VipCenterActivity, counts as one
     * run of that handler.
     */
    private fun handled(subscriber: Class<*>) = ShadowLog.getLogsForTag(subscriber.simpleName).map { it.msg.substringBefore(' ') }

    @Test
    fun everyIndexedClassRegistersThroughTheIndexAndEachHandlerRuns() {
        // strictMethodVerification makes the bus reject badly formed subscriber methods.
        val bus = EventBus.builder().addIndex(ShimiSubscriberIndex()).strictMethodVerification(true).build()
        val field = ShimiSubscriberIndex::class.java.getDeclaredField("SUBSCRIBER_INDEX").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        val index = field.get(null) as Map<Class<*>, SubscriberInfo>
        // The index holds 27 subscriber classes, with 51 handlers in total as checked after the
        // loop.
        assertEquals(27, index.size)
        index.values.forEach { info ->
            val subscriber = info.subscriberClass.getDeclaredConstructor().newInstance()
            bus.register(subscriber)
            // Clearing after register leaves only this subscriber's handler logs for the
            // comparison below.
            ShadowLog.clear()
            info.subscriberMethods.forEach { handler ->
                // The annotation says what the index says, so a reflective lookup finds the same handler.
                val method = handler.read("method") as Method
                val subscribe = method.getAnnotation(Subscribe::class.java)!!
                assertEquals("$method", listOf("threadMode", "priority", "sticky").map { handler.read(it) }, listOf(subscribe.threadMode, subscribe.priority, subscribe.sticky))
                val eventType = handler.read("eventType") as Class<*>
                // Each handler gets one post of its own event type, so a class with three handlers
                // sees three posts.
                bus.post(samples[eventType] ?: eventType.getDeclaredConstructor().newInstance())
            }
            // The sorted logged names must equal the sorted indexed method names, so every handler
            // ran.
            assertEquals(info.subscriberMethods.map { (it.read("method") as Method).name }.sorted(), handled(info.subscriberClass).sorted())
            // Unregistering keeps later posts from reaching this instance.
            bus.unregister(subscriber)
        }
        assertEquals(51, index.values.sumOf { it.subscriberMethods.size })

        // HYMineFragment must also register on this bus and leave a subscriber for
        // UserInfoChangeEvent.
        val mine = HYMineFragment()
        bus.register(mine)
        assertTrue(bus.isRegistered(mine) && bus.hasSubscriberForEvent(UserInfoChangeEvent::class.java))
    }

    @Test
    fun theStickyLoginEventReachesSubAccountMessageActivityOnRegistering() {
        // Posted before the activity exists, the sticky event is still delivered when the activity
        // registers.
        EventBus.getDefault().postSticky(LoginEvent(true))
        launch(SubAccountMessageActivity::class.java)
        assertEquals(listOf("loginEvent LoginEvent(result=true)"), ShadowLog.getLogsForTag("SubAccountMessageActivity").map { it.msg })
        // The default bus lives for the whole process, so the sticky event is removed before later
        // tests register anything.
        EventBus.getDefault().removeAllStickyEvents()
    }

    @Test
    fun eachDisbandFamilyGetsOnlyItsOwnEvent() {
        launch(GroupConversationActivity::class.java)
        launch(FamilyPagerActivity::class.java)
        EventBus.getDefault().post(RemoveFamilyEvent())
        assertEquals(listOf("disbandFamily"), handled(GroupConversationActivity::class.java))
        assertEquals(emptyList<String>(), handled(FamilyPagerActivity::class.java))
        // Logs are not cleared between the posts. Each list ending with exactly one entry shows
        // that each event reached only its own screen.
        EventBus.getDefault().post(DisbandFamilyEvent())
        assertEquals(listOf("disbandFamily"), handled(FamilyPagerActivity::class.java))
        assertEquals(listOf("disbandFamily"), handled(GroupConversationActivity::class.java))
    }
}
