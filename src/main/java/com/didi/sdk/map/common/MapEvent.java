package com.didi.sdk.map.common;

/**
 * 地图事件。
 */
public class MapEvent {
}
