/*
 * Mutable insets whose constructor takes left, top, right, bottom in that order; fields may change
 * after construction.
 */
package com.didi.common.map.model;

/**
 * 地图视野的内边距，单位 px。
 */
public class Padding {
    public int left;
    public int top;
    public int right;
    public int bottom;

    public Padding(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
