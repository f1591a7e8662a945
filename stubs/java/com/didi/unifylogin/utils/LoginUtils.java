/*
 * Stand-in for the sign-in service's utilities: it caches nothing, so there is nothing to clear.
 */
package com.didi.unifylogin.utils;

public class LoginUtils {

    public static void clearCache() {
    }
}
