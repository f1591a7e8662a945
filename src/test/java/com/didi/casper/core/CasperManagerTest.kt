/*
 * Robolectric tests for CACasperManagerV2 that send cards to a recording render engine and check
 * what the manager dispatches. setUp registers RecordingEngine under the name "rec", and every
 * card built by card() names that engine, so the manager's engine calls end up in
 * RecordingEngine.calls. Render tests drive renderViewsByDatas through onWorker, then check that
 * list together with OmegaLog events and the "Casper" log tag.
 */
package com.didi.casper.core

import android.app.Activity
import android.content.Context
import android.view.View
import com.didi.casper.core.base.protocol.CACasperCardProtocol
import com.didi.casper.core.base.protocol.CACasperExtensionRenderDelegate
import com.didi.casper.core.base.protocol.CALocalBridgeHandler
import com.didi.casper.core.business.model.CACasperCardModel
import com.didi.casper.core.config.CACasperManagerConfig
import com.didi.casper.core.render.CARenderEngineManagerV2
import com.didi.casper.core.render.CARenderEngineProtocolV2
import com.didi.sdk.foundation.net.MainLooperAwait
import com.didichuxing.omega.sdk.OmegaLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** A render engine as a host app registers one; it records what the manager dispatches to it. */
class RecordingEngine : CARenderEngineProtocolV2 {
    companion object {
        /**
         * The manager is given only the class at registration, so a test cannot reach the instance
         * it creates. Records therefore live in the companion, where every instance and every test
         * shares them; setUp clears them for that reason.
         */
        val calls = mutableListOf<String>()
        var bridges: CALocalBridgeManager? = null
    }

    override fun attach(bridgeManager: CALocalBridgeManager) {
        bridges = bridgeManager
    }

    override fun render(config: CACasperManagerConfig, card: CACasperCardProtocol, params: Map<String, Any?>): View? {
        // No assertion below expects a render entry; in these tests views come from the extension
        // delegate or are never rendered.
        calls.add("render ${card.cardId}")
        return null
    }

    override fun updateViewData(view: View?, card: CACasperCardProtocol) {
        // The trailing true or false records whether a view was passed, which the update tests
        // compare against.
        calls.add("update ${card.cardId} ${view != null}")
    }

    override fun fireEvent(card: CACasperCardProtocol, ref: String, methodName: String, params: Map<String, Any?>) {
        calls.add("event $ref.$methodName")
    }

    override fun fireRootEvent(card: CACasperCardProtocol, methodName: String, params: Map<String, Any?>?) {
        calls.add("root $methodName")
    }

    override fun fireGlobalEvent(card: CACasperCardProtocol, methodName: String, params: Map<String, Any?>?) {
        calls.add("global $methodName")
    }

    override fun destroyCard(card: CACasperCardProtocol) {
        calls.add("destroyCard ${card.cardId}")
    }

    override fun destroy() {
        calls.add("destroy")
    }
}

@RunWith(RobolectricTestRunner::class)
class CasperManagerTest {

    private lateinit var activity: Activity

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        CARenderEngineManagerV2.registerEngine("rec", RecordingEngine::class.java)
        // Cleared after registering, since entries from an earlier test would otherwise shift the
        // drop(n) offsets used below.
        RecordingEngine.calls.clear()
    }

    private fun card(id: String, withView: Boolean = false) = CACasperCardModel().apply {
        // The "engine" value must match the name registered in setUp, or the manager would not
        // dispatch this card to RecordingEngine.
        parseJson(JSONObject().put("id", id).put("url", "https://cards.example/$id").put("engine", "rec"))
        // The view is new and attached to no window until a test sets it as the activity's
        // content.
        if (withView) setView(View(activity))
    }

    /**
     * Wraps a lambda as the extension render delegate, so each test decides per card which view
     * comes back or which exception is thrown.
     */
    private fun delegate(block: (CACasperCardProtocol) -> View?) = object : CACasperExtensionRenderDelegate {
        override fun getViewByExtensionRender(context: Context, card: CACasperCardProtocol) = block(card)
    }

    /** Runs the suspend call off the main thread while the main looper serves Dispatchers.Main. */
    private fun <T> onWorker(block: suspend () -> T): T {
        @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
        val job = GlobalScope.async(Dispatchers.IO) { block() }
        MainLooperAwait.until { job.isCompleted }
        // The job is already complete here, so this only hands back its result or rethrows its
        // failure.
        return runBlocking { job.await() }
    }

    @Test
    fun renderTracksEachTimedCardUpdatesViewsAndClearsInvalidOnes() {
        val manager = CACasperManagerV2(activity, CACasperManagerConfig(clearInvalidCards = true), delegate {
            if (it.cardId == "b") throw IllegalStateException("render b failed")
            it.view
        })
        val a = card("a", withView = true)
        activity.setContentView(a.view)
        val b = card("b")
        val cards = listOf(a, null, b)
        // The manager hands back the very list it was given, null entry included.
        assertSame(cards, onWorker { manager.renderViewsByDatas(cards) })

        val events = OmegaLog.events("tech_casper_monitor_instance_render_time")
        // Two events: a and b are timed, the null entry is skipped, and b is counted even though
        // its render threw. The summary in events[0] lists both ids with a count of 2.
        assertEquals(2, events.size)
        assertEquals("a,b", events[0].getString("list"))
        assertEquals(2, events[0].getInt("count"))
        assertTrue(events[0].getLong("average_time") <= events[0].getLong("total_time"))
        assertEquals(setOf("a", "b"), events.map { it.getString("card_id") }.toSet())
        // The delegate's exception is logged under "Casper" rather than thrown out of
        // renderViewsByDatas.
        assertTrue(ShadowLog.getLogsForTag("Casper").any { it.throwable?.message == "render b failed" })
        // Only a reaches updateViewData. b's render failed and b never had a view.
        assertEquals(listOf("update a true"), RecordingEngine.calls)

        val detached = card("d", withView = true)
        onWorker { manager.renderViewsByDatas(listOf(a, detached)) }
        onWorker { manager.renderViewsByDatas(listOf(a)) }
        // drop(1) skips the first batch's entry. The batch [a, d] updates both cards. In the batch
        // [a], d, which is left out of the list and whose view was never put in a window, is
        // destroyed before a is updated.
        assertEquals(listOf("update a true", "update d true", "destroyCard d", "update a true"), RecordingEngine.calls.drop(1))
        val e = card("e")
        onWorker { CACasperManagerV2(activity, delegate = delegate { View(activity) }).renderViewsByDatas(listOf(e)) }
        // The view returned by the delegate is stored on the card.
        assertTrue(e.view != null)
        // drop(5) skips the 1 entry from the first batch and the 4 from the next two.
        assertEquals(listOf("update e true"), RecordingEngine.calls.drop(5))
    }

    @Test
    fun oneTimeoutForTheWholeBatchIsLogged() {
        // With a 50 ms budget and 200 ms per card, even the first card overruns.
        val manager = CACasperManagerV2(activity, CACasperManagerConfig(renderTimeout = 50), delegate {
            Thread.sleep(200)
            null
        })
        onWorker { manager.renderViewsByDatas(listOf(card("slow"), card("next"))) }
        assertTrue(ShadowLog.getLogsForTag("Casper").any { it.throwable?.message?.endsWith("超时") == true })
        // Fewer than the two cards' events are logged once the batch has timed out.
        assertTrue(OmegaLog.events("tech_casper_monitor_instance_render_time").size < 2)
    }

    @Test
    fun bridgesEventsAndDestroy() {
        val manager = CACasperManagerV2(activity)
        val handler = object : CALocalBridgeHandler {
            override fun handle(params: Map<String, Any?>?): Any? = null
        }
        manager.registerBridge("share", handler)
        val card = card("a")
        manager.fireEvent(card, "btn", "tap", emptyMap())
        manager.fireRootEvent(card, "show", null)
        manager.fireGlobalEvent(card, "refresh", null)
        // A null card reaches no engine, so four fire calls give three entries.
        manager.fireEvent(null, "btn", "tap", emptyMap())
        assertEquals(listOf("event btn.tap", "root show", "global refresh"), RecordingEngine.calls)
        assertSame(handler, RecordingEngine.bridges!!.getBridge("share"))
        manager.destoryCasper()
        // After destoryCasper, the bridge manager the engine received no longer resolves "share",
        // and destroy is the engine's last call.
        assertNull(RecordingEngine.bridges!!.getBridge("share"))
        assertEquals("destroy", RecordingEngine.calls.last())
    }

    @Test
    fun updateViewDataParsesTheCardOrPassesNull() {
        val manager = CACasperManagerV2(activity)
        manager.updateViewData(View(activity), mapOf<String, Any?>("id" to "m", "engine" to "rec"))
        manager.updateViewData(null, JSONObject().put("id", "j").put("engine", "rec"))
        // The unchecked cast gets a null key past Kotlin's types. The engine receives no call for
        // it, and the manager logs under "Casper" instead.
        manager.updateViewData(View(activity), mapOf<String?, Any?>(null to 1) as Map<String, Any?>)
        assertEquals(listOf("update m true", "update j false"), RecordingEngine.calls)
        assertTrue(ShadowLog.getLogsForTag("Casper").any { it.msg.contains("updateViewData casperView is null") })
    }
}
