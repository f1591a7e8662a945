/*
 * Enumerates map vendor choices; reordering constants changes their ordinal values.
 */
package com.didi.common.map;

/**
 * 地图供应商
 */
public enum MapVendor {
    DIDI,
    GOOGLE,
    TENCENT,
    /**
     * 只使用滴滴地图
     */
    DMAP_ONLY
}
