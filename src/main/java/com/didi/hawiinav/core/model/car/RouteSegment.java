package com.didi.hawiinav.core.model.car;

/**
 * 路线分段
 */
public class RouteSegment {
}
