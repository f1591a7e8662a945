/*
 * Delegates to TextUtils.isEmpty, which is true for null or zero-length text.
 */
package com.didi.sdk.tools.utils;

import android.text.TextUtils;

public class StringUtils {

    public static boolean isEmpty(CharSequence str) {
        return TextUtils.isEmpty(str);
    }
}
