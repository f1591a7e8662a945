package com.sdk.poibase.model;

/**
 * 服务端返回的 POI。
 */
public class RpcPoi {
    public RpcPoiBaseInfo base_info;

    /**
     * 有基本信息且坐标不是 (0, 0) 时才是有效的 POI。
     */
    public boolean isValid() {
        return base_info != null && (base_info.lat != 0 || base_info.lng != 0);
    }
}
