/*
 * Holds SDK-wide settings: a process-wide internal-map flag read and written through static
 * accessors, plus fixed vendor codes, a default map type, a debug switch and version strings.
 */
package com.sdk.poibase;

public class PoiConfig {

    private static boolean useInternalMap;

    public static boolean isUseInternalMap() {
        return useInternalMap;
    }

    public static void setUseInternalMap(boolean useInternalMap) {
        PoiConfig.useInternalMap = useInternalMap;
    }

    public class VendorCodes {
        public static final int VENDOR_CODE_A = 310;
        public static final int VENDOR_CODE_B = 362;
        public static final int VENDOR_CODE_C = 666;
    }

    public static final String DEFAULT_MAP_TYPE = "map_default";
    /**
     * The value is assigned in the static block, so the field is final but not a compile-time
     * constant.
     */
    public static final boolean DEBUG;

    static {
        DEBUG = false;
    }

    public static final String CURRENT_VERSION = "1.0.1";

    public static final String LEGACY_VERSION = "1.0.2";
}
