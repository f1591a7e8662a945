package com.didi.common.navigation.data;

/**
 * 导航事件
 */
public class NavEventData {
}
