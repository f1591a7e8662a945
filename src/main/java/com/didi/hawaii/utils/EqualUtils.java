/*
 * Null-aware equality: isEqual(null, null) is true, isEqual(null, x) false.
 */
package com.didi.hawaii.utils;

public class EqualUtils {

    /**
     * 两个都为 null 时相等，否则按 equals 比较。
     */
    public static boolean isEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
