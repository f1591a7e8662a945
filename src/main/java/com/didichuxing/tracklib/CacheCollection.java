/*
 * Keeps timestamped items in a ConcurrentLinkedQueue. An add is accepted only if it passes a
 * minimum-spacing check and a duplicate-timestamp check; the queue and timeWindow then go to
 * CacheTrimmer.trim. Both checks compare with lastItem, which is set only after an item is
 * appended, so a rejected item never moves the reference point. Readers either copy (copyItems,
 * getItemsBetween, getRecentItems) or empty the queue (drain).
 */
package com.didichuxing.tracklib;

import com.didichuxing.tracklib.model.TimestampedItem;
import com.didichuxing.tracklib.util.CacheTrimmer;
import com.didichuxing.tracklib.util.TrackLog;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class CacheCollection<T extends TimestampedItem> {

    private static final String TAG = "CacheCollection";
    // 内部采用concurent 可以提供无阻塞的生产消费能力
    private Queue<T> items = new ConcurrentLinkedQueue<>();

    // 保持的时间窗口长度
    private long timeWindow = 0;

    private long minIntervalMillis = 0; // 最小时间间隔

    private boolean allowDuplicateTimestamps = true; // 是否允许相同时间的数据

    /**
     * Reference point for both add filters; clear and drain leave it set, so the next add still
     * compares with the item accepted before them.
     */
    private T lastItem; // 最后添加的元素

    public CacheCollection(long timeWindow, boolean allowDuplicateTimestamps) {
        this.timeWindow = timeWindow;
        this.allowDuplicateTimestamps = allowDuplicateTimestamps;
    }

    public CacheCollection(long timeWindow) {
        this(timeWindow, true); // 默认允许相同时间戳
    }

    public void add(T t) {
        if (t == null) {
            return;// 数据为空，不做处理
        }
        if (!passesMinInterval(t)) {
            return; // 不满足最小时间间隔
        }
        if (!passesDedupe(t)) {
            return; // 不满足去重策略
        }
        items.add(t);
        CacheTrimmer.trim(items, timeWindow);
        lastItem = t;
    }

    /**
     * 是否满足去重策略
     */
    private boolean passesDedupe(T t) {
        // 允许重复 OR 为空 OR 与上一Item时间戳不同
        return allowDuplicateTimestamps || lastItem == null
                || t.getTimeStamp() != lastItem.getTimeStamp();
    }

    private boolean passesMinInterval(T t) {
        boolean pass = true;
        // Zero or negative minIntervalMillis turns this check off, and the first item always
        // passes.
        if (minIntervalMillis > 0 && lastItem != null) {
            long intervalMillis = t.getTimeStamp() - lastItem.getTimeStamp();
            // With minIntervalMillis 1000 and the last item at 5000, an item at 5500 (gap 500) is
            // rejected and one at 6000 passes; gaps of zero or less pass here, leaving equal
            // timestamps to passesDedupe.
            pass = !(intervalMillis > 0 && intervalMillis < minIntervalMillis);
        }
        return pass;
    }

    public void setAllowDuplicateTimestamps(boolean allow) {
        allowDuplicateTimestamps = allow;
    }

    public List<T> copyItems() {
        return new ArrayList<>(items);
    }

    /**
     * 取出并移除全部数据
     */
    public List<T> drain() {
        T item;
        List<T> itemList = new LinkedList<>();
        // Polls until null, which only means empty since this queue holds no nulls; items added by
        // another thread during the loop are taken too.
        while ((item = items.poll()) != null) {
            itemList.add(item);
        }
        return itemList;
    }

    /**
     * 清空缓存数据
     */
    public void clear() {
        items.clear();
    }

    public long getTimeWindow() {
        return timeWindow;
    }

    public void setTimeWindow(long timeWindow) {
        this.timeWindow = timeWindow;
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public int size() {
        return items.size();
    }


    public T peek() {
        return items.peek();
    }

    public void setMinIntervalMillis(long minIntervalMillis) {
        this.minIntervalMillis = minIntervalMillis;
    }

    public T getLastItem() {
        return lastItem;
    }

    public boolean isOlderThan(long ms) {
        T item = peek();
        if (item != null) {
            // Age comes from the head, the earliest item still held: a head at now-3000 with ms
            // 3000 gives true; an empty cache gives false.
            long delta = System.currentTimeMillis() - item.getTimeStamp();
            return delta >= ms;
        }
        return false;
    }

    /**
     * 返回指定时间段内的值
     */
    public List<T> getItemsBetween(long startMillis, long endMillis) {
        TrackLog.log("[CacheCollection] startMillis: " + startMillis + " endMillis: " + endMillis + " size: " + items.size());
        List<T> itemList = new LinkedList<>();
        //不要丢掉超出范围的item
        if (startMillis > 0 && endMillis > 0 && endMillis > startMillis) {
            for (T t : items) {
                if (t.getTimeStamp() >= startMillis && t.getTimeStamp() < endMillis) {
                    itemList.add(t);
                }
            }
        }
        return itemList;
    }

    /**
     * 返回最近numItems个值
     */
    public List<T> getRecentItems(int numItems) {
        // pre-allocate array
        List<T> itemList = new ArrayList<>(numItems);
        // Keeps the last numItems in queue order: 7 items and numItems 3 give skip 4, returning
        // items 5 to 7; asking for more than are held returns all. A negative numItems makes the
        // ArrayList constructor throw.
        int skip = items.size() - numItems;
        if (skip < 0) {
            skip = 0;
        }

        int i = 0;
        for (T t : items) {
            i++;
            if (i > skip) itemList.add(t);
        }
        return itemList;
    }

    public long getMinIntervalMillis() {
        return minIntervalMillis;
    }
}
