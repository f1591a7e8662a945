/*
 * Plain holder for one location fix, with latitude, longitude and altitude as public doubles and
 * no checks.
 */
package com.didi.sdk.map.mappoiselect.model;

/**
 * 定位点。
 */
public class LocationPoint {
    public double latitude;
    public double longitude;
    public double altitude;
}
