package com.sdk.poibase;

import com.sdk.poibase.model.RpcPoi;

/**
 * 一个地址点：类型（1 起点，2 终点）与 POI。
 */
public class PoiSelectPointPair {
    public int addressType;
    public RpcPoi rpcPoi;
}
