/*
 * Logging contract. A Throwable as the second argument picks the Throwable overload over the
 * varargs one, so its stack trace is kept instead of being formatted.
 */
package com.didi.sdk.logging;

/**
 * 日志接口：msg 是 String.format 的格式串，由 args 填充。
 */
public interface Logger {
    void debug(String msg, Object... args);

    void info(String msg, Object... args);

    void warn(String msg, Object... args);

    void warn(String msg, Throwable t);

    void error(String msg, Object... args);

    void error(String msg, Throwable t);
}
