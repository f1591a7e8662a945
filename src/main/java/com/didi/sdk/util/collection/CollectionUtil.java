/*
 * Null-tolerant emptiness checks: a null collection or map counts as empty, so callers can skip a
 * separate null test.
 */
package com.didi.sdk.util.collection;

import java.util.Collection;
import java.util.Map;

public class CollectionUtil {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmptyMap(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }
}
