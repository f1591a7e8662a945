package com.didi.sdk.tools.utils;

import android.text.TextUtils;

public class TextUtil {

    public static boolean isEmpty(CharSequence str) {
        return TextUtils.isEmpty(str);
    }
}
