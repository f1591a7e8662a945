/*
 * Eager singleton holding the POI selection city id, initially empty, and a drag count that starts
 * at 0. Nothing here increments the count, so a caller updates it by reading the value and writing
 * the new one back.
 */
package com.didi.sdk.map.mappoiselect;

/**
 * 选点页的状态：当前城市与本次拖动地图的次数。
 */
public class PoiSelectConfig {
    private static final PoiSelectConfig INSTANCE = new PoiSelectConfig();

    private String cityId = "";
    private int mapDragTimes;

    public static PoiSelectConfig getInstance() {
        return INSTANCE;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public int getMapDragTimes() {
        return mapDragTimes;
    }

    public void setMapDragTimes(int mapDragTimes) {
        this.mapDragTimes = mapDragTimes;
    }
}
