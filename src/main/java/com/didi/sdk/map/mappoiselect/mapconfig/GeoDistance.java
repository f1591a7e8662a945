/*
 * Static geographic helpers for LatLng values: a tolerant comparison, an exact comparison and a
 * great-circle distance in metres. Both comparisons give false when either point is null. Distance
 * uses the spherical law of cosines on a sphere of the mean Earth radius.
 */
package com.didi.sdk.map.mappoiselect.mapconfig;

import com.didi.common.map.model.LatLng;

public class GeoDistance {
    private static double EARTH_RADIUS = 6370693.5; //平均半径，单位：m；不是赤道半径
    private static double DEG_TO_RAD = 0.01745329252;

    /**
     * 判断坐标是否相同
     * @param current
     * @param target
     * @return
     */
    public static boolean isSameLatLng(LatLng current, LatLng target) {
        if (current == null || target == null) {
            return false;
        }

        if (isCloseEnough(current.latitude, target.latitude)
                && isCloseEnough(current.longitude, target.longitude)) {
            return true;
        }

        return false;
    }

    /**
     * 判断坐标是否相同
     * @param current
     * @param target
     * @return
     */
    public static boolean isExactSameLatLng(LatLng current, LatLng target) {
        if (current == null || target == null) {
            return false;
        }

        if (current.latitude == target.latitude
                && current.longitude == target.longitude) {
            return true;
        }

        return false;
    }

    /**
     * Each axis is checked on its own, so points that differ by 0.000005 degrees in both latitude
     * and longitude still match.
     */
    private static boolean isCloseEnough(double a, double b) {
        return Math.abs((a - b)) <= 0.00001f;
    }

    /**
     * 两POI的距离，单位：m
     * @param lon1
     * @param lat1
     * @param lon2
     * @param lat2
     * @return
     */
    public static double calculateDistance(double lon1, double lat1, double lon2, double lat2) {
        // Longitude comes before latitude in the parameters. Example: two points on the equator
        // one degree of longitude apart give a cosine near 0.99985 and a result near 111190 m.
        double radLat1 = lat1 * DEG_TO_RAD;
        double radLat2 = lat2 * DEG_TO_RAD;
        double delta = lon1 * DEG_TO_RAD - lon2 * DEG_TO_RAD;
        double dist = Math.sin(radLat1) * Math.sin(radLat2) + Math.cos(radLat1) * Math.cos(radLat2)
                * Math.cos(delta);

        // Rounding can push the cosine slightly past 1 or -1, where Math.acos returns NaN.
        // Clamping keeps identical points at 0 m.
        if(dist > 1) {
            dist = 1;
        } else if(dist < -1) {
            dist = -1;
        }

        return EARTH_RADIUS * Math.acos(dist);
    }


}
