/*
 * Checks DriverInfoStore and IMConfigStore, which read SharedPreferences files through
 * process-wide singletons and cache some values after the first read. The test writes to the
 * preference files directly, to show which getters read again and which keep their first value.
 * That caching is why the statics must be reset before each test.
 */
package com.didi.sdk.foundation.passport.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StoresTest {

    /** The stores are process-wide singletons; each test's application gets fresh ones. */
    @Before
    public void freshStores() throws Exception {
        // Sets the instance and cachedPhone statics on both classes to null through reflection, so
        // each test builds stores from the current application. A field a class lacks is skipped.
        for (String field : new String[]{"instance", "cachedPhone"}) {
            for (Class<?> store : new Class<?>[]{DriverInfoStore.class, IMConfigStore.class}) {
                try {
                    Field f = store.getDeclaredField(field);
                    f.setAccessible(true);
                    f.set(null, null);
                } catch (NoSuchFieldException ignored) {
                    // only IMConfigStore caches a phone
                }
            }
        }
        // The cached driver id is a primitive long, so it is reset to 0 and not to null.
        Field driverId = IMConfigStore.class.getDeclaredField("cachedDriverId");
        driverId.setAccessible(true);
        driverId.setLong(null, 0);
    }

    @Test
    public void cachesAndDefaults() {
        Application app = RuntimeEnvironment.getApplication();
        DriverInfoStore driver = DriverInfoStore.getInstance(app);
        IMConfigStore im = IMConfigStore.getInstance(app);
        app.getSharedPreferences("driverInfo", Context.MODE_PRIVATE).edit().putString("car_type", "A").commit();
        assertEquals("A", driver.getCarType());
        // car_type is cached after the first read, so the later write of B is not seen.
        app.getSharedPreferences("driverInfo", Context.MODE_PRIVATE).edit().putString("car_type", "B").commit();
        assertEquals("A", driver.getCarType());
        assertEquals(DriverInfoStore.DRIVER_ROLE_DEFAULT, driver.getDriverRole());
        // clearAll empties the whole driverInfo file.
        driver.clearAll();
        assertTrue(app.getSharedPreferences("driverInfo", Context.MODE_PRIVATE).getAll().isEmpty());

        // The phone is not cached while it is null, so the next read after the preference appears
        // returns it.
        assertNull(im.getPhone());
        app.getSharedPreferences("imconfig", Context.MODE_PRIVATE).edit().putString("driver_phone", "139").commit();
        assertEquals("139", im.getPhone());

        app.getSharedPreferences("imconfig", Context.MODE_PRIVATE).edit().putString("new_driver_id", "x1").commit();
        // A non-numeric id gives 0 and logs the exception instead of throwing. Zero is not cached,
        // so the next numeric value is read.
        assertEquals(0, im.getDriverIdAsLong());
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.startsWith("uid parse long has exception")));
        app.getSharedPreferences("imconfig", Context.MODE_PRIVATE).edit().putString("new_driver_id", "12345").commit();
        assertEquals(12345, im.getDriverIdAsLong());
        app.getSharedPreferences("imconfig", Context.MODE_PRIVATE).edit().putString("new_driver_id", "7").commit();
        // Once a nonzero id is cached, later writes are ignored, and the string getter returns the
        // cached value too.
        assertEquals(12345, im.getDriverIdAsLong());
        assertEquals("12345", im.getDriverIdString());
    }
}
