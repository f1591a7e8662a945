/*
 * Forwards each static alarm request to a single scheduler that is chosen lazily on first use,
 * based on the device manufacturer and model. On matched devices the chosen scheduler has its
 * wakeup alarms set as non-wakeup. Elsewhere each alarm keeps the type its method names. The
 * choice is made once per process and reused for every later call, including cancelAlarm.
 */
package com.didi.sdk.tools.utils.alarm;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import com.didichuxing.security.safecollector.DeviceInfoCollector;

public final class AlarmScheduler {

    /**
     * Holds the scheduler after the first selection. It is written only inside the synchronized
     * getScheduler.
     */
    private static volatile BaseAlarmScheduler scheduler = null;

    private AlarmScheduler() {
    }

    public static void setAlarmNoWakeup(Context context, long replayTimeMs, PendingIntent operation) {
        getScheduler().setAlarmNoWakeup(context, replayTimeMs, operation);
    }

    public static void setAlarm(Context context, long replayTimeMs, PendingIntent operation) {
        getScheduler().setAlarm(context, replayTimeMs, operation);
    }

    public static void setRepeatingAlarmNoWakeup(Context context, long replayTimeMs, long intervalMs, PendingIntent operation) {
        getScheduler().setRepeatingAlarmNoWakeup(context, replayTimeMs, intervalMs, operation);
    }

    public static void setRepeatingAlarm(Context context, long replayTimeMs, long intervalMs, PendingIntent operation) {
        getScheduler().setRepeatingAlarm(context, replayTimeMs, intervalMs, operation);
    }

    public static void cancelAlarm(Context context, PendingIntent operation) {
        getScheduler().cancelAlarm(context, operation);
    }

    /**
     * Synchronized so that concurrent first calls build only one instance. Later calls still take
     * the lock, but only return the cached scheduler.
     */
    private static synchronized BaseAlarmScheduler getScheduler() {
        if (scheduler == null) {
            // On these devices wakeup alarms are replaced by non-wakeup ones.
            if (isXiaomiDevice() ||
                    "K-TOUCH S2".equalsIgnoreCase(DeviceInfoCollector.getModel()) ||
                    "HUAWEI".equalsIgnoreCase(Build.MANUFACTURER)) {
                scheduler = new LegacyAlarmScheduler();
            } else {
                scheduler = new BaseAlarmScheduler();
            }
        }
        return scheduler;
    }

    /**
     * Matches the manufacturer ignoring case, or a model starting with exactly "MI" or "mi". For
     * example, "MIX 2" matches but "Mi 9" does not. The model value is dereferenced without a null
     * check.
     */
    static boolean isXiaomiDevice() {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER) ||
                DeviceInfoCollector.getModel().startsWith("MI")
                || DeviceInfoCollector.getModel().startsWith("mi");
    }
}
