/*
 * Creates a new SdkLogger on every call; the two-argument form returns the same kind of logger as
 * the one-argument form.
 */
package com.didi.sdk.logging;

public class LoggerFactory {

    public static Logger getLogger(String name) {
        return new SdkLogger(name);
    }

    /**
     * 日志输出到 android.util.Log，以 name 为 tag；fileName 只是该模块日志文件的名字。
     */
    public static SdkLogger getLogger(String name, String fileName) {
        return new SdkLogger(name);
    }
}
