/*
 * Static wrappers around android.util.Log that skip a call when the shared level is above that
 * call's priority, returning 0 instead of Log's result. The level starts at VERBOSE, so everything
 * is written until setLevel raises it. log(Object) builds a debug line from an object's hash code
 * and the name of the method that called log, tagged with the object's simple class name.
 */
package jalmevia;

import android.util.Log;

/**
 * Wraps all the calls to {@link android.util.Log} for logging a value.
 * There is no instance of this class.
 */
final public class Logger {

    @Deprecated
    /*package*/
    static boolean isEnabled() {
        // Returns false whatever the current level is, so it does not reflect what the other
        // methods will write.
        return false;
    }

    /**
     * Throwing here stops an instance being made even through reflection.
     */
    private Logger() {
        throw new RuntimeException();
    }

    ///////////////////////////////////////////////////////////////
    // Verbose
    ///////////////////////////////////////////////////////////////
    public static int verbose(final String tag, final String msg) {
        // Log priorities rise with severity (VERBOSE 2, DEBUG 3, INFO 4, WARN 5, ERROR 6), so a
        // call passes only when the level is at or below its priority; with the level at WARN,
        // this returns 0 and nothing is written.
        if (level > Log.VERBOSE) {
            return 0;
        }
        return Log.v(tag, msg);
    }

    public static int verbose(final String tag, final String msg,
                              final Throwable e) {
        if (level > Log.VERBOSE) {
            return 0;
        }
        return Log.v(tag, msg, e);
    }

    ///////////////////////////////////////////////////////////////
    // Debug
    ///////////////////////////////////////////////////////////////
    public static int debug(final String tag, final String msg) {
        if (level > Log.DEBUG) {
            return 0;
        }
        return Log.d(tag, msg);
    }

    public static int debug(final String tag, final String msg,
                            final Throwable e) {
        if (level > Log.DEBUG) {
            return 0;
        }
        return Log.d(tag, msg, e);
    }

    ///////////////////////////////////////////////////////////////
    // Info
    ///////////////////////////////////////////////////////////////
    public static int info(final String tag, final String msg) {
        if (level > Log.INFO) {
            return 0;
        }
        return Log.i(tag, msg);
    }

    public static int info(final String tag, final String msg,
                           final Throwable e) {
        if (level > Log.INFO) {
            return 0;
        }
        return Log.i(tag, msg, e);
    }

    ///////////////////////////////////////////////////////////////
    // Warn
    ///////////////////////////////////////////////////////////////
    public static int warn(final String tag, final String msg) {
        if (level > Log.WARN) {
            return 0;
        }
        return Log.w(tag, msg);
    }

    public static int warn(final String tag, final String msg,
                           final Throwable e) {
        if (level > Log.WARN) {
            return 0;
        }
        return Log.w(tag, msg, e);
    }

    /**
     * Logs only the throwable, with no message, under the same WARN check.
     */
    public static int warn(final String tag, final Throwable e) {
        if (level > Log.WARN) {
            return 0;
        }
        return Log.w(tag, e);
    }

    ///////////////////////////////////////////////////////////////
    // Error
    ///////////////////////////////////////////////////////////////
    public static int error(final String tag, final String msg) {
        // Suppressed only when the level is above ERROR, for example ASSERT.
        if (level > Log.ERROR) {
            return 0;
        }

        return Log.e(tag, msg);
    }

    public static int error(final String tag, final String msg,
                            final Throwable e) {
        if (level > Log.ERROR) {
            return 0;
        }
        return Log.e(tag, msg, e);
    }

    public static void log(Object object) {
        StringBuilder msgBuilder = new StringBuilder();
        // Dereferences object, so a null argument throws NullPointerException.
        msgBuilder.append(object.hashCode());
        // Frame 0 is log itself, so frame 1 is the method that called log.
        StackTraceElement[] es = new Throwable().fillInStackTrace()
                .getStackTrace();
        // Guards against a runtime that returns fewer frames.
        if (es != null && es.length >= 2 && es[1] != null) {
            msgBuilder.append("|").append(es[1].getMethodName());
        }
        // Routes through debug, so the line is dropped whenever the level is above DEBUG.
        debug(object.getClass().getSimpleName(), msgBuilder.toString());
    }

    private static final String TAG = "didihttp";
    private static int level = android.util.Log.VERBOSE;

    public static void setLevel(final int aLevel) {
        // isLocked returns false, so the level passed in is stored as given.
        if (isLocked()) {
            //如果Lock住，level强制改成VERBOSE
            level = Log.VERBOSE;
        } else {
            level = aLevel;
        }
    }

    /**
     * 如果true最后的level为VERBOSE
     *
     * @return 是否锁定日志级别
     */
    private static boolean isLocked() {
        return false;
    }

    private static final String LEVEL_FILE = "loglevel.txt";
}
