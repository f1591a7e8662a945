package com.didi.sdk.map.common.base.bubble;

/**
 * 地图上的气泡，各类气泡都是它的子类。
 */
public class Bubble {
}
