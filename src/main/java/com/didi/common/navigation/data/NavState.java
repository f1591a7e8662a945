package com.didi.common.navigation.data;

/**
 * 导航状态
 */
public class NavState {
}
