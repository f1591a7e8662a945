package com.didi.common.navigation.data;

/**
 * 导航路线的一段
 */
public class NavRouteSegment {
}
