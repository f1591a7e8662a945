/*
 * Drops stale items from the head of a timestamp queue.
 */
package com.didichuxing.tracklib.util;

import com.didichuxing.tracklib.model.TimestampedItem;

import java.util.Queue;

public class CacheTrimmer {

    /**
     * 从队首丢弃比最新一项早于 window 毫秒以上的数据；window 不大于 0 时不裁剪。
     */
    public static <T extends TimestampedItem> void trim(Queue<T> queue, long window) {
        if (window <= 0 || queue.isEmpty()) {
            return;
        }
        // Every item is scanned to find the newest, because the queue need not be in time order.
        long newest = Long.MIN_VALUE;
        for (T item : queue) {
            newest = Math.max(newest, item.getTimeStamp());
        }
        T head;
        // Trimming stops at the first head within the window: with stamps 1000, 2000, 5000 and
        // window 2500 the first two go, and a gap equal to the window is kept.
        while ((head = queue.peek()) != null && newest - head.getTimeStamp() > window) {
            queue.poll();
        }
    }
}
