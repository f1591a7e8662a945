/*
 * Eager singleton holding the located city id; it reads as an empty string until set, and the
 * setter stores any value, including null, without checking.
 */
package com.didi.sdk.map.city;

/**
 * 城市信息：定位所在城市的 id。
 */
public class CityStore {
    private static final CityStore INSTANCE = new CityStore();

    private String localCityId = "";

    public static CityStore getInstance() {
        return INSTANCE;
    }

    public String getLocalCityId() {
        return localCityId;
    }

    public void setLocalCityId(String localCityId) {
        this.localCityId = localCityId;
    }
}
