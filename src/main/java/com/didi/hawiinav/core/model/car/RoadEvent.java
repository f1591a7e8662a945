package com.didi.hawiinav.core.model.car;

/**
 * 路况事件
 */
public class RoadEvent {
}
