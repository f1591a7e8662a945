/*
 * Sends each level to the matching android.util.Log call, and runs msg through String.format only
 * when arguments are given.
 */
package com.didi.sdk.logging;

import android.util.Log;

/**
 * 以 logger 名为 tag 输出到 android.util.Log。
 */
public class SdkLogger implements Logger {
    private final String tag;

    /**
     * Package-private, so code outside this package gets instances through LoggerFactory.
     */
    SdkLogger(String tag) {
        this.tag = tag;
    }

    @Override
    public void debug(String msg, Object... args) {
        Log.d(tag, format(msg, args));
    }

    @Override
    public void info(String msg, Object... args) {
        Log.i(tag, format(msg, args));
    }

    @Override
    public void warn(String msg, Object... args) {
        Log.w(tag, format(msg, args));
    }

    @Override
    public void warn(String msg, Throwable t) {
        // The Throwable goes to Log unformatted, so its stack trace is printed.
        Log.w(tag, msg, t);
    }

    @Override
    public void error(String msg, Object... args) {
        Log.e(tag, format(msg, args));
    }

    @Override
    public void error(String msg, Throwable t) {
        Log.e(tag, msg, t);
    }

    /**
     * With arguments, a bad pattern, such as "%d" with a String argument, throws
     * IllegalFormatException from the logging call.
     */
    private static String format(String msg, Object... args) {
        // 没有参数时原样输出，文案中的 % 不会被当作格式符
        return args.length == 0 ? msg : String.format(msg, args);
    }
}
