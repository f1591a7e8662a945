/*
 * A mutable pair of a total and an index, both starting at zero.
 */
package com.didi.hawiinav.route.model;

public class SegmentCount {
	public int total = 0;
	public int index = 0;
}
