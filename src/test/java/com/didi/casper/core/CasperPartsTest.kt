/*
 * Robolectric tests that check several small Casper pieces one at a time: the error dialog view's
 * state switching, synchronous JS download against a local MockWebServer, the reflective
 * render-engine factories, navigation-handler lookup through ServiceLocator, the two timing
 * recorders, and the card helper lambdas and data binders. Every test builds its own objects, and
 * card() is the one shared helper. The binder checks depend on a CACasperManagerV2 whose config
 * carries commonData. The navigation check asserts there is no handler before it registers one, so
 * it relies on nothing earlier in the run having registered that protocol.
 */
package com.didi.casper.core

import android.view.View
import com.didi.casper.core.activity.CACasperActivityNavigationHandlerProtocol
import com.didi.casper.core.activity.getCasperActivityNavigation
import com.didi.casper.core.business.model.CACasperCardModel
import com.didi.casper.core.config.CACasperManagerConfig
import com.didi.casper.core.dialog.CADialogErrorView
import com.didi.casper.core.network.casperDownloadJS
import com.didi.casper.core.render.CARenderEngineProtocol
import com.didi.casper.core.render.newRenderEngineInstance
import com.didi.casper.core.render.newRenderEngineV2Instance
import com.didi.casper.core.service.ServiceLocator
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import kotlin.jvm.internal.Ref

/**
 * Empty implementation with a no-argument constructor, so the reflective factory can create it and
 * return it.
 */
class V1Engine : CARenderEngineProtocol

/**
 * Throws from its initializer so the factory's failure path runs: the call must return null rather
 * than propagate, and the exception must be logged.
 */
class FailingEngine : CARenderEngineProtocol {
    init {
        throw IllegalStateException("engine init failed")
    }
}

@RunWith(RobolectricTestRunner::class)
class CasperPartsTest {

    /**
     * Cards come from parseJson, so the helpers below see cardId equal to id and contentText equal
     * to "text " plus id (for example "text a").
     */
    private fun card(id: String) = CACasperCardModel().apply { parseJson(JSONObject().put("id", id).put("content", "text $id")) }

    @Test
    fun errorViewSwitchesStatesAndCloses() {
        val view = CADialogErrorView(RuntimeEnvironment.getApplication())
        var closed = false
        view.setCloseDialogViewClickListener { closed = true }
        // The hidden state uses INVISIBLE, not GONE, for both the error and loading views, so the
        // assertions compare against exactly that value.
        view.showErrView()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.error_view).visibility)
        assertEquals(View.INVISIBLE, view.findViewById<View>(R.id.loading_view).visibility)
        view.showLoading()
        assertEquals(View.INVISIBLE, view.findViewById<View>(R.id.error_view).visibility)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.loading_view).visibility)
        // A real click on the close view must reach the listener set above.
        view.findViewById<View>(R.id.close_dialog_view).performClick()
        assertTrue(closed)
    }

    @Test
    fun downloadGivesResponseOrFailure() {
        val server = MockWebServer()
        server.enqueue(MockResponse().setBody("var card = 1;"))
        // The call blocks and returns a Result; getOrThrow exposes both the raw body bytes and the
        // HTTP status.
        val result = casperDownloadJS(server.url("/card.js").toString())
        assertEquals("var card = 1;", String(result.getOrThrow().body))
        assertEquals(200, result.getOrThrow().code)
        server.shutdown()
        // After shutdown the same URL can no longer connect, and the failure arrives as a failed
        // Result instead of a thrown exception.
        assertTrue(casperDownloadJS(server.url("/card.js").toString()).isFailure)
    }

    @Test
    fun engineFactoriesAndNavigationLookup() {
        assertTrue(V1Engine::class.java.newRenderEngineInstance() is V1Engine)
        assertTrue(RecordingEngine::class.java.newRenderEngineV2Instance() is RecordingEngine)
        // A null class receiver and a class that is not an engine (String) both give null instead
        // of throwing.
        assertNull(null.newRenderEngineInstance())
        assertNull(String::class.java.newRenderEngineV2Instance())
        assertNull(FailingEngine::class.java.newRenderEngineInstance())
        // The construction failure is logged under the "Casper" tag with the original exception
        // attached.
        assertTrue(ShadowLog.getLogsForTag("Casper").any { it.throwable?.message == "engine init failed" })

        assertNull(getCasperActivityNavigation())
        val handler = object : CACasperActivityNavigationHandlerProtocol {}
        ServiceLocator.register(CACasperActivityNavigationHandlerProtocol::class.java, handler)
        assertSame(handler, getCasperActivityNavigation())
    }

    @Test
    fun recordersKeepFirstStartAndRunningMaximum() {
        val start = Ref.LongRef()
        val startRecorder = RenderStartTimeRecorder(start)
        // Trace through the shared LongRef: after a 0 timestamp the start is still 0, the next
        // call with 1000 takes it, and card b's 2000 is ignored. So only the first nonzero time is
        // kept, whichever card reports it.
        assertEquals(0L, startRecorder(card("a"), 0L))
        assertEquals(1000L, startRecorder(card("a"), 1000L))
        assertEquals(1000L, startRecorder(card("b"), 2000L))

        val max = Ref.LongRef()
        val durations = mutableMapOf<com.didi.casper.core.base.protocol.CACasperCardProtocol, Long>()
        val first = card("a")
        val second = card("b")
        // Both recorders share max and durations. max.element ends at 30, the larger of 30 and 20,
        // while each card keeps its own duration in the map.
        MaxRenderDurationRecorder(max, durations).apply {
            invoke(first, 30)
            invoke(second, 20)
        }
        assertEquals(30L, max.element)
        assertEquals(20L, durations[second])
    }

    @Test
    fun smallHelpersAsTheirCommentsSay() {
        val a = card("a")
        assertEquals("a", CardIdSelector(a))
        assertEquals("text a", ContentTextLambda(a))
        // The wrapper lambdas pass a null card straight to the supplied block, so the block's own
        // fallback decides the result.
        assertEquals("none", ItemContentLambda { it?.contentText ?: "none" }(null))
        assertEquals("none", ItemContentMapper { it?.cardId ?: "none" }(null))
        assertEquals("a", IdText(a))
        assertEquals("a view is not null: false", ViewStatus(a))

        // The array element 1 is not an object and is skipped; the remaining cards keep their
        // array order, x then y.
        val cards = runBlocking { with(RenderCardsFromJsonCoroutine(JSONArray("[{\"id\":\"x\"},1,{\"id\":\"y\"}]"))) { invoke() } }
        assertEquals(listOf("x", "y"), cards.map { it.cardId })

        val manager = CACasperManagerV2(RuntimeEnvironment.getApplication(),
            CACasperManagerConfig(commonData = mapOf("city" to 1)))
        val kept = JSONObject().put("own", true)
        val withData = card("d").apply { cardData = kept }
        // A card with no data gets the manager's commonData merged with its card_id. The null
        // entry is skipped, and a card that already has cardData keeps the very same object.
        CardDataBinder(listOf(a, null, withData), manager).bind()
        assertEquals(1, a.cardData.getInt("city"))
        assertEquals("a", a.cardData.getString("card_id"))
        assertSame(kept, withData.cardData)
        // A null card list makes bind return null.
        assertNull(CardDataBinder(null, manager).bind())
        val b = card("b")
        // The coroutine variant binds card_id the same way as CardDataBinder.
        runBlocking { with(ApplyCardDataCoroutine(listOf(b), manager)) { invoke() } }
        assertEquals("b", b.cardData.getString("card_id"))
    }
}
