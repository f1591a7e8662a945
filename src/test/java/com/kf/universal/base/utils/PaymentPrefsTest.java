/*
 * Round-trips each value type through PaymentPrefs' static setters and getters on the test
 * application's context, then shows that remove makes getString fall back to the supplied default.
 */
package com.kf.universal.base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PaymentPrefsTest {

    @Test
    public void paymentPrefsReadBack() {
        Context ctx = RuntimeEnvironment.getApplication();
        PaymentPrefs.setString(ctx, "s", "v");
        PaymentPrefs.setInt(ctx, "i", 7);
        PaymentPrefs.setBoolean(ctx, "b", true);
        PaymentPrefs.setStringSet(ctx, "set", Collections.singleton("x"));
        assertEquals("v", PaymentPrefs.getString(ctx, "s", null));
        assertEquals(7, PaymentPrefs.getInt(ctx, "i", 0));
        assertEquals(true, PaymentPrefs.getBoolean(ctx, "b", false));
        // The set read back must equal the one written by contents; set equality ignores the
        // concrete class.
        assertEquals(Collections.singleton("x"), PaymentPrefs.getStringSet(ctx, "set", null));
        PaymentPrefs.remove(ctx, "s");
        // After remove, the null default comes back.
        assertNull(PaymentPrefs.getString(ctx, "s", null));
    }
}
