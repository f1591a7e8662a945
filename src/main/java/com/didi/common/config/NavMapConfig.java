/*
 * Picks the map vendor a navigation component should use and reads remote switches through Apollo
 * toggles. resolveMapVendor gets the running app's package name from the application context and
 * compares it with fixed package names. Some packages get a fixed vendor and two consult a toggle.
 * Anything unmatched falls back to the caller's requested type, or to DIDI when none is given. The
 * other methods each read one toggle: map type selection, a navigation feature string from a
 * toggle experiment, and Google tiles, which only the passenger package can enable.
 */
package com.didi.common.config;

import android.content.Context;

import com.didi.common.map.MapVendor;
import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.IToggle;
import com.didichuxing.security.safecollector.AppInfoCollector;

public class NavMapConfig {
    /**
     * Toggle names passed to Apollo.getToggle; the methods here look a toggle up by name on every
     * call and keep no toggle state in this class.
     */
    private static final String SOFA_DRIVER_MAP_TOGGLE = "sofa_driver_didi_map";
    private static final String PASSENGER_MAPTYPE_TOGGLE = "didimap_android_passenger_maptype_toggle";
    private static final String PSGER_NEW_MAPTYPE_TOGGLE = "didimap_android_psger_new_maptype_toggle";
    private static final String NEW_MAP_TYPE_TOGGLE = "didimap_android_new_map_type_toggle";
    private static final String MAP_TYPE_TOGGLE = "didimap_android_map_type_toggle";
    private static final String HAWAII_GOOGLE_TILE_TOGGLE = "hawaii_show_google_tile_toggle";

    /**
     * Navigation feature toggle, and the experiment parameter key that getNavFeatureConfig reads
     * from it.
     */
    private static final String HWI_NAVI_FEATURE_TOGGLE = "didimap_android_hwi_navi_feature_toggle";
    private static final String HWI_NAVI_BOBAO_TOGGLE = "didimap_android_hwi_navi_bobao_toggle";
    private static final String NAVI_FEATURE_KEY = "NAVI_FEATURE";
    private static final String MAP_TYPE_KEY = "map_type";

    /**
     * Package names compared exactly with the running app's package; DIDIGLOBAL alone is searched
     * for inside the name instead.
     */
    private static final String PSGER_PACKAGE = "com.sdu.didi.psnger";
    private static final String DIDICHUXING_PROVIDER_PACKAGE = "com.didichuxing.provider";
    private static final String APP99_PAX_PACKAGE = "com.app99.pax";
    private static final String APP99_DRIVER_PACKAGE = "com.app99.driver";
    private static final String GSUI_PACKAGE = "com.sdu.didi.gsui";
    private static final String GSUI_HK_PACKAGE = "com.sdu.didi.gsui.hk";
    private static final String MAPROUTER_DEMO_PACKAGE = "com.didichuxing.map.maprouter.demo";
    private static final String GSUI_TW_PACKAGE = "com.sdu.didi.gsui.tw";
    private static final String GSUI_JP_PACKAGE = "com.sdu.didi.gsui.jp";
    private static final String MAPROUTER_DEMO_HK_PACKAGE = "com.didichuxing.map.maprouter.demo.hk";
    private static final String MAPROUTER_DEMO_TW_PACKAGE = "com.didichuxing.map.maprouter.demo.tw";
    private static final String MAPROUTER_DEMO_JP_PACKAGE = "com.didichuxing.map.maprouter.demo.jp";
    private static final String DIDIGLOBAL_DRIVER_PACKAGE = "com.didiglobal.driver";
    private static final String MAPROUTER_DEMO_GLOBAL_PACKAGE = "com.didichuxing.map.maprouter.demo.global";
    private static final String DIDIGLOBAL_DRIVER_AU_PACKAGE = "com.didiglobal.driver.au";
    private static final String DIDIGLOBAL = "didiglobal";
    private static final String TENCENT = "tencent";
    private static final String DIDI = "didi";
    private static final String SHARETRACK_PACKAGE = "com.didi.sharetrack";

    /**
     * Always true; there is no condition to check.
     */
    public static boolean isSupported() {
        return true;
    }

    /**
     * The app's package takes precedence over mapType, which only decides the result for the
     * passenger package and for packages that no branch returns on.
     */
    public static MapVendor resolveMapVendor(MapVendor mapType, Context context) {
        // Stays empty when the context or its application context is null; an empty name matches
        // no branch below and goes straight to the default.
        String packageName = "";

        if (context != null && context.getApplicationContext() != null) {
            packageName = AppInfoCollector.getPackageName(context.getApplicationContext());
        }
        // Passenger app: GOOGLE only when GOOGLE is requested; any other request, including
        // DMAP_ONLY and null, gives DIDI.
        if (packageName.equals(PSGER_PACKAGE)) {
            // 乘客端
            if (mapType == MapVendor.GOOGLE) {
                return MapVendor.GOOGLE;
            }
            if (mapType == MapVendor.DMAP_ONLY) {
                return MapVendor.DIDI;
            }
            return MapVendor.DIDI;
        } else if (packageName.equals(GSUI_PACKAGE)) {
            // For this package the vendor switches between TENCENT and DIDI on the remote toggle
            // alone, and mapType is ignored.
            if (Apollo.getToggle(NEW_MAP_TYPE_TOGGLE).allow()) {
                return MapVendor.TENCENT;
            } else {
                return MapVendor.DIDI;
            }
        } else {
            // 线上开关开启时使用 MapVendor.DIDI
            if (DIDICHUXING_PROVIDER_PACKAGE.equals(packageName)) {
                // With the toggle off this branch returns nothing and control falls to the default
                // below, so a mapType of GOOGLE gives GOOGLE.
                if (Apollo.getToggle(SOFA_DRIVER_MAP_TOGGLE).allow()) {
                    return MapVendor.DIDI;
                }
            } else if (APP99_PAX_PACKAGE.equals(packageName)) {
                //乘客端
                return MapVendor.GOOGLE;
            } else if (APP99_DRIVER_PACKAGE.equals(packageName)) {
                //司机端
                return MapVendor.GOOGLE;
            } else if (GSUI_TW_PACKAGE.equals(packageName)) {
                //台湾版
                return MapVendor.GOOGLE;
            } else if (MAPROUTER_DEMO_PACKAGE.equals(packageName)) {
                //下单地图demo
                return MapVendor.DIDI;
            } else if (GSUI_JP_PACKAGE.equals(packageName)) {
                // 日本版
                return MapVendor.GOOGLE;
            } else if (GSUI_HK_PACKAGE.equals(packageName)) {
                // 香港版
                return MapVendor.DIDI;
            } else if (MAPROUTER_DEMO_PACKAGE.equals(packageName)) {
                //出行图层demo
                return MapVendor.DIDI;
            } else if (MAPROUTER_DEMO_TW_PACKAGE.equals(packageName)) {
                //台湾下单demo
                return MapVendor.GOOGLE;
            } else if (MAPROUTER_DEMO_JP_PACKAGE.equals(packageName)) {
                //日本下单demo
                return MapVendor.GOOGLE;
            } else if (MAPROUTER_DEMO_HK_PACKAGE.equals(packageName)) {
                //香港下单demo
                return MapVendor.DIDI;
            } else if ((DIDIGLOBAL_DRIVER_PACKAGE.equals(packageName))) {
                //司机端
                return MapVendor.GOOGLE;
            } else if ((MAPROUTER_DEMO_GLOBAL_PACKAGE.equals(packageName))) {
                //global下单demo
                return MapVendor.GOOGLE;
            } else if ((DIDIGLOBAL_DRIVER_AU_PACKAGE.equals(packageName))) {
                //司机端 澳洲版本使用google地图
                return MapVendor.GOOGLE;
            } else if (packageName.indexOf(DIDIGLOBAL) > 0) {
                //司机端 全球
                return MapVendor.GOOGLE;
            } else if (SHARETRACK_PACKAGE.equals(packageName)) {
                //分享行程 web
                return MapVendor.DIDI;
            }
        }

        // 默认
        if (mapType == null) {
            // Reached for unmatched packages, the empty name, or the provider package with its
            // toggle off: for example, mapType TENCENT gives TENCENT and null gives DIDI.
            return MapVendor.DIDI;
        }
        return mapType;
    }

    /**
     * Reads the toggle on each call; resolveMapVendor does not consult it.
     */
    public static boolean isMapTypeEnabled() {
        return Apollo.getToggle(MAP_TYPE_TOGGLE).allow();
    }

    public static String getNavFeatureConfig() {
        // Yields the experiment's NAVI_FEATURE parameter only while the toggle is allowed; a
        // disabled toggle or an absent parameter both give an empty string.
        IToggle navigationFeature = Apollo.getToggle(HWI_NAVI_FEATURE_TOGGLE);
        if (navigationFeature.allow()) {
            // A stored value of another type throws ClassCastException.
            return navigationFeature.getExperiment().getParam(NAVI_FEATURE_KEY, "");
        }
        return "";
    }

    /**
     * Only the passenger package consults the toggle; every other package gets false.
     */
    public static boolean isHawaiiGoogleTileEnabled(Context context) {
        // The early return means the package lookup below always has a context.
        if (context == null) {
            return false;
        }

        String packageName = "";
        if (context != null && context.getApplicationContext() != null) {
            packageName = AppInfoCollector.getPackageName(context.getApplicationContext());
        }
        if (packageName.equals(PSGER_PACKAGE)) {
            //乘客端
            return Apollo.getToggle(HAWAII_GOOGLE_TILE_TOGGLE, true).allow();
        }

        return false;
    }
}
