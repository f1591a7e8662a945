package com.didi.common.navigation.data;

/**
 * 导航数据块
 */
public class NavDataBlock {
}
