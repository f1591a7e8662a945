/*
 * Read-only view of one location fix with float accuracy and speed.
 */
package com.didichuxing.tracklib;

/**
 * 一个定位点：精度（米）与速度（米/秒）。
 */
public interface ILocation {
    float getAccuracy();

    float getSpeed();
}
