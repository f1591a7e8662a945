/*
 * Tests DRN support code. It covers DRNTraceImpl, which reads experiment toggles and sends events,
 * the argument-check and URL-parsing utilities, and the default methods of the DRNContainer
 * interface. Toggles are reset after each test. The container check counts default-method log
 * lines under the shared "DRN" tag, which also receives the checkParam message from the other
 * test, so the count filters on the message text.
 */
package com.didi.drn

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import com.didi.drn.api.core.DRNContainer
import com.didi.drn.business.delegate.DRNBusinessDelegate
import com.didi.drn.core.DRNInstanceConfig
import com.didi.drn.datamodel.DRNInstanceInfo
import com.didi.drn.datamodel.DRNInstanceState
import com.didi.drn.trace.DRNTraceImpl
import com.didi.drn.util.checkNotEmpty
import com.didi.drn.util.checkParam
import com.didi.drn.util.isAssetsPath
import com.didi.drn.util.isDrnSchemePath
import com.didi.drn.util.isHttpPath
import com.didi.drn.util.paramCheck
import com.didi.drn.util.urlDecode
import com.didi.drn.util.urlQuerySplit
import com.didi.drn.util.urlSplit
import com.didichuxing.apollo.sdk.ApolloData
import com.didichuxing.omega.sdk.OmegaLog
import com.facebook.react.ReactHost
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class DrnTest {

    @After
    fun resetToggles() = ApolloData.reset()

    @Test
    fun traceReadsTogglesAndSendsEvents() {
        val trace = DRNTraceImpl()
        // "drn" is allowed, with group g2 and params n and s. "off" is disallowed, although it
        // still has a param n.
        ApolloData.set("{'drn':{'allow':true,'group':'g2','params':{'n':7,'s':'on'}},'off':{'allow':false,'params':{'n':9}}}")
        assertEquals(7, trace.getApolloExperimentIntValue("drn", "n", 1))
        // A disallowed toggle returns the default (1), not its stored value 9.
        assertEquals(1, trace.getApolloExperimentIntValue("off", "n", 1))
        assertEquals("on", trace.getApolloExperimentStringValue("drn", "s", "d"))
        assertEquals("d", trace.getApolloExperimentStringValue("missing", "s", "d"))
        // getApolloStatus returns the caller's default for a missing toggle, but returns false for
        // a disallowed one even when the default is true.
        assertTrue(trace.getApolloStatus("missing", true))
        assertFalse(trace.getApolloStatus("off", true))
        assertEquals("g2", trace.hitGroup("drn"))
        // hitGroup gives an empty string for a disallowed toggle.
        assertEquals("", trace.hitGroup("off"))
        trace.trace("drn_render", mapOf("ms" to 12))
        // The params map is sent as the event body under the same keys.
        assertEquals(12, OmegaLog.events("drn_render")[0].getInt("ms"))
    }

    @Test
    fun checksAndUrlRules() {
        // checkParam(false) only logs the message under "DRN". checkNotEmpty throws, using the
        // lazily built message, for an empty string and for an empty collection alike.
        checkParam(false) { "only logged" }
        assertTrue(ShadowLog.getLogsForTag("DRN").any { it.msg == "only logged" })
        assertEquals("empty", runCatching { checkNotEmpty("") { "empty" } }.exceptionOrNull()?.message)
        assertEquals("none", runCatching { checkNotEmpty(emptyList<Int>()) { "none" } }.exceptionOrNull()?.message)
        // A config with only a url fails the check; adding the second positional argument lets it
        // pass.
        assertTrue(runCatching { paramCheck(DRNInstanceConfig(url = "https://b")) }.isFailure)
        assertTrue(paramCheck(DRNInstanceConfig("https://b", "Main")))

        assertTrue(isAssetsPath("assets://index.bundle"))
        // Only one of the two spellings has to pass, so this proves nothing about letter case.
        assertTrue(isHttpPath("HTTPS://x") || isHttpPath("https://x"))
        assertFalse(isHttpPath("ftp://x"))
        assertTrue(isDrnSchemePath("drn://page"))
        assertFalse(isDrnSchemePath(""))
        // Both + and %20 decode to a space. A malformed escape such as %zz is returned unchanged
        // instead of throwing.
        assertEquals("a b c", urlDecode("a+b%20c"))
        assertEquals("%zz", urlDecode("%zz"))
        // The later duplicate wins (x becomes 2), a bare key maps to an empty string, and k=a=b
        // keeps only a, the part between the first and second '='.
        assertEquals(mapOf("x" to "2", "y" to "", "k" to "a"), urlQuerySplit("x=1&y&x=2&k=a=b"))
        // Query values are returned raw, without URL decoding.
        assertEquals("a%20b", urlQuerySplit("v=a%20b")["v"])
        // The string splits at the first '?' and anything after a second '?' is dropped. A leading
        // '?' gives an empty path, and with no '?' the whole string, spaces included, becomes the
        // path with an empty query.
        assertEquals(Pair("p", "a=1"), urlSplit("p?a=1?b"))
        assertEquals(Pair("", "a=1"), urlSplit("?a=1"))
        assertEquals(Pair(" plain ", ""), urlSplit(" plain "))
    }

    @Test
    fun containerDefaultsAreLogged() {
        // Only the abstract members are overridden, so the calls below run the interface's default
        // bodies.
        val container = object : DRNContainer {
            override fun getReactHost(): ReactHost? = null
            override fun attachReactNative(reactHost: ReactHost) {}
            override fun getDelegate(): DRNBusinessDelegate? = null
            override fun setDelegate(delegate: DRNBusinessDelegate) {}
            override fun setContainerState(state: Int) {}
            override fun getContainerState(): Int = 1
            override fun fetchArguments(drnInstanceInfo: DRNInstanceInfo, args: JSONObject?) {}
        }
        val context: Context = RuntimeEnvironment.getApplication()
        val parent: ViewGroup = FrameLayout(context)
        assertNull(container.createSurface(context, parent, "Main", null as android.os.Bundle?, 0L))
        assertNull(container.getCurrentContext())
        assertTrue(container.onPerformanceItem("fmp", 5).isEmpty())
        assertEquals(DRNInstanceState.UNKNOWN, container.getCurEngineState())
        assertFalse(container.getReloadState())
        container.onRenderSuccess()
        container.onEngineState(DRNInstanceState.UNKNOWN)
        // Of the seven default calls above, five log a line containing "default impl"; the rest
        // return neutral values (null, empty, UNKNOWN, false).
        assertEquals(5, ShadowLog.getLogsForTag("DRN").count { it.msg.contains("default impl") })
    }
}
