package com.didi.sdk.map.common.twohundredfiftyapzckkszw;

/**
 * 地图事件。
 */
public class MapEvent {
}
