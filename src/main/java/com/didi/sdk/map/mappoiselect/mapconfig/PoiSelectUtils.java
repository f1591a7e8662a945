/*
 * Static helpers for map point selection. They compare RpcPoi locations and names against lists,
 * convert location types, and map op codes to the normalized set that decides whether
 * reverse-geocoded (rgeo) data is refreshed. They also serialize the connected Wi-Fi entry to JSON
 * and render a View into a Bitmap. The only shared state is debugEnabled, which gates logDebug; it
 * defaults to false and nothing in this class sets it. Adsorb rates come from MapLevelConfig,
 * using the drag count held by PoiSelectConfig.
 */
package com.didi.sdk.map.mappoiselect.mapconfig;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.didi.common.map.model.LatLng;
import com.didi.sdk.map.city.CityStore;
import com.didi.sdk.map.mappoiselect.PoiSelectConfig;
import com.didi.sdk.map.mappoiselect.model.LocationPoint;
import com.didi.sdk.map.mappoiselect.poi.model.PoiItem;
import com.didi.sdk.util.collection.CollectionUtil;
import com.didichuxing.bigdata.dp.locsdk.LocDataDef;
import com.didichuxing.bigdata.dp.locsdk.WifiScanner;
import com.didichuxing.security.safecollector.AppInfoCollector;
import com.sdk.poibase.PoiDebugLog;
import com.sdk.poibase.PoiInfoLog;
import com.sdk.poibase.model.RpcPoi;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PoiSelectUtils {

    /**
     * Coordinates must match exactly, with no tolerance. A null poi or base_info on either side
     * gives false.
     */
    public static boolean isSameLocation(RpcPoi poiOld, RpcPoi poiNew) {
        if (poiOld == null
            || poiOld.base_info == null
            || poiNew == null
            || poiNew.base_info == null
            || poiOld.base_info.lat != poiNew.base_info.lat
            || poiOld.base_info.lng != poiNew.base_info.lng) {
            return false;
        }

        return true;
    }

    /**
     * 列表中只要有一个点在新点的位置，返回true
     * @param list
     * @param poi
     * @return
     */
    public static boolean containsSameLocation(List<RpcPoi> list, RpcPoi poi) {
        // An empty or null list, or a null poi, gives false without looping. Otherwise the first
        // exact coordinate match ends the scan.
        if (CollectionUtil.isEmpty(list) || poi == null) {
            return false;
        }

        for (RpcPoi rpcPoi : list) {
            if (isSameLocation(rpcPoi,poi)) {
                return true;
            }
        }

        return false;
    }

    /**
     * 列表中只要有一个点在新点的位置且名字相同，返回true
     * @param list
     * @param poi
     * @return
     */
    public static boolean containsSameLocationAndName(List<RpcPoi> list, RpcPoi poi) {
        if (CollectionUtil.isEmpty(list) || poi == null) {
            return false;
        }

        for (RpcPoi rpcPoi : list) {
            // Both checks must pass on the same list entry: the same coordinates paired with a
            // different name do not count.
            if (isSameLocation(rpcPoi,poi) && isSameDisplayName(rpcPoi,poi)) {
                return true;
            }
        }

        return false;
    }

    private static boolean isSameDisplayName(RpcPoi poiOld, RpcPoi poiNew) {
        if (poiOld == null
            || poiOld.base_info == null
            || poiNew == null
            || poiNew.base_info == null) {
            return false;
        }

        // Two empty or null names never match, so POIs without a display name are never treated as
        // duplicates by name.
        if (!TextUtils.isEmpty(poiOld.base_info.displayname)
            && !TextUtils.isEmpty(poiNew.base_info.displayname)
            && poiOld.base_info.displayname.equals(poiNew.base_info.displayname)) {
            return true;
        }

        return false;
    }

    /**
     * 列表中只要有一个点在新点的位置，返回true
     * @param list
     * @param poi
     * @return
     */
    public static boolean containsSameLocationInItems(List<PoiItem> list, RpcPoi poi) {
        if (CollectionUtil.isEmpty(list) || poi == null) {
            return false;
        }

        for (PoiItem item : list) {
            // Null items are skipped. An item whose getRpcPoi() is null fails inside
            // isSameLocation and does not stop the scan.
            if (null != item && isSameLocation(item.getRpcPoi(), poi)) {
                return true;
            }
        }

        return false;
    }


    public static LatLng toLatLng(LocationPoint locationPoint) {
        if (locationPoint == null) {
            return null;
        }
        // Altitude is carried over along with latitude and longitude.
        return new LatLng(locationPoint.latitude, locationPoint.longitude, locationPoint.altitude);
    }

    public static String getAppType(Context context) {
        if (null == context) {
            return "";
        }

        // The application context is used for the package name lookup. Two known package names map
        // to "2" and "3", and any other name maps to "1".
        String packageName = AppInfoCollector.getPackageName(context.getApplicationContext());
        String appType;
        switch (packageName) {
            case "com.sdu.didi.gsui":
                appType = "2";
                break;
            case "com.didi.es.psngr":
                appType = "3";
                break;
            default:
                appType = "1";
                break;
        }
        return appType;
    }

    public static boolean isSameAsLocalCity() {
        // Compares the city id from CityStore with the one held in PoiSelectConfig by equals, so a
        // null local city id would throw here.
        if (CityStore.getInstance().getLocalCityId().equals(PoiSelectConfig.getInstance().getCityId())) {
            return true;
        }

        return false;
    }

    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    private static boolean debugEnabled;

    public static float getAdsorbRate() {
        return MapLevelConfig.getAdsorbRateByDragTimes(PoiSelectConfig.getInstance().getMapDragTimes());
    }

    public static void logDebug(String tag, String msg) {
        if (debugEnabled) {
            Log.d(tag, "---dbg2019---"+msg);
        }
    }

    public static String getConnectedWifiJson() {
        // Returns JSON for the first entry marked connected. It returns an empty string when no
        // entry is connected or the scan list is empty.
        for (LocDataDef.LocWifiInfo locWifiInfo : WifiScanner.getInstance().getWifiList()) {
            if (locWifiInfo!=null && locWifiInfo.connect) {
                return wifiInfoToJson(locWifiInfo);
            }
        }
        return "";
    }

    private static String wifiInfoToJson(LocDataDef.LocWifiInfo locWifiInfo) {
        JSONObject wifiJsonObj=new JSONObject();

        try {
            // The key "bssid" takes the mac field. If put throws JSONException, the catch swallows
            // it and the partly filled object is still serialized.
            wifiJsonObj.put("bssid", locWifiInfo.mac);
            wifiJsonObj.put("ssid", locWifiInfo.ssid);
            wifiJsonObj.put("level", locWifiInfo.level);
            wifiJsonObj.put("time_diff", locWifiInfo.time_diff);
        } catch (JSONException e) {
        }
        return wifiJsonObj.toString();
    }


    /**
     * 生成截图
     * @param componentView
     * @return
     */
    public static Bitmap viewToBitmap(View componentView) {
        if (componentView == null) {
            return null;
        }

        // The view is measured with UNSPECIFIED specs so it takes its own content size. It is then
        // laid out at that size, so the drawing cache holds the whole view even if it was never
        // attached.
        componentView.setDrawingCacheEnabled(true);

        RelativeLayout.LayoutParams relativeLayout = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Replaces whatever layout params the view had before with WRAP_CONTENT on both axes.
        componentView.setLayoutParams(relativeLayout);

        componentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        componentView.layout(0, 0, componentView.getMeasuredWidth(), componentView.getMeasuredHeight());
        componentView.buildDrawingCache();

        return componentView.getDrawingCache();
    }

    /**
     * 是否具备权限
     *
     * @return
     */
    public static boolean hasCoarseLocationPermission(Context context) {
        // Uses the application context and checks only ACCESS_COARSE_LOCATION.
        return ContextCompat.checkSelfPermission(context.getApplicationContext(),
            Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 游客模式且没添加pin
     * @param context
     * @return
     */
    public static boolean isAllowDepartureDisplay(Context context,boolean isVisitMode, boolean isAddDepartureMarker) {
        PoiInfoLog.log("departure", "isAllowDisplayInVisitorMode isVisitMode = "+ isVisitMode
            + " ，isHasLocationPermission="+hasCoarseLocationPermission(context)
            + "， isHasAddDepartureMarker= )" +isAddDepartureMarker);

        // The result depends only on the two flags. It is true only in visitor mode with no
        // departure marker added. The permission check only appears in the log line.
        boolean result = true;

        if (false == isVisitMode
            || isAddDepartureMarker) {
            result = false;
        }
        return result;
    }


    /**
     * 将op标识符归一化，未匹配时返回localOp
     *
     * @param op
     * @return
     */
    public static String normalizeOpType(String localOp, String op) {
        // op must be non-null, because a switch on a null String throws NullPointerException.
        // Examples: "sug_poi" becomes "rec_poi", "change_city" becomes "drag_map", "back_to_loc"
        // becomes "follow_location", and "default" returns localOp.
        switch (op) {
            case "rec_poi":
            case "sug_poi":
                return "rec_poi";
            case "change_city":
            case "bubble_to_firstpage":
            case "tab_to_firstpage":
            case "drag_map":
                return "drag_map";
            case "back_to_loc":
            case "follow_location":
                return "follow_location";
            default:
                return localOp;
        }

    }

    /**
     * 是否更新rgeo数据
     *
     * @param op
     * @param resultRpcPoi
     */
    public static boolean shouldUpdateRgeoPoi(String op, RpcPoi result, RpcPoi resultRpcPoi) {
        PoiDebugLog.log("departurestore", "updateRgeoPoi op:" + op);

        // The "default" op updates only when neither RpcPoi exists yet. Otherwise the decision
        // rests on op alone, and both objects are ignored.
        if (resultRpcPoi == null && result == null && TextUtils.equals("default", op)) {
            return true;
        } else {
            // Both raw op codes and their normalized forms are accepted. So of normalizeOpType's
            // outputs, "drag_map" and "follow_location" trigger an update, while "rec_poi" does
            // not.
            if (TextUtils.equals(op, "follow_location")
                || TextUtils.equals(op, "back_to_loc")
                || TextUtils.equals(op, "drag_map")
                || TextUtils.equals(op, "change_city")
                || TextUtils.equals(op, "bubble_to_firstpage")
                || TextUtils.equals(op, "tab_to_firstpage")
            ) {
                return true;
            } else {
                return false;
            }
        }
    }
}
