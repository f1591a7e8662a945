package com.didi.common.navigation.data;

/**
 * 导航路线上的点
 */
public class NavRoutePoint {
}
