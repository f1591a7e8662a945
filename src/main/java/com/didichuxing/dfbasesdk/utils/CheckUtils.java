/*
 * Precondition helper for a one-line state guard; a true expression returns without any effect.
 */
package com.didichuxing.dfbasesdk.utils;

public class CheckUtils {

    /**
     * 状态不满足时抛出 IllegalStateException。
     */
    public static void checkState(boolean expression, String message) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
