package com.didi.common.navigation.data;

/**
 * 导航信息
 */
public class NavInfo {
}
