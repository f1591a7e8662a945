/*
 * Checks three serving-recovery helpers. The first is a toggle-driven control that writes a switch
 * and a duration into SharedPreferences. The second is a timer on the main looper that stamps a
 * last-report time on a shared cache. The third is a retry counter bounded by a toggle parameter.
 * All of them are singletons or read global toggles, so toggles are swapped through ApolloData.set
 * and restored after each test to keep state from carrying over.
 */
package com.peltelin.driver.order_serving.serving.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.didichuxing.apollo.sdk.ApolloData;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ServingUtilTest {

    /**
     * Each assertion that follows a call reads the preferences without idling the looper, so the
     * tests rely on the toggle listener running before ApolloData.set returns.
     */
    private static void toggles(String json) throws Exception {
        ApolloData.set(json);
    }

    @After
    public void defaultToggles() {
        // Without this reset, the toggle JSON set by one test would still be in force in the next.
        ApolloData.reset();
    }

    /**
     * A sandbox of its own (the extra instrumented package makes it new), so that, as in a fresh
     * process, nothing has read a toggle before the listener is added.
     */
    @Test
    @Config(instrumentedPackages = "com.didichuxing.apollo.sdk")
    public void recoverControlPersistsSwitchAndDuration() throws Exception {
        ServingRecoverControlApollo control = ServingRecoverControlApollo.INSTANCE;
        // The file name and the keys must match what the control writes, because the test reads
        // the stored values directly rather than through the control.
        SharedPreferences sp = RuntimeEnvironment.getApplication()
                .getSharedPreferences("serving_recover_switch", Context.MODE_PRIVATE);
        // stubs/apollo.json: on, duration 30
        assertTrue(sp.getBoolean("SERVING_RECOVER_SWITCH", false));
        assertEquals(30, sp.getInt("SERVING_RECOVER_DURATION", 0));
        String name = "\"hhdriver_serving_recover_order_report_switch\"";
        // With allow true and a duration of 25, the new duration replaces the stub's 30 at once.
        toggles("{" + name + ": {\"allow\": true, \"params\": {\"duration\": 25}}}");
        assertTrue(sp.getBoolean("SERVING_RECOVER_SWITCH", false));
        assertEquals(25, sp.getInt("SERVING_RECOVER_DURATION", 0));
        // When the params hold no duration, the stored value falls back to 10; it does not keep
        // the earlier 25.
        toggles("{" + name + ": {\"allow\": true}}");
        assertEquals(10, sp.getInt("SERVING_RECOVER_DURATION", 0));
        // When allow is false, the switch goes off and the duration drops to 10 even though the
        // params say 40, so params are ignored while the toggle is disabled.
        toggles("{" + name + ": {\"allow\": false, \"params\": {\"duration\": 40}}}");
        assertFalse(sp.getBoolean("SERVING_RECOVER_SWITCH", true));
        assertEquals(10, sp.getInt("SERVING_RECOVER_DURATION", 0));
        // The control's getters return the same values that were persisted.
        assertFalse(control.getServingRecoverControl());
        assertEquals(10, control.getServingRecoverDuration());
    }

    @Test
    public void timerRepostsEveryTenSecondsAtLeastAndClearResets() {
        ServingRecoverCache.INSTANCE.setOrderId("o1");
        // Starting the timer posts a report at once, so idling the looper is enough for a time
        // within one second of now, counted in seconds because of the division by 1000.
        ServingRecoverTimer.INSTANCE.startTimer();
        ShadowLooper.idleMainLooper();
        assertTrue(ServingRecoverCache.INSTANCE.getLastReportTime() >= System.currentTimeMillis() / 1000 - 1);
        // Zeroing the time lets the next repost be seen: nothing fires after 9 seconds, and the
        // tenth second brings a new stamp.
        ServingRecoverCache.INSTANCE.setLastReportTime(0L);
        ShadowLooper.idleMainLooper(9, TimeUnit.SECONDS);
        assertEquals(0L, ServingRecoverCache.INSTANCE.getLastReportTime());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(ServingRecoverCache.INSTANCE.getLastReportTime() > 0);
        // Clear empties the order id to "" and the time to 0.
        ServingRecoverTimer.INSTANCE.clear();
        assertEquals("", ServingRecoverCache.INSTANCE.getOrderId());
        assertEquals(0L, ServingRecoverCache.INSTANCE.getLastReportTime());
        // Twenty more seconds without a stamp show that clear also removed the pending repost.
        ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);
        assertEquals(0L, ServingRecoverCache.INSTANCE.getLastReportTime());
    }

    @Test
    public void retryCountAgainstToggleMax() throws Exception {
        // The "retry" toggle allows two retries through its "max" param, and "off" is a disabled
        // toggle.
        toggles("{\"retry\": {\"allow\": true, \"params\": {\"max\": 2}}, \"off\": {\"allow\": false}}");
        ReqRetryManager manager = new ReqRetryManager("retry", "max");
        assertTrue(manager.needRetry());
        manager.retry();
        manager.retry();
        // Two retry calls reach the max of 2, and retryFinish sets the count back so that retries
        // are allowed again.
        assertFalse(manager.needRetry());
        manager.retryFinish();
        assertTrue(manager.needRetry());
        // A disabled toggle refuses retries before any has been made.
        assertFalse(new ReqRetryManager("off", "max").needRetry());
        // The param name "other" is absent, so a default limit applies: after 4 retries one more
        // is still allowed, and after the fifth none is.
        ReqRetryManager unknownKey = new ReqRetryManager("retry", "other");
        for (int i = 0; i < 4; i++) {
            unknownKey.retry();
        }
        assertTrue(unknownKey.needRetry());
        unknownKey.retry();
        assertFalse(unknownKey.needRetry());
    }
}
