/*
 * Reads remote feature switches and experiment parameters through Apollo toggles. Each method
 * fetches its toggle by key on every call. If the toggle allows it, the method reads the
 * experiment parameter with a default; otherwise it returns a fixed fallback.
 * warmUpGrayMapRecSugCache, getSugFailCount and getCitySavedCount all read the
 * gray_map_use_recsug_cache toggle, so that one switch gates all three. Nothing is cached here, so
 * results can change between calls as the remote configuration changes.
 */
package com.sdk.address.util;

import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.IExperiment;
import com.didichuxing.apollo.sdk.IToggle;

public class MapApolloConfig {

    private static final String bestViewMapLevelKey = "map_confirmstart_bestview_maplevel_android";
    private static final String normalMapLevelKey = "normal_maplevel";
    private static final String grayMapUseRecSugCacheKey = "gray_map_use_recsug_cache";
    private static final String sugFailCountKey = "sugfailcount";
    private static final String citySavedCountKey = "citysavedcount";
    /**
     * Private and never reassigned in this class, so in practice these act as the fixed defaults
     * of 3.
     */
    private static int sugFailCountDefault = 3;
    private static int citySavedCountDefault = 3;
    /**
     * Returned both when the toggle is off and when the normal_maplevel parameter is absent.
     */
    private static final float defaultMapLevel = 17f;
    private static final String dropoffConfirmWayPointKey = "map_dropoff_confirm_entrance_waypoint";

    public static float getBestViewMapLevel() {
        IToggle toggle = Apollo.getToggle(bestViewMapLevelKey);
        if (toggle.allow()) {
            IExperiment experiment = toggle.getExperiment();
            // The result unboxes through Float, so a stored parameter of another boxed type throws
            // ClassCastException.
            return experiment.getParam(normalMapLevelKey, defaultMapLevel);
        } else {
            return defaultMapLevel;
        }
    }

    public static boolean isNativeMapEndDragEnabled() {
        // The key literal has the same value as AddressConstants.nativeMapEndDragKey.
        IToggle toggle = Apollo.getToggle("native_map_end_drag_map");
        return toggle.allow();
    }

    public static boolean warmUpGrayMapRecSugCache() {
        IToggle iToggle = Apollo.getToggle(grayMapUseRecSugCacheKey);
        return iToggle.allow();
    }

    public static int getSugFailCount() {
        // Uses the cache toggle, not a toggle of its own, so the count follows that switch.
        IToggle sgfailapollo = Apollo.getToggle(grayMapUseRecSugCacheKey);
        if (sgfailapollo.allow()) {
            IExperiment iExperiment = sgfailapollo.getExperiment();
            // The parameter must be an Integer, or the call throws ClassCastException.
            return iExperiment.getParam(sugFailCountKey, sugFailCountDefault);
        }
        return sugFailCountDefault;
    }

    public static int getCitySavedCount() {
        IToggle sgfailapollo = Apollo.getToggle(grayMapUseRecSugCacheKey);
        if (sgfailapollo.allow()) {
            IExperiment iExperiment = sgfailapollo.getExperiment();
            // Reads from the same experiment as getSugFailCount, under the key citysavedcount,
            // with a default of 3.
            return iExperiment.getParam(citySavedCountKey, citySavedCountDefault);
        }
        return citySavedCountDefault;
    }

    public static boolean isGrayMapLogoViewEnabled() {
        IToggle toggle = Apollo.getToggle("gray_map_logo_view");
        return toggle.allow();
    }

    public static boolean isAssistantRecShowEnabled() {
        IToggle toggle = Apollo.getToggle("gray_map_assistant_recshow");
        return toggle.allow();
    }

    public static boolean isNewDropoffConfirmEnabled() {
        IToggle toggle = Apollo.getToggle("wyc_old_and_new_dropoff_confirm_NA_switch");
        // A disabled toggle returns false without reading the experiment.
        if (!toggle.allow()) {
            return false;
        }

        String isNew = "is_new";
        IExperiment experiment = toggle.getExperiment();
        // The result unboxes through Integer. A missing parameter gives 0, and only exactly 1
        // enables the feature.
        int entranceSwitch = experiment.getParam(isNew, 0);
        return entranceSwitch == 1;
    }
}
