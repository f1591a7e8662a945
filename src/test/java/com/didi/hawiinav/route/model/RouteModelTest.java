/*
 * Plain JUnit tests for route models. They cover how RouteInfo maps toll codes to a description,
 * which RouteInfo fields take part in equality, how RoutePlaceItem's copy constructor differs from
 * copy(), and the distance check in isNear. segment() builds a segment that carries only an id.
 */
package com.didi.hawiinav.route.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.didi.map.outer.model.LatLng;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class RouteModelTest {

    private static RouteSegmentItem segment(String id) {
        RouteSegmentItem item = new RouteSegmentItem();
        item.id = id;
        return item;
    }

    @Test
    public void tollTypeAndRouteEquality() {
        RouteInfo a = new RouteInfo();
        // A known toll constant gives its description text; the unknown code 7 gives an empty
        // string.
        a.setTollType(RouteInfo.TOLL_PARTIAL);
        assertEquals("部分路段收费", a.tollDescription);
        a.setTollType(7);
        assertEquals("", a.tollDescription);

        RouteInfo b = new RouteInfo();
        b.setTollType(7);
        // routeSummary differs, yet the objects stay equal, so equals ignores it.
        b.routeSummary = "ignored";
        assertEquals(a, b);
        // A list on one side and null on the other still compare equal. Once both sides have
        // lists, elements are compared in order, with null entries allowed.
        a.segmentList = new ArrayList<>(Arrays.asList(segment("s1"), null));
        assertEquals(a, b);
        b.segmentList = new ArrayList<>(Arrays.asList(segment("s1"), null));
        assertEquals(a, b);
        b.segmentList.set(1, segment("s2"));
        assertNotEquals(a, b);
        b.segmentList = new ArrayList<>(Arrays.asList(segment("s1"), null));
        // label takes part in equality.
        b.label = "other";
        assertNotEquals(a, b);
        assertFalse(a.equals(null));
    }

    @Test
    public void placeItemCopiesEqualityAndNearness() {
        RoutePlaceItem item = new RoutePlaceItem();
        item.remark = "r";
        item.roadName = "Main St";
        item.tag = "t";
        item.position = new LatLng(30, 120);
        // The copy constructor resets remark to an empty string but keeps tag; copy() keeps remark
        // and drops tag. Both results equal the source, so neither field is part of equals, while
        // code is.
        RoutePlaceItem copy = new RoutePlaceItem(item);
        assertEquals("", copy.remark);
        assertEquals("t", copy.tag);
        assertEquals(item, copy);
        // Copying an item that has no position leaves position null.
        assertNull(new RoutePlaceItem(new RoutePlaceItem()).position);
        RoutePlaceItem other = item.copy();
        assertEquals("r", other.remark);
        assertNull(other.tag);
        assertEquals(item, other);
        other.code = "c";
        assertNotEquals(item, other);

        RoutePlaceItem near = new RoutePlaceItem();
        near.position = new LatLng(30, 120.001);
        // A longitude difference of 0.001 at latitude 30 is about 0.001 × 111320 × cos 30° ≈ 96 m,
        // so the items are near within 100 but not within 90.
        assertTrue(item.isNear(near, 100));
        assertFalse(item.isNear(near, 90));
        // An item without a position is never near, even at 1000.
        assertFalse(item.isNear(new RoutePlaceItem(), 1000));
    }
}
