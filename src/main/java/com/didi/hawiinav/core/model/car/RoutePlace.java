package com.didi.hawiinav.core.model.car;

/**
 * 路线上的地点
 */
public class RoutePlace {
}
