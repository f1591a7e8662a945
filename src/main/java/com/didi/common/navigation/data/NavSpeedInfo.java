package com.didi.common.navigation.data;

/**
 * 速度信息
 */
public class NavSpeedInfo {
}
