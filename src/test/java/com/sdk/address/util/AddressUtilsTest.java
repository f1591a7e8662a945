/*
 * Checks static address helpers: input and double-click handling, unit and screen queries, city
 * and POI conversions, point pairs, entrance pages, map toggles and status bars. The map toggles
 * come from ApolloData, which is reset after each test, and clicks are timed by the Robolectric
 * clock that ShadowLooper advances.
 */
package com.sdk.address.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.view.View;
import android.view.WindowManager;

import com.didichuxing.apollo.sdk.ApolloData;
import com.sdk.poibase.PoiSelectParam;
import com.sdk.poibase.PoiSelectPointPair;
import com.sdk.poibase.WayPointDataPair;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.RpcPoiBaseInfo;
import com.sdk.poibase.model.city.RpcCity;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * At xhdpi the density is 2, which the dp and px assertions below depend on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h700dp-xhdpi")
public class AddressUtilsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void resetToggles() {
        ApolloData.reset();
    }

    private static RpcCity city(int id, String name, String group) {
        RpcCity city = new RpcCity();
        city.cityId = id;
        city.name = name;
        city.group = group;
        return city;
    }

    @Test
    public void inputClicksScreenAndErrors() {
        // Null arguments must not throw.
        AddressUtils.hideSoftInput(null, null);
        AddressUtils.showSoftInput(app, null);
        // Advancing two seconds puts any earlier click outside the window. The first call then
        // sets the reference time; a call 1000 ms later still counts as a double click, and one at
        // 1001 ms does not. True results therefore do not move the reference time.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertFalse(AddressUtils.isDoubleClick());
        assertTrue(AddressUtils.isDoubleClick());
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertTrue(AddressUtils.isDoubleClick());
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertFalse(AddressUtils.isDoubleClick());

        // At density 2, 10 dp is 20 px, and 11 px gives 5 rather than 6, so the half is dropped.
        assertEquals(20, AddressUtils.dp2px(app, 10));
        assertEquals(5, AddressUtils.px2dp(app, 11));
        assertTrue(AddressUtils.isLargeScreen(app));
        // A null context is never reported as a large screen.
        assertFalse(AddressUtils.isLargeScreen(null));
        assertTrue(AddressUtils.isScreenOn(app));

        // Only the exception itself is checked, not its cause, and null is not a network error.
        assertTrue(AddressUtils.isNetworkException(new SocketTimeoutException()));
        assertFalse(AddressUtils.isNetworkException(new IOException(new SocketTimeoutException())));
        assertFalse(AddressUtils.isNetworkException(null));
    }

    @Test
    public void citiesAndPoiInfo() {
        // The suffix is stripped from the first name but kept on the two-character one, and a null
        // name yields "".
        assertEquals("北京", AddressUtils.removeCitySuffix(app, "北京市"));
        assertEquals("沙市", AddressUtils.removeCitySuffix(app, "沙市"));
        assertEquals("Paris", AddressUtils.removeCitySuffix(app, "Paris"));
        assertEquals("", AddressUtils.removeCitySuffix(null, null));

        // Two null cities count as the same; names are compared ignoring case, but different ids
        // differ.
        assertTrue(AddressUtils.isSameCity(null, null));
        assertFalse(AddressUtils.isSameCity(city(1, "a", null), null));
        assertTrue(AddressUtils.isSameCity(city(1, "Beijing", null), city(1, "BEIJING", null)));
        assertFalse(AddressUtils.isSameCity(city(1, "Beijing", null), city(2, "Beijing", null)));

        RpcCity beijing = city(1, "北京市", "B");
        beijing.lat = 39.9f;
        // Conversion strips the suffix and copies the latitude, and a null city gives null.
        RpcPoiBaseInfo info = AddressUtils.cityToPoiBaseInfo(beijing, app);
        assertEquals("北京", info.city_name);
        assertEquals(39.9f, (float) info.lat, 0);
        assertNull(AddressUtils.cityToPoiBaseInfo(null, app));
        info.lat = 39.123456789;
        // Converting back narrows the latitude to float and does not carry the group. A blank name
        // is kept, but a city_id of 0 gives null.
        RpcCity back = AddressUtils.poiBaseInfoToCity(info);
        assertEquals(39.123456789f, back.lat, 0);
        assertNull(back.group);
        info.city_name = " ";
        assertEquals(" ", AddressUtils.poiBaseInfoToCity(info).name);
        info.city_id = 0;
        assertNull(AddressUtils.poiBaseInfoToCity(info));

        // An empty group string counts as ungrouped, and a null list has none.
        assertTrue(AddressUtils.hasUngroupedCity(new ArrayList<>(Arrays.asList(city(1, "a", "A"), city(2, "b", "")))));
        assertFalse(AddressUtils.hasUngroupedCity(new ArrayList<>(Arrays.asList(city(1, "a", "A")))));
        assertFalse(AddressUtils.hasUngroupedCity(null));
    }

    private static PoiSelectPointPair pair(int type, RpcPoi poi) {
        PoiSelectPointPair pair = new PoiSelectPointPair();
        pair.addressType = type;
        pair.rpcPoi = poi;
        return pair;
    }

    @Test
    public void pairsPagesAndWayPoints() {
        PoiSelectPointPair origin = pair(1, new RpcPoi());
        ArrayList<PoiSelectPointPair> pairs = new ArrayList<>(Arrays.asList(null, pair(1, null), origin, pair(2, null)));
        // Null entries and type-1 pairs without a POI are skipped, and a destination needs a
        // type-2 pair that has a POI.
        assertSame(origin, AddressUtils.findOriginPair(pairs));
        assertFalse(AddressUtils.hasDestinationPair(pairs));
        pairs.add(pair(2, new RpcPoi()));
        assertTrue(AddressUtils.hasDestinationPair(pairs));

        PoiSelectParam param = new PoiSelectParam();
        param.confirmEntrancePage = "own";
        // confirmEntrancePage is returned as set until the page type is 4 or 1; then the type
        // decides the page instead.
        assertEquals("own", AddressUtils.getConfirmEntrancePage(param));
        param.entranceDepartureConfirmPageType = 4;
        assertEquals("airportpage", AddressUtils.getConfirmEntrancePage(param));
        param.entranceDepartureConfirmPageType = 1;
        assertEquals(EntrancePageConstants.startDestinationPage, AddressUtils.getConfirmEntrancePage(param));

        WayPointDataPair way = new WayPointDataPair();
        assertEquals("", AddressUtils.wayPointsToString(null));
        // A null list gives "". Null entries are skipped, and each other entry is printed between
        // two runs of eight dashes.
        assertEquals("--------" + way + "--------", AddressUtils.wayPointsToString(new ArrayList<>(Arrays.asList(null, way))));
    }

    @Test
    public void mapTogglesAreReadOnEveryCall() throws Exception {
        // With no toggles the defaults are level 17, a fail count of 3 and both switches off.
        ApolloData.set("{}");
        assertEquals(17f, MapApolloConfig.getBestViewMapLevel(), 0);
        assertEquals(3, MapApolloConfig.getSugFailCount());
        assertFalse(MapApolloConfig.isNativeMapEndDragEnabled());
        assertFalse(MapApolloConfig.warmUpGrayMapRecSugCache());
        // The JSON uses single quotes. Toggles left out keep their defaults, such as the
        // saved-city count of 3, and is_new 2 leaves the new drop-off confirm off.
        ApolloData.set("{'map_confirmstart_bestview_maplevel_android':{'allow':true,'params':{'normal_maplevel':16}},"
                + "'gray_map_use_recsug_cache':{'allow':true,'params':{'sugfailcount':5}},'native_map_end_drag_map':{'allow':true},"
                + "'gray_map_logo_view':{'allow':true},'wyc_old_and_new_dropoff_confirm_NA_switch':{'allow':true,'params':{'is_new':2}}}");
        assertEquals(16f, MapApolloConfig.getBestViewMapLevel(), 0);
        assertEquals(5, MapApolloConfig.getSugFailCount());
        assertEquals(3, MapApolloConfig.getCitySavedCount());
        assertTrue(MapApolloConfig.isNativeMapEndDragEnabled());
        assertTrue(MapApolloConfig.isGrayMapLogoViewEnabled());
        assertFalse(MapApolloConfig.isAssistantRecShowEnabled());
        assertFalse(MapApolloConfig.isNewDropoffConfirmEnabled());
        // Only is_new 1 turns it on, and the change shows without any reload because values are
        // read on every call.
        ApolloData.set("{'wyc_old_and_new_dropoff_confirm_NA_switch':{'allow':true,'params':{'is_new':1}}}");
        assertTrue(MapApolloConfig.isNewDropoffConfirmEnabled());
    }

    @Test
    public void statusBars() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View decor = activity.getWindow().getDecorView();
        // A translucent bar is transparent, has the system-bar-background flag set and defaults to
        // light icons.
        StatusBarUtils.setTranslucentStatusBar(activity);
        assertEquals(Color.TRANSPARENT, activity.getWindow().getStatusBarColor());
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) != 0);
        assertTrue((decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);
        // Passing true clears the light-icon flag and lays the content out full screen.
        StatusBarUtils.setTranslucentStatusBar(activity, true);
        assertEquals(0, decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        assertTrue((decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) != 0);
        StatusBarUtils.setWhiteStatusBar(activity);
        assertEquals(Color.WHITE, activity.getWindow().getStatusBarColor());
        // A null activity must not throw.
        StatusBarUtils.setTranslucentStatusBar(null);

        // statusBarHeight is a static cache: 0 makes the next call measure the height, and any
        // other value is returned as is.
        StatusBarUtils.statusBarHeight = 0;
        int height = StatusBarUtils.getStatusBarHeight(app);
        assertTrue(height > 0);
        StatusBarUtils.statusBarHeight = 7;
        assertEquals(7, StatusBarUtils.getStatusBarHeight(app));
    }
}
