package com.sdk.poibase;

import com.sdk.poibase.model.RpcPoi;

/**
 * 途经点。
 */
public class WayPointDataPair {
    public RpcPoi rpcPoi;

    @Override
    public String toString() {
        if (rpcPoi == null || rpcPoi.base_info == null) {
            return "WayPoint{}";
        }
        return "WayPoint{" + rpcPoi.base_info.displayname + " " + rpcPoi.base_info.lat + "," + rpcPoi.base_info.lng + "}";
    }
}
