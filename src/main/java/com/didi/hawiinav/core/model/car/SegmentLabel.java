package com.didi.hawiinav.core.model.car;

/**
 * 路段标签
 */
public class SegmentLabel {
}
