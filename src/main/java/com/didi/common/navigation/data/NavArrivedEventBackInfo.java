package com.didi.common.navigation.data;

/**
 * 到达事件的回传信息
 */
public class NavArrivedEventBackInfo {
}
