package com.sdk.poibase.model;

/**
 * POI 的基本信息。
 */
public class RpcPoiBaseInfo {
    public double lat;
    public double lng;
    public String displayname;
    public String city_name;
    public int city_id;
}
