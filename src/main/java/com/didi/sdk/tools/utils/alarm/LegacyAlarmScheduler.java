/*
 * Scheduler variant whose wakeup methods delegate to the non-wakeup ones, so alarms set through it
 * never wake the device. The non-wakeup and cancel methods are inherited unchanged.
 */
package com.didi.sdk.tools.utils.alarm;

import android.app.PendingIntent;
import android.content.Context;

final class LegacyAlarmScheduler extends BaseAlarmScheduler {
    @Override
    public void setAlarm(Context context, long delayMs, PendingIntent operation) {
        super.setAlarmNoWakeup(context, delayMs, operation);
    }

    @Override
    public void setRepeatingAlarm(Context context, long delayMs, long intervalMs, PendingIntent operation) {
        super.setRepeatingAlarmNoWakeup(context, delayMs, intervalMs, operation);
    }
}
