/*
 * Argument order matters: GeoDistance.calculateDistance receives longitude before latitude for
 * each point.
 */
package com.didi.map.common.utils;

import com.didi.map.outer.model.LatLng;
import com.didi.sdk.map.mappoiselect.mapconfig.GeoDistance;

public class DistanceUtils {

    /**
     * 两点间的球面距离，单位：m
     */
    public static double getDistance(LatLng a, LatLng b) {
        return GeoDistance.calculateDistance(a.longitude, a.latitude, b.longitude, b.latitude);
    }
}
