package com.didi.sdk.tools.constant;

/**
 * Constants used in calculations related to time, date, etc.
 */
public interface UnitConstants {
    /**
     * The number of milliseconds in a minute
     *
     * 一分钟内包含的毫秒数
     */
    long MILLIS_PER_MINUTE = 60 * 1000L;

    /**
     * The number of milliseconds in an hour
     *
     * 一小时内包含的毫秒数
     */
    long MILLIS_PER_HOUR = 60 * MILLIS_PER_MINUTE;

    /**
     * The number of milliseconds in a day
     *
     * 一天内包含的毫秒数
     */
    long MILLIS_PER_DAY = 24 * MILLIS_PER_HOUR;

    /**
     * Number of milliseconds in a standard second.
     *
     * 一秒内包含的毫秒数
     */
    int MILLIS_PER_SECOND = 1000;

    /**
     * The number of seconds in a minute
     *
     * 一分钟内包含的秒数
     */
    int SECONDS_PER_MINUTE = 60;

    /**
     * The number of minutes in an hour
     *
     * 一小时内包含的分钟数
     */
    int MINUTES_PER_HOUR = 60;

    /**
     * The number of hours in a day
     * 一天内包含的小时数
     *
     */
    int HOURS_PER_DAY = 24;

    /**
     * Number of hours in a standard day.
     *
     * 一天内包含的小时数
     */
    int HOURS_IN_DAY = 24;

    /**
     * Representation of 1000.
     */
    int ONE_THOUSAND = 1000;

    /**
     * base 16 radix
     *
     */
    int RADIX_HEX = 16;

    /**
     * Decimal representation of 1000.
     */
    long ONE_THOUSAND_LONG = 1000L;

    /**
     * binary representation of a KB (base 1024-based)
     * 
     */
    int BYTES_PER_KB = 1024;

    /**
     * binary representation of a MB (base 1024-based)
     * 
     */
    int BYTES_PER_MB = BYTES_PER_KB * BYTES_PER_KB;

    /**
     * binary representation of a GB ( base 1024-based)
     * 
     */
    long BYTES_PER_GB = BYTES_PER_MB * (long) BYTES_PER_KB;

    /**
     * binary representation of a TB (base 1024-based)
     * 
     */
    long BYTES_PER_TB = BYTES_PER_GB * (long) BYTES_PER_KB;

    /**
     * Number of integer bits.
     */
    int BITS_PER_INT = Integer.SIZE;
    /**
     * Byte.SIZE is 8 and Integer.SIZE is 32, so BITS_PER_INT / BITS_PER_BYTE is 4 bytes per int.
     */
    int BITS_PER_BYTE = Byte.SIZE;


    /**
     * Degree 90.
     */
    int RIGHT_ANGLE_DEGREES = 90;

    /**
     * Degree 180.
     */
    int HALF_TURN_DEGREES = 180;

    /**
     * Degree 360.
     */
    int FULL_TURN_DEGREES = 360;

    /**
     * Degree 270.
     */
    int THREE_QUARTER_TURN_DEGREES = 270;
}
