package xcrash;

/**
 * Configuration class
 */
public final class BuildConfig {

    public static final String LIB_NAME = "xcrash.lib";
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
}
