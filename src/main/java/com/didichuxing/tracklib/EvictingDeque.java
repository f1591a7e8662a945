/*
 * Bounded FIFO buffer with no synchronization. add drops items from the head, handing each to the
 * optional EvictionListener, before appending, so with a positive capacity the size never exceeds
 * it. drainAll empties it head to tail, snapshot copies without removing, and the peek and poll
 * methods work on the ends.
 */
package com.didichuxing.tracklib;

import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedList;
import java.util.List;

/**
 * 当队列满了后，会把最前端的数据移除。
 *
 * @param <T>
 */
public class EvictingDeque<T> {

    private EvictionListener<T> evictionListener;
    private int capacity;

    private Deque<T> items = new LinkedList<>();

    public EvictingDeque(int capacity) {
        // Non-positive values are ignored, leaving capacity at 0.
        if (capacity > 0) {
            this.capacity = capacity;
        }
    }

    public EvictingDeque(int capacity, EvictionListener<T> listener) {
        this(capacity);
        if (listener != null) {
            this.evictionListener = listener;
        }
    }

    public void add(T item) {
        if (item == null) {
            return;
        }
        // Removes from the head until there is room. Each evicted item goes to the listener,
        // oldest first. Without a positive capacity only the newest item is kept.
        while (!items.isEmpty() && items.size() >= capacity) {
            T poll = items.poll();
            if (evictionListener != null) {
                evictionListener.onEvicted(poll);
            }
        }
        items.add(item);
    }

    public List<T> drainAll() {
        List<T> copy = new ArrayList<>(items.size());
        T item;
        // add rejects null, so a null peek only means empty.
        while ((item = items.peek()) != null) {
            item = items.poll();
            copy.add(item);
        }
        return copy;
    }

    public T peekFirst() {
        return items.peek();
    }

    public T peekLast() {
        return items.peekLast();
    }

    public T pollFirst() {
        return items.pollFirst();
    }

    public void clear() {
        items.clear();
    }

    public List<T> snapshot() {
        return new ArrayList<>(items);
    }

    public int size(){
        return items.size();
    }

    /**
     * Called on the adding thread inside add, before the new item is appended.
     */
    public interface EvictionListener<T> {
        void onEvicted(T item);
    }

}
