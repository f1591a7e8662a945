/*
 * Holds random prompt text in one shared instance, created when Holder is first loaded by
 * getInstance. It keeps a TextContent list from which one item is picked at random, and reply
 * lists keyed by action, from which one string is drawn. Callers fill it with setTextContents and
 * setReplies before reading. Reads on a missing key or empty data return null or EMPTY instead of
 * throwing.
 */
package com.didi.map.sdk.assistant;

import android.os.SystemClock;

import com.didi.map.sdk.assistant.net.bubble.TextContent;
import com.didi.sdk.util.collection.CollectionUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * 随机文本池,我们将不同场景的随机文本放入文本池
 */
public class RandomTextPool {
    public static final String EMPTY = "";
    /**
     * setReplies skips null or empty lists, so an empty list is never stored here by this class.
     */
    private Map<String, List<String>> replies = new HashMap<>();
    private List<TextContent> textContents;

    private RandomTextPool() {
    }

    public static RandomTextPool getInstance() {
        return Holder.INSTANCE;
    }

    public void setTextContents(List<TextContent> textContents) {
        this.textContents = textContents;
    }

    /**
     * 从文本池获取一段随机文本返回
     *
     * @return 随机文本
     */
    public TextContent pickRandomContent() {
        if (!CollectionUtil.isEmpty(textContents)) {
            Random random = new Random();
            // nextInt(size) yields an index from 0 to size-1, for example 0 to 2 for three items.
            // The empty check above keeps nextInt from being called with 0, which would throw.
            return textContents.get(random.nextInt(textContents.size()));
        }
        return null;
    }

    /**
     * 配置带key值的答复,空列表不会被保存
     */
    public void setReplies(String key, List<String> list) {
        if (!CollectionUtil.isEmpty(list)) {
            // A repeated key replaces the list stored earlier. An empty list leaves any earlier
            // list for that key in place.
            replies.put(key, list);
        }
    }

    /**
     * 从文本池里面随机拿出某个key对应的一条答复
     *
     * @param key 一条答复的key值
     * @return 答复内容
     */
    public String getReply(String key) {
        if (!CollectionUtil.isEmptyMap(replies)) {
            List<String> list = replies.get(key);
            if (!CollectionUtil.isEmpty(list)) {
                Random random = new Random();
                return list.get(random.nextInt(list.size()));
            }
        }
        return EMPTY;
    }

    public String destinationText() {
        // Picks between two fixed strings by the parity of milliseconds since boot. For example,
        // 1001 ms gives the first string and 1002 ms gives the second.
        boolean isOdd = SystemClock.uptimeMillis() % 2 == 1;
        return isOdd ? "搜索天安门" : "导航到天安门";
    }

    public boolean hasReplies(String action) {
        if (!CollectionUtil.isEmptyMap(replies)) {
            // True only when the key maps to a non-empty list, which is the case where getReply
            // draws from a list instead of returning EMPTY.
            return !CollectionUtil.isEmpty(replies.get(action));
        }
        return false;
    }


    private static class Holder {
        static final RandomTextPool INSTANCE = new RandomTextPool();
    }
}
