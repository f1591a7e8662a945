/*
 * Immutable coordinate pair with value equality; the copy constructor duplicates another
 * instance's fields.
 */
package com.didi.map.outer.model;

/**
 * 经纬度。
 */
public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public LatLng(LatLng other) {
        this(other.latitude, other.longitude);
    }

    @Override
    public boolean equals(Object obj) {
        // Exact double comparison: coordinates differing in the last bit are unequal.
        return obj instanceof LatLng && ((LatLng) obj).latitude == latitude && ((LatLng) obj).longitude == longitude;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(latitude) * 31 + Double.hashCode(longitude);
    }
}
