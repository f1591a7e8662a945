/*
 * Formats SDK log messages and sends them to Android logcat and to a Logger, tagging each message
 * with the calling class and its file position taken from the stack. Every public method goes
 * through logSafely, then log, then buildCaller, and the stack depth read by buildCaller depends
 * on that exact chain. Two static switches choose the outputs: logcat is off and file logging is
 * on by default. File output only takes INFO, WARN and ERROR. setLogDirectory can swap the logger
 * for a FileLogger that writes to a chosen directory.
 */
package com.sdk.poibase;

import android.text.TextUtils;
import android.util.Log;

import com.didi.sdk.logging.Logger;
import com.didi.sdk.logging.LoggerFactory;

import java.io.File;

/**
 * logger of POI SDK
 */
public class PoiLog {
    private static final String TAG = "PoiBaseSDK";

    /**
     * The logger is created from LoggerFactory under TAG and is replaced only by setLogDirectory.
     */
    private static Logger logger = LoggerFactory.getLogger(TAG);
    private static boolean logcatEnabled = false;
    private static boolean fileLogEnabled = true;

    private PoiLog() {}

    /**
     * control logging to logcat, default value is false
     *
     * @param logcatEnabled enable or disable
     */
    static void setLogcatEnabled(boolean logcatEnabled) {
        PoiLog.logcatEnabled = logcatEnabled;
    }

    /**
     * control logging to file, default value is true
     *
     * @param fileLogEnabled enable or disable
     */
    static void setFileLogEnabled(boolean fileLogEnabled) {
        PoiLog.fileLogEnabled = fileLogEnabled;
    }

    /**
     * customize directory to store log file
     *
     * @param dir log out put directory
     */
    static void setLogDirectory(File dir) {
        // A null, missing or non-directory path leaves the current logger in place.
        if (dir != null && dir.exists() && dir.isDirectory()) {
            logger = new FileLogger(dir);
        }
    }

    /**
     * tag is printed before the message and location after it; both default to empty strings so
     * that appending them never prints "null".
     */
    private static class CallerInfo {
        private String tag = "";
        private String location = "";

        private CallerInfo() {}

        private CallerInfo(String tag, String location) {
            this.tag = tag;
            this.location = location;
        }
    }

    private static CallerInfo buildCaller(String tag) {
        CallerInfo info = new CallerInfo();
        StackTraceElement[] caller = Thread.currentThread().getStackTrace();
        // Index 5 skips the frames of this call chain (buildCaller, log, logSafely and the public
        // entry method), so adding or removing a wrapper level changes which frame gets picked.
        if (caller != null && caller.length > 5) {
            StackTraceElement element = caller[5];
            String callerName = element.getClassName();
            if (!TextUtils.isEmpty(callerName)) {
                String className = "";
                String fileName = element.getFileName();
                // Example: file name "MapView.java" gives the tag "MapView".
                if (!TextUtils.isEmpty(fileName) && fileName.contains(".")) {
                    className = fileName.substring(0, fileName.indexOf("."));
                }

                if (TextUtils.isEmpty(className)) {
                    // Fallback from the class name: "com.sdk.poibase.PoiLog$Inner" gives
                    // "PoiLog$Inner".
                    className = callerName.substring(callerName.lastIndexOf(".") + 1, callerName.length());
                }

                info.tag = className;
                info.location = " (" + element.getFileName() + ":" + element.getLineNumber() + ") ";
            }
        }
        // An explicit tag replaces the derived one, but the derived location is kept.
        if (!TextUtils.isEmpty(tag)) {
            info.tag = tag;
        }
        return info;
    }

    private static void logSafely(int level,
                                  Throwable throwable, String tag, String msg, Object... args) {
        try {
            // String.format throws on a message that does not match its arguments, for example
            // "%d" given a String; that exception is swallowed here, so logging never throws an
            // Exception to the caller.
            log(level, throwable, tag, msg, args);
        } catch (Exception ignored) {
        }
    }

    private static void log(int level,
                            Throwable throwable, String tag, String msg, Object... args) {
        // There is nothing to log when there is neither message text nor a throwable.
        if (TextUtils.isEmpty(msg) && throwable == null) {
            return;
        }

        String message = null;
        CallerInfo caller = buildCaller(tag);
        if (logcatEnabled) {
            // The message is formatted at most once and reused by the file branch below.
            message = TextUtils.isEmpty(msg) ? "" : String.format(msg, args);
            StringBuffer logContent = new StringBuffer();
            logContent.append(caller.tag).append(" ").append(message).append(" ").append(caller.location);
            String logStr = logContent.toString();

            if (!TextUtils.isEmpty(logStr)) {
                switch (level) {
                    case Log.ERROR:
                        // Only ERROR and WARN pass the throwable to logcat; INFO, DEBUG and
                        // VERBOSE drop it.
                        Log.e(TAG, logStr, throwable);
                        break;
                    case Log.INFO:
                        Log.i(TAG, logStr);
                        break;
                    case Log.DEBUG:
                        Log.d(TAG, logStr);
                        break;
                    case Log.VERBOSE:
                        Log.v(TAG, logStr);
                        break;
                    case Log.WARN:
                        Log.w(TAG, logStr, throwable);
                        break;
                    default:
                        break;
                }
            }
        }

        // The Android levels are VERBOSE 2, DEBUG 3, INFO 4, WARN 5 and ERROR 6, so this check
        // keeps INFO, WARN and ERROR for the file.
        if (fileLogEnabled && level >= Log.INFO) {
            // The message is still null here only when the logcat branch was skipped.
            if (message == null) {
                message = TextUtils.isEmpty(msg) ? "" : String.format(msg, args);
            }
            switch (level) {
                case Log.INFO:
                    logger.info("%s %s", caller.tag, message);
                    break;
                case Log.WARN:
                    if (throwable != null) {
                        // With a throwable, the text is formatted here because that overload takes
                        // one message string followed by the throwable.
                        logger.warn(String.format("%s %s", caller.tag, message), throwable);
                    } else {
                        logger.warn("%s %s", caller.tag, message);
                    }
                    break;
                case Log.ERROR:
                    if (throwable != null) {
                        logger.error(String.format("%s %s", caller.tag, message), throwable);
                    } else {
                        logger.error("%s %s", caller.tag, message);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    public static void verbose(String tag, String msg, Object... args) {
        logSafely(Log.VERBOSE, null, tag, msg, args);
    }

    public static void debug(String tag, String msg, Object... args) {
        logSafely(Log.DEBUG, null, tag, msg, args);
    }

    public static void info(String tag, String msg, Object... args) {
        logSafely(Log.INFO, null, tag, msg, args);
    }

    public static void warn(String tag, String msg, Object... args) {
        logSafely(Log.WARN, null, tag, msg, args);
    }

    /**
     * The message is null, so args is empty and the text becomes ""; the throwable carries the
     * content.
     */
    public static void warnCause(String tag, Throwable throwable) {
        logSafely(Log.WARN, throwable, tag, null);
    }

    public static void warnThrowable(Throwable throwable) {
        // A null tag makes buildCaller use the caller's class as the tag.
        logSafely(Log.WARN, throwable, null, null);
    }

    public static void errorCause(String tag, Throwable throwable, String msg, Object... args) {
        logSafely(Log.ERROR, throwable, tag, msg, args);
    }

    public static void error(String tag, String msg, Object... args) {
        logSafely(Log.ERROR, null, tag, msg, args);
    }

    public static void errorCause(String tag, Throwable throwable) {
        logSafely(Log.ERROR, throwable, tag, null);
    }

    public static void errorThrowable(Throwable throwable) {
        logSafely(Log.ERROR, throwable, null, null);
    }
}
