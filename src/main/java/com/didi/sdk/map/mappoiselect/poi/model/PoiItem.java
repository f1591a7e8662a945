/*
 * Wraps one RpcPoi for a list entry; the reference is set once in the constructor and never
 * replaced.
 */
package com.didi.sdk.map.mappoiselect.poi.model;

import com.sdk.poibase.model.RpcPoi;

/**
 * 列表中的一个 POI。
 */
public class PoiItem {
    private final RpcPoi rpcPoi;

    public PoiItem(RpcPoi rpcPoi) {
        this.rpcPoi = rpcPoi;
    }

    public RpcPoi getRpcPoi() {
        return rpcPoi;
    }
}
