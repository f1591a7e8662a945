/*
 * Sets one-shot and repeating alarms through the system AlarmManager on the elapsed-realtime
 * clock. Each trigger time is the time since boot plus the given delay, so wall-clock changes do
 * not move it. Every method returns silently when the context, the PendingIntent or the
 * AlarmManager is null. Each set method cancels any alarm already tied to the same PendingIntent
 * before registering the new one. Subclasses can override the wakeup variants to change the alarm
 * type used.
 */
package com.didi.sdk.tools.utils.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.SystemClock;

import com.peltelin.driver.util.SystemServiceUtils;

class BaseAlarmScheduler {

    public void setAlarmNoWakeup(Context context, long delayMs, PendingIntent operation) {
        // A null context or operation makes the call a no-op instead of throwing.
        if (context == null || operation == null) {
            return;
        }
        AlarmManager alarmManager = (AlarmManager) SystemServiceUtils.getSystemService(context, Context.ALARM_SERVICE);
        if (alarmManager == null) {
            return;
        }
        // Cancelling first turns the call into a reschedule, so an earlier alarm for a matching
        // PendingIntent does not also fire.
        alarmManager.cancel(operation);
        // Example: with delayMs 5000 and elapsedRealtime 100000, the alarm triggers at 105000 ms
        // since boot. Because the type is non-wakeup, delivery waits until the device is awake.
        alarmManager.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + delayMs, operation);
    }

    public void setAlarm(Context context, long delayMs, PendingIntent operation) {
        if (context == null || operation == null) {
            return;
        }
        AlarmManager alarmManager = (AlarmManager) SystemServiceUtils.getSystemService(context, Context.ALARM_SERVICE);
        if (alarmManager == null) {
            return;
        }
        alarmManager.cancel(operation);
        // Same timing as the non-wakeup variant, but ELAPSED_REALTIME_WAKEUP wakes the device to
        // deliver the alarm.
        alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + delayMs, operation);
    }

    public void setRepeatingAlarmNoWakeup(Context context, long delayMs, long intervalMs, PendingIntent operation) {
        if (context == null || operation == null) {
            return;
        }
        AlarmManager alarmManager = (AlarmManager) SystemServiceUtils.getSystemService(context, Context.ALARM_SERVICE);
        if (alarmManager == null) {
            return;
        }
        alarmManager.cancel(operation);
        // intervalMs is the time in ms between repeats. The first trigger comes after
        // delayMs.
        alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + delayMs, intervalMs, operation);
    }

    public void setRepeatingAlarm(Context context, long delayMs, long intervalMs, PendingIntent operation) {
        if (context == null || operation == null) {
            return;
        }
        AlarmManager alarmManager = (AlarmManager) SystemServiceUtils.getSystemService(context, Context.ALARM_SERVICE);
        if (alarmManager == null) {
            return;
        }
        alarmManager.cancel(operation);
        // Wakeup form of the repeating alarm: the first trigger comes after delayMs, then one
        // every intervalMs, each waking the device.
        alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + delayMs, intervalMs, operation);
    }

    public void cancelAlarm(Context context, PendingIntent operation) {
        if (context == null || operation == null) {
            return;
        }
        AlarmManager alarmManager = (AlarmManager) SystemServiceUtils.getSystemService(context, Context.ALARM_SERVICE);
        if (alarmManager == null) {
            return;
        }
        // Removes any alarm matching operation, one-shot or repeating. Nothing happens if none is
        // set.
        alarmManager.cancel(operation);
    }

}
