/*
 * Equality and hashing use only id, so items with the same id collapse in sets and maps; id starts
 * empty.
 */
package com.didi.hawiinav.route.model;

/**
 * 路线中的一段，按 id 区分。
 */
public class RouteSegmentItem {
    public String id = "";

    @Override
    public boolean equals(Object obj) {
        return obj instanceof RouteSegmentItem && id.equals(((RouteSegmentItem) obj).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
