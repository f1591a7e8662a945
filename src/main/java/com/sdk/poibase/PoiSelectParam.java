package com.sdk.poibase;

/**
 * 选点页的入参。
 */
public class PoiSelectParam {
    /**
     * 确认页入口，entranceDepartureConfirmPageType 为 1 到 4 时被对应页面取代
     */
    public String confirmEntrancePage;
    public int entranceDepartureConfirmPageType;
}
