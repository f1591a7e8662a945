/*
 * Any item carrying a millisecond timestamp, which CacheTrimmer compares when trimming.
 */
package com.didichuxing.tracklib.model;

/**
 * 带时间戳（毫秒）的数据。
 */
public interface TimestampedItem {
    long getTimeStamp();
}
