/*
 * Pluggable logging facade. setInstance installs a custom Logger, and getInstance lazily creates a
 * DefaultLogger at debug level when none was set; both are synchronized on the class, so every
 * thread sees the same instance. DefaultLogger writes each call twice: to Logcat when the level
 * passes its threshold, and to an SdkLogger from LoggerFactory on every call, where the message
 * carries the first throwable's stack trace.
 */
package com.didi.tools.performance.scheme.util;

import com.didi.sdk.logging.LoggerFactory;
import com.didi.sdk.logging.SdkLogger;

public abstract class Logger {
    private static Logger instance;

    public static synchronized void setInstance(Logger logger) {
        instance = logger;
    }

    public static synchronized Logger getInstance() {
        if (instance == null) {
            // Example: with this DEBUG threshold, verbose calls skip Logcat but still reach the
            // delegate, while debug and higher go to both.
            instance = new DefaultLogger(android.util.Log.DEBUG);
        }

        return instance;
    }

    public Logger(int level) {
    }

    public static class DefaultLogger extends Logger {
        private final SdkLogger delegate;
        /**
         * Lowest android.util.Log priority written to Logcat; a message below it reaches only the
         * delegate.
         */
        private final int level;

        public DefaultLogger(int level) {
            super(level);
            this.delegate = LoggerFactory.getLogger("performanceSpeed", "per-speed");
            this.level = level;
        }

        @Override
        public void verbose(String tag, String msg, Throwable... defaultStackTrace) {
            // The delegate's message is built before the level check because the delegate is
            // written whatever the level.
            String newMsg = this.buildMessage(msg, defaultStackTrace);
            if (this.level <= android.util.Log.VERBOSE) {
                // Only the first throwable goes to Logcat; any further ones in the varargs are
                // ignored.
                if (defaultStackTrace.length >= 1) {
                    android.util.Log.v(tag, msg, defaultStackTrace[0]);
                } else {
                    android.util.Log.v(tag, msg);
                }
            }

            // Verbose messages go to the delegate at debug level.
            this.delegate.debug(newMsg);
        }

        @Override
        public void debug(String tag, String msg, Throwable... defaultStackTrace) {
            String newMsg = this.buildMessage(msg, defaultStackTrace);
            if (this.level <= android.util.Log.DEBUG) {
                if (defaultStackTrace.length >= 1) {
                    android.util.Log.d(tag, msg, defaultStackTrace[0]);
                } else {
                    android.util.Log.d(tag, msg);
                }
            }

            this.delegate.debug(newMsg);
        }

        @Override
        public void info(String tag, String msg, Throwable... defaultStackTrace) {
            String newMsg = this.buildMessage(msg, defaultStackTrace);
            if (this.level <= android.util.Log.INFO) {
                if (defaultStackTrace.length >= 1) {
                    android.util.Log.i(tag, msg, defaultStackTrace[0]);
                } else {
                    android.util.Log.i(tag, msg);
                }
            }

            this.delegate.info(newMsg);
        }

        @Override
        public void warn(String tag, String msg, Throwable... defaultStackTrace) {
            String newMsg = this.buildMessage(msg, defaultStackTrace);
            if (this.level <= android.util.Log.WARN) {
                if (defaultStackTrace.length >= 1) {
                    android.util.Log.w(tag, msg, defaultStackTrace[0]);
                } else {
                    android.util.Log.w(tag, msg);
                }
            }

            this.delegate.warn(newMsg);
        }

        @Override
        public void error(String tag, String msg, Throwable... defaultStackTrace) {
            String newMsg = this.buildMessage(msg, defaultStackTrace);
            // Log priorities rise from VERBOSE to ERROR, so a threshold of ERROR lets only error
            // calls through to Logcat.
            if (this.level <= android.util.Log.ERROR) {
                if (defaultStackTrace.length >= 1) {
                    android.util.Log.e(tag, msg, defaultStackTrace[0]);
                } else {
                    android.util.Log.e(tag, msg);
                }
            }

            this.delegate.error(newMsg);
        }

        /**
         * Uses only the first throwable. Logcat gets the plain message with the throwable beside
         * it, while the delegate gets one string with the stack trace after " error:"; with no
         * throwable the message is returned unchanged.
         */
        private String buildMessage(String msg, Throwable... defaultStackTrace) {
            if (defaultStackTrace.length != 0) {
                String stackTraceString = android.util.Log.getStackTraceString(defaultStackTrace[0]);
                return msg + " error:" + stackTraceString;
            } else {
                return msg;
            }
        }
    }

    public abstract void verbose(String tag, String msg, Throwable... defaultStackTrace);

    public abstract void debug(String tag, String msg, Throwable... defaultStackTrace);

    public abstract void info(String tag, String msg, Throwable... defaultStackTrace);

    public abstract void warn(String tag, String msg, Throwable... defaultStackTrace);

    public abstract void error(String tag, String msg, Throwable... defaultStackTrace);
}
