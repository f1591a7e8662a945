/*
 * Status callback whose overloads add a reason code, then a trace id.
 */
package com.didi.common.navigation;

public interface NavStatusCallback {
    /**
     * The values overlap: NONE and INIT are both 0, and RUNNING and READY are both 1, so an int
     * alone cannot tell them apart.
     */
    int STATUS_NONE = 0;
    int STATUS_RUNNING = 1;
    int STATUS_ERROR = 5;
    int STATUS_INIT = 0;
    int STATUS_READY = 1;
    int STATUS_PAUSED = 2;
    int STATUS_STOPPED = 3;
    int STATUS_FINISHED = 4;

    public void onStatus(int status);

    public void onStatus(int status, int reason);

    /**
     * onStatus
     *
     * @param traceId 当前行程号
     * @param status 当前状态
     * @param reason 原因
     */
    public void onStatus(long traceId, int status, int reason);
}
