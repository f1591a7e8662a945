/*
 * Collects one-time startup and map performance data (timestamps, coordinates, codes) into one map
 * and sends it as a single analytics event through Omega. Each record method is first-write-wins:
 * it checks one guard key and, only if that key is absent, writes its whole group of values, so
 * repeated calls keep the earliest data. reportMapElements, called directly or by
 * recordAnnotationUpdate, fills missing time keys with -1 and sends the event at most once.
 * reset() clears both the values and the sent flag to start a new round. getInstance locks the
 * class, and every instance method locks the single instance, so record calls and the report do
 * not interleave.
 */
package com.sdk.poibase;

import com.didichuxing.omega.sdk.Omega;
import com.didichuxing.omega.sdk.common.record.Event;

import java.util.HashMap;
import java.util.Map;

public class PoiPerfTracker {

    //*************** 性能打点  *******************//
    // 开屏时间
    public static final String SPLASH_START_TIME = "splash_start_time";
    // 打开应用类型
    public static final String APP_LAUNCH_TYPE = "app_launch_type";
    /**
     * HOT and COLD are the launch type values to pass to recordAppLaunch.
     */
    public static final String HOT = "hot";
    public static final String COLD = "cold";
    // 打开应用时间
    public static final String APP_LAUNCH_TIME = "app_launch_time";
    // 创建MainActivity时间
    public static final String MAINACTIVITY_CREATE_TIME = "mainactivity_create_time";
    // MainActivity的OnStart时间
    public static final String MAINACTIVITY_ONSTART_TIME = "mainactivity_onstart_time";
    // 创建MapFragment时间
    public static final String MAPFRAGMENT_CREATE_TIME = "mapfragment_create_time";
    // 创建Map时间
    public static final String MAP_CREATE_TIME = "map_create_time";
    // 初始化Map时间
    public static final String MAP_INITIALIZE_TIME = "map_initialize_time";
    // 刷地图数据时间
    public static final String MAP_SHOW_TIME = "map_show_time";
    // 初始化地图服务商
    public static final String MAP_VENDOR = "map_vendor";
    // 第一次回调定位结果
    public static final String LOC_FIRST_CALLBACK_TIME = "loc_first_callback_time";
    // 初次展示位置信息时间
    public static final String LOC_FIRST_SHOW_TIME = "loc_first_show_time";
    // 初次展示定位的纬度
    public static final String LOC_FIRST_SHOW_LAT = "loc_first_show_lat";
    // 初次展示定位的经度
    public static final String LOC_FIRST_SHOW_LNG = "loc_first_show_lng";
    // Pin请求地理位置的时间
    public static final String PIN_REQUEST_TIME = "pin_request_time";
    // Pin请求地纬度
    public static final String PIN_REQUEST_LAT = "pin_request_lat";
    // Pin请求经度
    public static final String PIN_REQUEST_LNG = "pin_request_lng";
    // Pin get地址信息时间
    public static final String PIN_RESPONSE_TIME = "pin_response_time";
    // Pin get地址信息纬度
    public static final String PIN_RESPONSE_LAT = "pin_response_lat";
    // Pin get地址信息经度
    public static final String PIN_RESPONSE_LNG = "pin_response_lng";
    // Pin get地址信息结果值
    public static final String PIN_RESPONSE_STATE = "pin_response_state";
    // 用户锁定的位置的纬度
    public static final String PIN_RESULT_LAT1 = "pin_result_lat1";
    // 用户锁定的位置的经度
    public static final String PIN_RESULT_LNG1 = "pin_result_lng1";
    // 用户锁定的位置的纬度
    public static final String PIN_RESULT_LAT2 = "pin_result_lat2";
    // 用户锁定的位置的经度
    public static final String PIN_RESULT_LNG2 = "pin_result_lng2";
    // 用户锁定的位置的纬度
    public static final String PIN_RESULT_LAT3 = "pin_result_lat3";
    // 用户锁定的位置的经度
    public static final String PIN_RESULT_LNG3 = "pin_result_lng3";
    // Pin点更新完毕
    public static final String ANNOTATION_UPDATE_TIME = "annotation_update_time";
    // Pin更新纬度
    public static final String ANNOTATION_UPDATE_LAT = "annotation_update_lat";
    // Pin更新经度
    public static final String ANNOTATION_UPDATE_LNG = "annotation_update_lng";
    // 气泡显示
    public static final String BUBBLE_SHOW_TIME = "bubble_show_time";
    // ETA气泡显示
    public static final String BUBBLE_ETA_SHOW_TIME = "bubble_eta_show_time";
    // ETA气泡显示ETA信息
    public static final String BUBBLE_ETA_SHOW_CONTENT = "bubble_eta_show_content";
    // adjustMapView次数
    public static final String MAPVIEW_ADJUST_COUNT = "mapview_adjust_count";
    // adjustMapView结束时间
    public static final String MAPVIEW_ADJUST_END_TIME = "mapview_adjust_end_time";

    /**
     * This key gets a value only through recordTimestamp, or the -1 placeholder from
     * reportMapElements.
     */
    public static final String INTERNAL_MAP_INITIALIZED_TIME = "internal_map_initialized_time";

    public static final String LOC_FIRST_ERR_CODE = "loc_first_err_code";
    public static final String LOC_FIRST_ERR_TIME = "loc_first_err_time";

    public static final String ADD_PRODUCTID_TIME = "add_productid_time";
    public static final String PRODUCTID = "productid";

    /**
     * These keys are filled only through recordTimestamp and get no placeholder, so they are
     * missing from the event if never recorded.
     */
    public static final String LOC_START_TIME = "loc_start_time";
    public static final String LOCATIONPOI_REQUEST_TIME = "locationpoi_request_time";

    public static final String LOCATIONPOI_RESPONSE_CODE = "locationpoi_response_code";
    public static final String LOCATIONPOI_RESPONSE_TIME = "locationpoi_response_time";

    private static PoiPerfTracker instance;

    /**
     * Timestamps are stored as Long, int codes as Integer, coordinates as Double and the launch
     * type as String; the -1 placeholders are stored as Integer.
     */
    private Map<String, Object> values;

    /**
     * Set to true once the event is sent; only reset() clears it.
     */
    private boolean reported;

    private PoiPerfTracker() {
        reported = false;
        values = new HashMap<>();
    }

    public synchronized static PoiPerfTracker getInstance() {
        if (instance == null) {
            instance = new PoiPerfTracker();
        }
        return instance;
    }

    public synchronized void recordTimestamp(String key) {
        long currentTime = System.currentTimeMillis();
        // Every call is logged, but only the first time is stored; for example, calls at 1000 and
        // 2000 both log, and the map keeps 1000.
        SdkLog.log("Track", "%s=%s", key, currentTime);
        if (!values.containsKey(key)) {
            values.put(key, currentTime);
        }
    }

    public synchronized void ensureValues() {
        if (values == null) {
            return;
        }
    }

    public synchronized void recordAppLaunch(String type) {
        // Type and time are written together under one guard, so recordAppLaunch(COLD) followed by
        // recordAppLaunch(HOT) keeps cold and its time.
        if (values.get(APP_LAUNCH_TYPE) == null) {
            values.put(APP_LAUNCH_TYPE, type);
            values.put(APP_LAUNCH_TIME, System.currentTimeMillis());
        }
    }

    public synchronized void recordMapCreate() {
        if (values.get(MAP_CREATE_TIME) == null) {
            values.put(MAP_CREATE_TIME, System.currentTimeMillis());
        }
    }

    public synchronized void recordMapInitialize() {
        if (values.get(MAP_INITIALIZE_TIME) == null) {
            values.put(MAP_INITIALIZE_TIME, System.currentTimeMillis());
        }
    }

    public synchronized void recordMapShow() {
        if (values.get(MAP_SHOW_TIME) == null) {
            values.put(MAP_SHOW_TIME, System.currentTimeMillis());
        }
    }

    public synchronized void recordMapVendor(int mapVendor) {
        if (values.get(MAP_VENDOR) == null) {
            values.put(MAP_VENDOR, mapVendor);
        }
    }

    public synchronized void recordLocationFirstShow(double lng, double lat) {
        // The guard checks only the longitude key, but all three values are written together.
        if (values.get(LOC_FIRST_SHOW_LNG) == null) {
            values.put(LOC_FIRST_SHOW_LNG, lng);
            values.put(LOC_FIRST_SHOW_LAT, lat);
            values.put(LOC_FIRST_SHOW_TIME, System.currentTimeMillis());
        }
    }

    /**
     * The request time comes from the caller here, while most other record methods stamp the
     * current time.
     */
    public synchronized void recordPinRequest(double lng, double lat, long requestTime) {
        if (values.get(PIN_REQUEST_LNG) == null) {
            values.put(PIN_REQUEST_LNG, lng);
            values.put(PIN_REQUEST_LAT, lat);
            values.put(PIN_REQUEST_TIME, requestTime);
        }
    }

    public synchronized void recordPinResponse(double lng, double lat, int resultState, long responseTime) {
        if (values.get(PIN_RESPONSE_LNG) == null) {
            values.put(PIN_RESPONSE_LNG, lng);
            values.put(PIN_RESPONSE_LAT, lat);
            values.put(PIN_RESPONSE_STATE, resultState);
            values.put(PIN_RESPONSE_TIME, responseTime);
        }
    }

    public synchronized void recordPinResult1(double lng, double lat) {
        // Each of the three result slots has its own latitude guard, so the slots fill
        // independently and each keeps its first value.
        if (values.get(PIN_RESULT_LAT1) == null) {
            values.put(PIN_RESULT_LAT1, lat);
            values.put(PIN_RESULT_LNG1, lng);
        }
    }

    public synchronized void recordPinResult2(double lng, double lat) {
        if (values.get(PIN_RESULT_LAT2) == null) {
            values.put(PIN_RESULT_LAT2, lat);
            values.put(PIN_RESULT_LNG2, lng);
        }
    }

    public synchronized void recordPinResult3(double lng, double lat) {
        if (values.get(PIN_RESULT_LAT3) == null) {
            values.put(PIN_RESULT_LAT3, lat);
            values.put(PIN_RESULT_LNG3, lng);
        }
    }

    public synchronized void recordAnnotationUpdate(double lng, double lat, long updateTime) {
        if (values.get(ANNOTATION_UPDATE_LNG) == null) {
            values.put(ANNOTATION_UPDATE_LNG, lng);
            values.put(ANNOTATION_UPDATE_LAT, lat);
            values.put(ANNOTATION_UPDATE_TIME, updateTime);
        }
        // The report runs on every call, even when the update above was ignored; the reported flag
        // limits it to one event.
        reportMapElements();
    }

    public synchronized void recordProductId(int productId) {
        if (values.get(PRODUCTID) == null) {
            values.put(PRODUCTID, productId);
            values.put(ADD_PRODUCTID_TIME, System.currentTimeMillis());
        }
    }

    public synchronized void recordLocationFirstError(int errorCode) {
        if(values.get(LOC_FIRST_ERR_CODE) == null) {
            values.put(LOC_FIRST_ERR_CODE, errorCode);
            values.put(LOC_FIRST_ERR_TIME, System.currentTimeMillis());
        }
    }

    public synchronized void recordLocationPoiResponse(int resultCode) {
        if(values.get(LOCATIONPOI_RESPONSE_CODE) == null) {
            values.put(LOCATIONPOI_RESPONSE_CODE, resultCode);
            values.put(LOCATIONPOI_RESPONSE_TIME, System.currentTimeMillis());
        }
    }

    /**
     * Clearing also removes the -1 placeholders, so the record methods can write those keys again.
     */
    public synchronized void reset() {
        values.clear();
        reported = false;
    }

    public synchronized void reportMapElements() {
        // The placeholders give the event a fixed set of time attributes, with -1 meaning the step
        // was not reached. They count as present afterward, so the record methods for these keys
        // do nothing until reset().
        if (values.get(MAP_CREATE_TIME) == null ) {
            values.put(MAP_CREATE_TIME, -1);
        }
        if (values.get(MAP_INITIALIZE_TIME) == null ) {
            values.put(MAP_INITIALIZE_TIME, -1);
        }
        if (values.get(LOC_FIRST_SHOW_TIME) == null ) {
            values.put(LOC_FIRST_SHOW_TIME, -1);
        }
        if (values.get(MAP_SHOW_TIME) == null ) {
            values.put(MAP_SHOW_TIME, -1);
        }
        if (values.get(PIN_REQUEST_TIME) == null ) {
            values.put(PIN_REQUEST_TIME, -1);
        }
        if (values.get(PIN_RESPONSE_TIME) == null ) {
            values.put(PIN_RESPONSE_TIME, -1);
        }
        if (values.get(ANNOTATION_UPDATE_TIME) == null ) {
            values.put(ANNOTATION_UPDATE_TIME, -1);
        }
        if (values.get(ADD_PRODUCTID_TIME) == null ) {
            values.put(ADD_PRODUCTID_TIME, -1);
        }
        if (values.get(LOC_FIRST_ERR_TIME) == null ) {
            values.put(LOC_FIRST_ERR_TIME, -1);
        }
        if (values.get(INTERNAL_MAP_INITIALIZED_TIME) == null) {
            values.put(INTERNAL_MAP_INITIALIZED_TIME, -1);
        }
        // Example: the first call sends the event; a second call only re-checks keys that are
        // already present and sends nothing.
        if (!reported) {
            Event event = Omega.newEvent("map_element_show_time");
            // The event attributes are taken from the whole current map, placeholders included.
            event.putAllAttrs(values);
            event.putNetType();
            Omega.trackEvent(event);
            reported = true;
        }

    }
}
