package com.didi.sdk.map.common.base.model;

/**
 * 地图的数据模型。
 */
public class MapModel {
}
