package com.didi.common.navigation;

/**
 * Handlers get raw bytes tied to a trace id and report consumption.
 */
public interface DataCallback {

    /**
     * 路况回调
     *
     * @param traceId trace id
     * @param data traffic data
     * @return 是否消费过
     */
    public boolean onData(long traceId, byte[] data);
}
