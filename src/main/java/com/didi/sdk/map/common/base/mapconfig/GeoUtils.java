/*
 * Static helpers for map coordinates: they name the coordinate system for a map vendor, compare
 * LatLng points within a tolerance or exactly, compare two RpcPoi objects by exact position, and
 * compute distance in meters. isSamePoi builds a LatLng from each POI's base_info and passes both
 * to the exact comparison. The approximate comparison tests each axis through isCloseEnough. No
 * call changes any state.
 */
package com.didi.sdk.map.common.base.mapconfig;

import com.didi.common.map.MapVendor;
import com.didi.common.map.model.LatLng;
import com.sdk.poibase.model.RpcPoi;

public class GeoUtils {

    /**
     * 获取对应地图坐标系的名称
     */
    public static String getCoordSystem(MapVendor mapVendor) {
        // Only GOOGLE yields "wgs84"; every other vendor, and a null argument, yields "gcj02".
        return mapVendor == MapVendor.GOOGLE ? "wgs84" : "gcj02";
    }

    /**
     * 判断两个 LatLng 实例是否近似在同一个位置，是则返回 true
     */
    public static boolean isApproxSameLatLng(LatLng a, LatLng b) {
        return a != null && b != null &&
                isCloseEnough(a.latitude, b.latitude) &&
                isCloseEnough(a.longitude, b.longitude);
    }

    /**
     * 判断两个 LatLng 实例是否精确在同一个位置，是则返回 true
     */
    public static boolean isExactSameLatLng(LatLng a, LatLng b) {
        return a != null && b != null &&
                a.latitude == b.latitude &&
                a.longitude == b.longitude;
    }

    public static boolean isSamePoi(RpcPoi poi1, RpcPoi poi2) {
        // Both POIs must be non-null and pass isValid(). After that, only exact
        // latitude and longitude equality counts.
        if (poi1 == null || !poi1.isValid() || poi2 == null || !poi2.isValid()) {
            return false;
        } else {
            LatLng latLng1 = new LatLng(poi1.base_info.lat, poi1.base_info.lng);
            LatLng latLng2 = new LatLng(poi2.base_info.lat, poi2.base_info.lng);
            return isExactSameLatLng(latLng1, latLng2);
        }

    }

    /**
     * Each axis is tested on its own against a bound of about 0.00001 degrees: 39.90000 vs
     * 39.900008 (difference 0.000008) passes, while a 0.00002 difference fails.
     */
    private static boolean isCloseEnough(double x, double y) {
        final double threshold = 0.00001f;
        return Math.abs(x - y) <= threshold;
    }

    private static double EARTH_RADIUS = 6370693.50000000000000000000f;
    private static double DEG_TO_RAD = 0.01745329252;


    /**
     * Calculate distance (in meters) between two points
     */
    public static double calculateDistance(double lng1, double lat1, double lng2, double lat2) {
        // This is the spherical law of cosines, and longitude comes before latitude in the
        // parameters. Two points on the equator one degree of longitude apart give cosVal ≈
        // 0.99985 and acos ≈ 0.017453 rad, which times the radius is about 111,190 m.
        double phi1 = lat1 * DEG_TO_RAD;
        double phi2 = lat2 * DEG_TO_RAD;
        double lam1 = lng1 * DEG_TO_RAD;
        double lam2 = lng2 * DEG_TO_RAD;
        double cosVal = Math.sin(phi1) * Math.sin(phi2) + Math.cos(phi1) * Math.cos(phi2) * Math.cos(lam1 - lam2);

        // rounding can push cosVal slightly outside [-1, 1], which acos cannot handle
        if (cosVal > 1.0f)
            cosVal = 1.0f;

        if (cosVal < -1.0f)
            cosVal = -1.0f;

        return EARTH_RADIUS * Math.acos(cosVal);
    }

}
