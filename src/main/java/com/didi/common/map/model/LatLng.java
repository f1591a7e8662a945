/*
 * Immutable coordinates; the two-argument constructor sets altitude to 0. Unlike
 * com.didi.map.outer.model.LatLng, it keeps Object equality.
 */
package com.didi.common.map.model;

/**
 * 经纬度，可带海拔。
 */
public class LatLng {
    public final double latitude;
    public final double longitude;
    public final double altitude;

    public LatLng(double latitude, double longitude) {
        this(latitude, longitude, 0);
    }

    public LatLng(double latitude, double longitude, double altitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
    }
}
