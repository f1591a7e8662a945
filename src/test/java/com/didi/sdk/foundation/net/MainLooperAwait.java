/*
 * Polling helper for Robolectric tests whose assertions depend on work posted to the main looper
 * from other threads.
 */
package com.didi.sdk.foundation.net;

import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

/**
 * Runs the main looper until a condition holds: network callbacks arrive there from OkHttp's
 * threads.
 */
public final class MainLooperAwait {

    private MainLooperAwait() {
    }

    /**
     * Drains the main looper, then sleeps 20 ms, for up to 250 rounds, about 5 s. It checks the
     * condition after each drain, so a result posted before the check is seen. On timeout it
     * throws AssertionError instead of returning.
     */
    public static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("condition not met in 5 s");
    }
}
