package com.sdk.poibase.model.city;

/**
 * 城市：id、名称、中心点坐标与所属分组。
 */
public class RpcCity {
    public int cityId;
    public String name;
    public float lat;
    public float lng;
    public String group;
}
