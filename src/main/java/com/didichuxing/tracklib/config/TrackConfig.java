/*
 * Process-wide singleton of location-filter thresholds: maximum accuracy (50 by default),
 * slow-speed limit (15 km/h) and minimum average speed (1 km/h). SlowLocationFilter reads them
 * through getInstance on every call, so a setter affects later calls. The fields are neither
 * volatile nor synchronized.
 */
package com.didichuxing.tracklib.config;

/**
 * SDK的一些配置项
 */
public class TrackConfig {
    /**
     * 默认值：定位精度上限 50 米，慢速上限 15 km/h，平均速度下限 1 km/h
     */
    private static final float DEFAULT_MAX_LOCATION_ACCURACY = 50f;
    private static final double DEFAULT_SLOW_SPEED_LIMIT_KMH = 15;
    private static final double DEFAULT_MIN_AVERAGE_SPEED_KMH = 1;

    /**
     * Built during class initialization, so getInstance never returns null.
     */
    private static final TrackConfig INSTANCE = new TrackConfig();

    private float maxLocationAccuracy = DEFAULT_MAX_LOCATION_ACCURACY;
    private double slowSpeedLimitKmh = DEFAULT_SLOW_SPEED_LIMIT_KMH;
    private double minAverageSpeedKmh = DEFAULT_MIN_AVERAGE_SPEED_KMH;

    public static TrackConfig getInstance() {
        return INSTANCE;
    }

    public float getMaxLocationAccuracy() {
        return maxLocationAccuracy;
    }

    public void setMaxLocationAccuracy(float maxLocationAccuracy) {
        this.maxLocationAccuracy = maxLocationAccuracy;
    }

    public double getSlowSpeedLimitKmh() {
        return slowSpeedLimitKmh;
    }

    public void setSlowSpeedLimitKmh(double slowSpeedLimitKmh) {
        this.slowSpeedLimitKmh = slowSpeedLimitKmh;
    }

    public double getMinAverageSpeedKmh() {
        return minAverageSpeedKmh;
    }

    public void setMinAverageSpeedKmh(double minAverageSpeedKmh) {
        this.minAverageSpeedKmh = minAverageSpeedKmh;
    }
}
