/*
 * Reads map zoom levels, adsorb rates and feature switches from Apollo toggles and their
 * experiment parameters, with a hard-coded fallback for each value. The class holds no state, and
 * every call queries its toggle again, so results can change between calls if the remote config
 * changes. Most getters read parameters only when the toggle allows. isRemoveFenceBeforeRequest
 * and isRemoveRegoReplace read the experiment parameter directly. getAdsorbRateByDragTimes is
 * reached through PoiSelectUtils.getAdsorbRate.
 */
package com.didi.sdk.map.mappoiselect.mapconfig;

import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.IToggle;

public class MapLevelConfig {
    public static final float DEFAULT_MAP_LEVEL = 17f;
    private static final float MIN_MAP_LEVEL_DEFAULT = 14.0f;

    public static final String DISABLE_FIX_START_BIZ_KEY = "map_disable_fix_startbiz_move_map_to_rgeo";

    public static final String TAG = "MapLevelConfig";
    private static final String KF_HOMEPAGE_AB_KEY = "kf_homepage_bestview_maplevel_AB";

    private static final String HOMEPAGE_BESTVIEW_KEY = "map_homepage_bestview_maplevel_android";

    private static final String CONFIRMSTART_BESTVIEW_KEY = "map_confirmstart_bestview_maplevel_android";

    private static final String REMOVE_REGO_REPLACE_KEY = "remove_rego_replace";

    private static final String BUG_FIX_RESET_KEY = "map_bug_fix_reset_control";

    private static final String REMOVE_FENCE_KEY = "remove_fence_before_request";

    private static final String MIN_MAP_LEVEL_KEY = "min_maplevel";
    private static final String MIN_MAP_LEVEL_WIDGET_KEY = "min_maplevel_widget";

    private static final float NORMAL_MAP_LEVEL_DEFAULT = 18.0f;
    private static final String NORMAL_MAP_LEVEL_KEY = "normal_maplevel";
    private static final String NORMAL_MAP_LEVEL_WIDGET_KEY = "normal_maplevel_widget";

    private static final String ROAM_FOLD_STRATEGY_KEY = "roam_mapPickUpTitle_foldStrategy";

    private static final float DEFAULT_ADSORB_RATE = 0.05f;

    // 打车首页视野
    public static float getMinMapLevel() {
        float level = MIN_MAP_LEVEL_DEFAULT;
        // If the toggle is not allowed, the fallback 14 is returned without reading any experiment
        // parameter.
        IToggle kfPdsHomePageAopAddrToast = Apollo.getToggle(KF_HOMEPAGE_AB_KEY);
        if (kfPdsHomePageAopAddrToast.allow()) {
            level = kfPdsHomePageAopAddrToast.getExperiment().getParam(MIN_MAP_LEVEL_KEY, MIN_MAP_LEVEL_DEFAULT);
        }
        return level;
    }

    public static boolean isRoamFoldStrategyEnabled() {
        return Apollo.getToggle(ROAM_FOLD_STRATEGY_KEY).allow();
    }


    // 判断是否开启 android_enable_distance_adsorb_after_poi，开启搜POI之后的吸附功能
    public static boolean isDistanceAdsorbAfterPoiEnabled() {
        return Apollo.getToggle("android_enable_distance_adsorb_after_poi").allow();
    }

    /**
     * The rate narrows by drag count within a session. With a count of 0 it reads "max_range",
     * with 1 "middle_range" and with 2 or more "min_range". A negative count keeps 0.05.
     */
    public static float getAdsorbRateByDragTimes(int mapDragTimesInSession) {
        float nearestRate = DEFAULT_ADSORB_RATE;
        IToggle toggle = Apollo.getToggle("drag_map_5-1-0");
        if (toggle.allow()) {
            if (mapDragTimesInSession == 0) {
                // Parameters arrive as strings, with "0.05" as the fallback. A value that is not a
                // number makes Float.parseFloat throw NumberFormatException.
                nearestRate = Float.parseFloat(toggle.getExperiment().getParam("max_range", DEFAULT_ADSORB_RATE + ""));
            } else if (mapDragTimesInSession == 1) {
                nearestRate = Float.parseFloat(toggle.getExperiment().getParam("middle_range", DEFAULT_ADSORB_RATE + ""));
            } else if (mapDragTimesInSession > 1) {
                nearestRate = Float.parseFloat(toggle.getExperiment().getParam("min_range", DEFAULT_ADSORB_RATE + ""));
            }
        }
        PoiSelectUtils.logDebug(TAG, "getAdosorbRate-toggle.allow()=" + toggle.allow() + "--nearestRate=" + nearestRate + "--mapdragTimes=" + mapDragTimesInSession);
        return nearestRate;
    }

    // 不判断开关是否放量，直接读取实验参数
    public static boolean isRemoveFenceBeforeRequest() {
        IToggle bugFixReset = Apollo.getToggle(BUG_FIX_RESET_KEY);
        // Only the exact value 1 enables this. The fallback 0 and any other number give false.
        int removeFence = bugFixReset.getExperiment().getParam(REMOVE_FENCE_KEY, 0);
        return removeFence == 1;
    }

    // 按场景获取地图最小视野
    public static float getMapLevelByScene(String scene, boolean isWalkOrCycling) {
        // A null or unknown scene keeps the fallback 14, since the string comparisons are written
        // null-safe.
        float level = MIN_MAP_LEVEL_DEFAULT;
        if ("homepage".equals(scene)) {
            IToggle kfHomePageBestView = Apollo.getToggle(HOMEPAGE_BESTVIEW_KEY);
            if (kfHomePageBestView.allow()) {
                // apollo key 区分步骑视野
                String key = (isWalkOrCycling ? MIN_MAP_LEVEL_WIDGET_KEY : MIN_MAP_LEVEL_KEY);
                level = kfHomePageBestView.getExperiment().getParam(key, MIN_MAP_LEVEL_DEFAULT);
            }

        } else if ("pickupconfirm".equals(scene)) {
            IToggle kfConfirmStartBestView = Apollo.getToggle(CONFIRMSTART_BESTVIEW_KEY);
            if (kfConfirmStartBestView.allow()) {
                // The pickup confirm scene ignores isWalkOrCycling and always reads the plain min
                // level key.
                level = kfConfirmStartBestView.getExperiment().getParam(MIN_MAP_LEVEL_KEY, MIN_MAP_LEVEL_DEFAULT);
            }
        }
        return level;
    }

    /**
     * 获取apollo配置的正常缩放等级
     * @return
     */
    public static float getNormalMapLevel() {
        // The fallback here is 18, while getNormalMapLevelByScene falls back to 17. This getter
        // reads the confirm-start toggle, not the homepage one.
        float level = NORMAL_MAP_LEVEL_DEFAULT;

        IToggle kfConfirmStartBestView = Apollo.getToggle(CONFIRMSTART_BESTVIEW_KEY);
        if (kfConfirmStartBestView.allow()) {
            level = kfConfirmStartBestView.getExperiment().getParam(NORMAL_MAP_LEVEL_KEY, NORMAL_MAP_LEVEL_DEFAULT);
        }

        return level;
    }


    public static float getNormalMapLevelByScene(boolean isWalkOrCycling, boolean isAbTest) {
        float level = DEFAULT_MAP_LEVEL;
        IToggle kfHomePageBestView = Apollo.getToggle(HOMEPAGE_BESTVIEW_KEY);
        if (kfHomePageBestView.allow()) {
            // apollo key 区分步骑视野
            String key = (isWalkOrCycling ? NORMAL_MAP_LEVEL_WIDGET_KEY : NORMAL_MAP_LEVEL_KEY);
            // When isAbTest is true, the plain normal key is used even for walking or cycling.
            // Example: walking with isAbTest true reads "normal_maplevel", not the widget key.
            if (isAbTest) {
                key = NORMAL_MAP_LEVEL_KEY;
            }
            level = kfHomePageBestView.getExperiment().getParam(key, DEFAULT_MAP_LEVEL);
        }
        return level;
    }


    /**
     * 是否关闭修复开始业务之后的地图位置
     *
     * @return
     */
    public static boolean isDisableFixStartMoveMap() {
        IToggle toggle = Apollo.getToggle(DISABLE_FIX_START_BIZ_KEY);
        if (toggle.allow()) {
            return true;
        }
        return false;
    }


    /**
     * remove_rego_replace 参数是否为1，不判断开关是否放量
     *
     * @return
     */
    public static boolean isRemoveRegoReplace() {
        IToggle bugFixReset = Apollo.getToggle(BUG_FIX_RESET_KEY);
        // As in isRemoveFenceBeforeRequest, only a parameter value of 1 gives true.
        int removeRegorep = bugFixReset.getExperiment().getParam(REMOVE_REGO_REPLACE_KEY, 0);
        return removeRegorep == 1;
    }

    /**
     * Returns the constant true with no toggle lookup.
     */
    public static boolean isAlwaysEnabled() {
        return true;
    }

}
