/*
 * Pins EvictingDeque's capacity rules: adds past the limit hand the oldest element to the eviction
 * callback, null adds are dropped, and drainAll returns the survivors oldest first and leaves the
 * deque empty.
 */
package com.didichuxing.tracklib;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class EvictingDequeTest {

    @Test
    public void evictsOldestFirstIgnoresNullsAndDrainsInOrder() {
        List<Integer> evicted = new ArrayList<>();
        EvictingDeque<Integer> deque = new EvictingDeque<>(2, evicted::add);
        deque.add(1);
        deque.add(null);
        deque.add(2);
        deque.add(3);
        deque.add(4);
        assertEquals(Arrays.asList(1, 2), evicted);
        assertEquals(Arrays.asList(3, 4), deque.drainAll());
        assertEquals(0, deque.size());
    }

    @Test(timeout = 5000)
    public void withoutCapacityKeepsTheNewest() {
        // A capacity of 0 still keeps the newest element: after adding 1 and 2, only 2 is drained.
        EvictingDeque<Integer> deque = new EvictingDeque<>(0);
        deque.add(1);
        deque.add(2);
        assertEquals(Arrays.asList(2), deque.drainAll());
    }
}
