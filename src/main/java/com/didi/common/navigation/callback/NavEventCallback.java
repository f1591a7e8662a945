/*
 * Event callback taking an int code and a message; the constants give resume, pause and stop as
 * codes 1 to 3.
 */
package com.didi.common.navigation.callback;

public interface NavEventCallback {
    public static int EVENT_RESUME = 1;
    public static int EVENT_PAUSE = 2;
    public static int EVENT_STOP = 3;

    void onEvent(int eventCode, String msg);
}
