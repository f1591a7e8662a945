/*
 * Stand-in for the device-info collector: answers from Android's own Build values.
 */
package com.didichuxing.security.safecollector;

import android.os.Build;

public class DeviceInfoCollector {

    public static String getModel() {
        return Build.MODEL;
    }
}
