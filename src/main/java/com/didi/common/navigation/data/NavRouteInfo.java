package com.didi.common.navigation.data;

/**
 * 导航路线信息
 */
public class NavRouteInfo {
}
