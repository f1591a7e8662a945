/*
 * Map zoom levels and drag adsorb rates are read from Apollo feature toggles, with local constants
 * as fallbacks. Each method queries its toggle on every call and keeps no state between calls.
 * When a toggle allows it, the experiment parameter replaces the local value, and the local value
 * is also the parameter default.
 */
package com.didi.sdk.map.common.base.mapconfig;

import android.text.TextUtils;

import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.IToggle;

public class MapLevelConfig {
    public static final float NON_NORMAL_LEVEL = 14.0f;
    private final static float NORMAL_LEVEL = 17.0f;
    public static final String NORMAL_MAPLEVEL = "normal_maplevel";
    public static final String SHOW_POI_MAPLEVEL = "show_poi_maplevel";
    public static final String MIN_MAPLEVEL = "min_maplevel";
    public static final String TAG = "MapLevelConfig";
    //the rate of nearest map
    private static final float ADSORB_RATE_NEAREST = 0.05f;
    //confirm定帖图层的maplevel
    public static final float OVERLAY_LEVEL = 15f;

    /**
     * A null or empty operations string returns 17 at once and never reaches Apollo.
     */
    public static float getBestViewLevel(String operations) {
        float bestViewLevel = NORMAL_LEVEL;
        if (TextUtils.isEmpty(operations)) {
            return bestViewLevel;
        }


        // The experiment parameter is looked up under the operations string itself. Its default is
        // 17 only when operations equals "normal_maplevel" ignoring case, and 14 for anything
        // else. So "NORMAL_MAPLEVEL" gives 17 and "show_poi_maplevel" gives 14 when the parameter
        // is absent or the toggle is off.
        IToggle apolloToggle = Apollo.getToggle("map_dropoff_confirm_bestview_maplevel_Android");
        if (apolloToggle.allow()) {
            bestViewLevel = apolloToggle.getExperiment().getParam(operations,
                            NORMAL_MAPLEVEL.equalsIgnoreCase(operations) ?
                                    NORMAL_LEVEL : NON_NORMAL_LEVEL);
        } else {
            bestViewLevel = NORMAL_MAPLEVEL.equalsIgnoreCase(operations) ?
                    NORMAL_LEVEL : NON_NORMAL_LEVEL;

        }
        return bestViewLevel;
    }

    public static float getOverlayLevel() {
        float overlayLevel = OVERLAY_LEVEL;
        IToggle apolloToggle = Apollo.getToggle("map_dropoff_confirm_overlay_maplevel_Android");
        if (apolloToggle.allow()) {
            // OVERLAY_LEVEL (15) is passed as the second argument, and it is also the result when
            // allow() is false.
            overlayLevel = apolloToggle.getExperiment().getParam(SHOW_POI_MAPLEVEL, OVERLAY_LEVEL);
        }
        return overlayLevel;
    }


    /**
     * 漫游上车点标题折叠策略开关
     */
    public static boolean isRoamFoldStrategyAllowed() {
        return Apollo.getToggle("roam_mapPickUpTitle_foldStrategy").allow();
    }


    /**
     * 获取吸附率
     */
    public static float getAdsorbRate(int mapdragTimes) {
        float nearestRate = 0;
        // Only exactly zero drags gives 0.05. Any other count, negative included, gives 0.01.
        if(mapdragTimes==0){
            //第一次
            nearestRate = ADSORB_RATE_NEAREST;
        }else {
            //之后
            nearestRate = 0.01f;
        }
        MapLog.log(TAG, "getAdosorbRate =--nearestRate=" + nearestRate + "--mapdragTimes=" + mapdragTimes);
        return nearestRate;
    }


    /**
     * 获取吸附率
     * 适用于同步起点
     */
    public static float getSyncDepartureAdsorbRate(int mapdragTimes) {
        float nearestRate = 0;
        IToggle alterPickupPointToggle = Apollo.getToggle("map_alter_pickup_point_510");
        // With the toggle on, the count picks a parameter: 0 reads max_range (default "0.05"), 1
        // reads middle_range (default "0.01"), and 2 or more reads min_range (default "0.00"). A
        // parameter that is not numeric makes Float.parseFloat throw NumberFormatException, which
        // is not caught here.
        if (alterPickupPointToggle.allow()) {
            if(mapdragTimes==0){
                //第一次
                nearestRate = Float.parseFloat(alterPickupPointToggle.getExperiment().getParam("max_range", "0.05"));
            }else if(mapdragTimes==1){
                //第二次
                nearestRate = Float.parseFloat(alterPickupPointToggle.getExperiment().getParam("middle_range", "0.01"));
            }else if(mapdragTimes>1){
                nearestRate = Float.parseFloat(alterPickupPointToggle.getExperiment().getParam("min_range", "0.00"));
            }else {
                // Only a negative drag count reaches this branch while the toggle is on.
                nearestRate = ADSORB_RATE_NEAREST;
            }
        }else {
            nearestRate = ADSORB_RATE_NEAREST;
        }

        MapLog.log(TAG, "getSyncDepartureAdosorbRate-toggle.allow()=" +alterPickupPointToggle.allow()+ "--nearestRate=" + nearestRate + "--mapdragTimes=" + mapdragTimes);
        return nearestRate;
    }
}
