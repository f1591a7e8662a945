package com.didi.common.navigation.data;

/**
 * 路况结果
 */
public class NavigationTrafficResult {
}
