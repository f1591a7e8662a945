/*
 * Static helpers for the address screens: showing and hiding the soft keyboard, debouncing clicks,
 * converting between dp and px, checking the screen, classifying network errors, normalizing city
 * names, converting between RpcCity and RpcPoiBaseInfo, finding the origin or destination pair by
 * addressType, mapping confirm-page type codes to entrance names, and formatting waypoints for
 * logs. The only state is lastClickTime. isDoubleClick reads and writes it, so every caller shares
 * one debounce window.
 */
package com.sdk.address.util;

import android.content.Context;
import android.os.PowerManager;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.didi.sdk.util.collection.CollectionUtil;
import com.peltelin.driver.util.SystemServiceUtils;
import com.sdk.address.R;
import com.sdk.poibase.PoiSelectParam;
import com.sdk.poibase.PoiSelectPointPair;
import com.sdk.poibase.WayPointDataPair;
import com.sdk.poibase.model.RpcPoiBaseInfo;
import com.sdk.poibase.model.city.RpcCity;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;

public class AddressUtils {

    /**
     * Starts at 0 and holds elapsed-realtime milliseconds of the last accepted click. Any click
     * more than one second after boot is accepted the first time.
     */
    private static long lastClickTime;

    /**
     * 隐藏键盘
     *
     * @param ctx
     * @param view
     */
    public static void hideSoftInput(Context ctx, View view) {
        // If ctx or view is null, the method does nothing.
        if (ctx != null && view != null) {
            InputMethodManager manager = (InputMethodManager) SystemServiceUtils.getSystemService(ctx, Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 展示键盘
     *
     * @param context
     * @param editText
     */
    public static void showSoftInput(Context context, final EditText editText) {
        if (context != null && editText != null) {
            // Focus is requested before showSoftInput because the input method attaches to the
            // focused view.
            editText.setCursorVisible(true);
            editText.requestFocus();
            InputMethodManager manager = (InputMethodManager) SystemServiceUtils.getSystemService(context, Context.INPUT_METHOD_SERVICE);
            manager.showSoftInput(editText, 0);
        }
    }

    public static void log(String tag, String msg) {
    }

    /**
     * 防重复按钮点击
     *
     * @return
     */
    public static boolean isDoubleClick() {
        // elapsedRealtime is monotonic, so changing the wall clock does not disturb the debounce.
        long currentTime = SystemClock.elapsedRealtime();
        boolean mIsDoubleClick = true;
        // Example: lastClickTime 3000 and a click at 5000 gives a gap of 2000, which is over 1000,
        // so the click is accepted and 5000 is stored. A click at 5600 is a double click and the
        // timestamp is not updated. A click at 6001 is accepted, because the window counts from
        // the last accepted click, not from the last tap.
        if (currentTime - lastClickTime > 1000) {
            mIsDoubleClick = false;
            lastClickTime = currentTime;
        }
        return mIsDoubleClick;
    }

    /**
     * dp转px
     *
     * @param context
     * @param dpValue
     * @return
     */
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel for positive values: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * px转dp
     *
     * @param context
     * @param pxValue
     * @return
     */
    public static int px2dp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // No rounding step here, so the result is truncated: 28 px at density 2.75 gives 10.18,
        // which becomes 10, and 27 px gives 9.8, which becomes 9.
        return (int) (pxValue / scale);
    }

    /**
     * 判断是大屏幕还是小屏幕，返回false为小屏幕；反之为大屏
     *
     * @param context
     * @return
     */
    public static boolean isLargeScreen(Context context) {
        if (context == null) {
            return false;
        }
        WindowManager wmManager = (WindowManager) SystemServiceUtils.getSystemService(context, Context.WINDOW_SERVICE);
        DisplayMetrics mDisplayMetrics = new DisplayMetrics();
        wmManager.getDefaultDisplay().getMetrics(mDisplayMetrics);
        // Both thresholds are strict and in raw pixels, not dp. A 720x1280 display returns false
        // because its width is not over 750, while 1080x1920 returns true.
        return mDisplayMetrics.heightPixels > 1000 && mDisplayMetrics.widthPixels > 750;
    }

    public static boolean isNetworkException(Throwable t) {
        // instanceof also matches subclasses of these three types. A network exception wrapped as
        // the cause of another exception is not inspected and returns false.
        return t != null && (t instanceof ConnectException || t instanceof SocketTimeoutException || t instanceof UnknownHostException);
    }

    /**
     * 移除城市后缀
     */
    public static String removeCitySuffix(Context context, CharSequence cityName) {
        // A null or empty name returns "". Otherwise context must be non-null.
        if (!TextUtils.isEmpty(cityName)) {
            CharSequence citySuffix = cityName.subSequence(cityName.length() - 1, cityName.length());
            // Only the last character is compared with the poi_one_address_city string, so a
            // suffix resource longer than one character never matches.
            if (context.getResources().getString(R.string.poi_one_address_city).equals(citySuffix)) {
                // Example with a matching suffix X: "ABX" has length 3 and becomes "AB", while
                // "AX" has length 2 and is returned unchanged.
                if (cityName.length() > 2) {//长度不超过2时，不进行后缀截取
                    return cityName.subSequence(0, cityName.length() - 1).toString();
                }
            }
            return cityName.toString();
        } else {
            return "";
        }
    }

    /**
     * 通过name和cityId进行判别，是否是相同城市
     */
    public static boolean isSameCity(RpcCity leave, RpcCity city) {
        // Two nulls count as the same city, and exactly one null does not.
        if (leave == null || city == null) {
            return leave == null && city == null;
        }
        // Both cityId and the name, ignoring case, must match. A null leave.name throws
        // NullPointerException, and a null city.name returns false.
        return leave.cityId == city.cityId && leave.name.equalsIgnoreCase(city.name);
    }

    /**
     * 把RpcCity转为RpcPoiBaseInfo
     */
    public static RpcPoiBaseInfo cityToPoiBaseInfo(RpcCity city, Context ctx) {
        // Returns null for a null city. The name goes through removeCitySuffix, so converting back
        // with poiBaseInfoToCity yields the shortened name.
        RpcPoiBaseInfo newPoiBaseInfo = null;
        if (city != null) {
            newPoiBaseInfo = new RpcPoiBaseInfo();
            newPoiBaseInfo.city_name = removeCitySuffix(ctx, city.name);
            newPoiBaseInfo.city_id = city.cityId;
            newPoiBaseInfo.lat = city.lat;
            newPoiBaseInfo.lng = city.lng;
        }
        return newPoiBaseInfo;
    }

    /**
     * 把poiBaseInfo转为RpcCity
     */
    public static RpcCity poiBaseInfoToCity(RpcPoiBaseInfo poiBaseInfo) {
        // poiBaseInfo must be non-null. An empty city_name or a city_id of 0 returns null instead
        // of a partial city.
        if (TextUtils.isEmpty(poiBaseInfo.city_name) || poiBaseInfo.city_id == 0) {
            return null;
        }
        RpcCity city = new RpcCity();
        city.cityId = poiBaseInfo.city_id;
        city.name = poiBaseInfo.city_name;
        // Narrowing double coordinates to float keeps about 7 significant digits, so 116.397128
        // becomes about 116.39713.
        city.lat = (float) poiBaseInfo.lat;
        city.lng = (float) poiBaseInfo.lng;
        return city;
    }

    /**
     * 目的地是否存在
     */
    public static boolean hasDestinationPair(ArrayList<PoiSelectPointPair> pairList) {
        // pairList must be non-null. Null entries are skipped, and only addressType 2 with a
        // non-null rpcPoi counts.
        boolean isDestinationPairExisted = false;
        for (int i = 0; i < pairList.size(); i++) {
            PoiSelectPointPair pair = pairList.get(i);
            if (pair != null && pair.addressType == 2
                    && pair.rpcPoi != null) {
                isDestinationPairExisted = true;
                break;
            }
        }
        return isDestinationPairExisted;
    }

    /**
     * 查找始发地
     */
    public static PoiSelectPointPair findOriginPair(ArrayList<PoiSelectPointPair> pairList) {
        // Returns the first pair with addressType 1 and a non-null rpcPoi, or null if none
        // matches.
        PoiSelectPointPair originPair = null;
        for (int i = 0; i < pairList.size(); i++) {
            PoiSelectPointPair pair = pairList.get(i);
            if (pair != null && pair.addressType == 1
                    && pair.rpcPoi != null) {
                originPair = pair;
                break;
            }
        }
        return originPair;
    }

    /**
     * 判断屏幕是否点亮
     *
     * @param ctx
     * @return
     */
    public static boolean isScreenOn(Context ctx) {
        PowerManager powerManager = (PowerManager) SystemServiceUtils.getSystemService(ctx, Context.POWER_SERVICE);
        log("zrz2033", "powerManager.isScreenOn()==" + powerManager.isScreenOn());
        // ctx must be non-null. The state is read a second time here, separately from the value
        // logged above.
        return powerManager.isScreenOn();
    }

    /**
     * 获取确认页的入口
     *
     * @param param
     * @return
     */
    public static String getConfirmEntrancePage(PoiSelectParam param) {
        // The preset confirmEntrancePage is kept for any type other than 1 to 4, including 0.
        // Example: type 3 returns "orderblock".
        String entrancePage = param.confirmEntrancePage;
        switch (param.entranceDepartureConfirmPageType) {
            case 1:
                entrancePage = EntrancePageConstants.startDestinationPage;
                break;
            case 2:
                entrancePage = "checkpage";
                break;
            case 3:
                entrancePage = "orderblock";
                break;
            case 4:
                entrancePage = "airportpage";
                break;
        }
        return entrancePage;
    }

    /**
     * 格式化输出日志使用
     *
     * @param wayPoints
     * @return
     */
    public static String wayPointsToString(ArrayList<WayPointDataPair> wayPoints) {
        // Null or empty input returns "". Each non-null point is wrapped in eight dashes on each
        // side, so points a and b give "--------a----------------b--------".
        String info = "";
        if (CollectionUtil.isEmpty(wayPoints)) {
            return info;
        }
        for (WayPointDataPair wayPoint : wayPoints) {
            if (wayPoint != null) {
                info += ("--------" + wayPoint.toString() + "--------");
            }
        }
        return info;
    }

    /**
     * 检查是否包含没有分组的城市
     */
    public static boolean hasUngroupedCity(ArrayList<RpcCity> cityList) {
        // A null or empty list returns false. A null element throws NullPointerException at
        // city.group. The method returns true at the first city whose group is null or empty.
        if (CollectionUtil.isEmpty(cityList)) return false;
        boolean hasUngrouped = false;
        for (RpcCity city : cityList) {
            // 城市未分组
            if (TextUtils.isEmpty(city.group)) {
                hasUngrouped = true;
                break;
            }
        }
        return hasUngrouped;
    }
}
