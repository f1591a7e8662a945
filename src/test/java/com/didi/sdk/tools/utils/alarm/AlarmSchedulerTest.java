/*
 * Tests AlarmScheduler against Robolectric's shadow AlarmManager. On ordinary devices a plain
 * alarm wakes the device and the NoWakeup variants do not; for one manufacturer every alarm is
 * scheduled without wakeup. The scheduler keeps its chosen strategy in a static field, so tests
 * that change Build values clear it first. All calls share one PendingIntent, so each new alarm
 * replaces the one before it.
 */
package com.didi.sdk.tools.utils.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class AlarmSchedulerTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    /**
     * One intent for every call: AlarmManager keeps a single alarm per PendingIntent, which is why
     * later assertions see only one scheduled alarm.
     */
    private final PendingIntent op = PendingIntent.getBroadcast(app, 0, new Intent("tick"), PendingIntent.FLAG_IMMUTABLE);

    /**
     * Clears the private static scheduler so the next call chooses its strategy from the Build
     * values just set; otherwise a strategy chosen in an earlier test would be reused.
     */
    private static void forgetScheduler() throws Exception {
        Field field = AlarmScheduler.class.getDeclaredField("scheduler");
        field.setAccessible(true);
        field.set(null, null);
    }

    @Test
    public void wakeupAlarmsOnOrdinaryDevices() throws Exception {
        ShadowBuild.setManufacturer("Google");
        ShadowBuild.setModel("Pixel");
        forgetScheduler();
        AlarmScheduler.setAlarm(app, 5000, op);
        AlarmScheduler.setAlarm(app, 6000, op);
        // The second setAlarm replaced the first, because both use op.
        assertEquals(1, alarms.getScheduledAlarms().size());
        assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, alarms.peekNextScheduledAlarm().type);
        AlarmScheduler.setRepeatingAlarmNoWakeup(app, 1000, 60000, op);
        assertEquals(AlarmManager.ELAPSED_REALTIME, alarms.peekNextScheduledAlarm().type);
        assertEquals(60000, alarms.peekNextScheduledAlarm().interval);
        AlarmScheduler.cancelAlarm(app, op);
        // A null context or operation is ignored without throwing, so nothing is left after the
        // cancel.
        AlarmScheduler.setAlarm(null, 1, op);
        AlarmScheduler.setAlarm(app, 1, null);
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }

    @Test
    public void legacyDevicesNeverWake() throws Exception {
        // For this manufacturer even the wakeup variants schedule ELAPSED_REALTIME, and the last
        // call again replaces the earlier ones.
        ShadowBuild.setManufacturer("HUAWEI");
        forgetScheduler();
        AlarmScheduler.setRepeatingAlarm(app, 1000, 30000, op);
        assertEquals(AlarmManager.ELAPSED_REALTIME, alarms.peekNextScheduledAlarm().type);
        AlarmScheduler.setAlarmNoWakeup(app, 1000, op);
        AlarmScheduler.setAlarm(app, 1000, op);
        assertEquals(AlarmManager.ELAPSED_REALTIME, alarms.peekNextScheduledAlarm().type);
        assertEquals(1, alarms.getScheduledAlarms().size());
    }

    @Test
    public void xiaomiByManufacturerOrModelPrefix() {
        ShadowBuild.setManufacturer("Other");
        ShadowBuild.setModel("MI 9");
        // The model check is case-sensitive: "MI 9" matches and "Mi 9" does not, while a matching
        // manufacturer is enough on its own.
        assertTrue(AlarmScheduler.isXiaomiDevice());
        ShadowBuild.setModel("Mi 9");
        assertFalse(AlarmScheduler.isXiaomiDevice());
        ShadowBuild.setManufacturer("XIAOMI");
        assertTrue(AlarmScheduler.isXiaomiDevice());
    }
}
