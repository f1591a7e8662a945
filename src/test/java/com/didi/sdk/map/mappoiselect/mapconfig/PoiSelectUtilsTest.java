/*
 * Exercises the map point-selection helpers under Robolectric: map levels and drag rates read from
 * remote toggles, coordinate comparison and distance, duplicate-location lookups over point lists,
 * city matching, and device-backed helpers for Wi-Fi, permissions, bitmaps and operation types.
 * Toggles are injected through ApolloData before each read and cleared after every test. City and
 * drag state live in the shared PoiSelectConfig and CityStore singletons, so each test sets those
 * values itself before asserting.
 */
package com.didi.sdk.map.mappoiselect.mapconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.widget.TextView;

import com.didi.common.map.model.LatLng;
import com.didi.sdk.map.city.CityStore;
import com.didi.sdk.map.mappoiselect.PoiSelectConfig;
import com.didi.sdk.map.mappoiselect.model.LocationPoint;
import com.didi.sdk.map.mappoiselect.poi.model.PoiItem;
import com.didichuxing.apollo.sdk.ApolloData;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.RpcPoiBaseInfo;

import java.util.Arrays;
import java.util.Collections;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PoiSelectUtilsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs after every test so toggles written by ApolloData.set do not leak into the next test's
     * level and rate lookups.
     */
    @After
    public void resetToggles() {
        ApolloData.reset();
    }

    /**
     * Builds a point with only base_info filled in; everything else stays at its default, and the
     * location and name checks below need nothing more.
     */
    private static RpcPoi poi(double lat, double lng, String name) {
        RpcPoi poi = new RpcPoi();
        poi.base_info = new RpcPoiBaseInfo();
        poi.base_info.lat = lat;
        poi.base_info.lng = lng;
        poi.base_info.displayname = name;
        return poi;
    }

    @Test
    public void levelsRatesAndFlags() throws Exception {
        // Even with allow set to false, the assertions expect the remove-fence flag to be read
        // from params as true, while the other values fall back to their defaults of 14 and 0.05.
        ApolloData.set("{'map_bug_fix_reset_control':{'allow':false,'params':{'remove_fence_before_request':1}}}");
        assertEquals(14f, MapLevelConfig.getMinMapLevel(), 0);
        assertEquals(0.05f, MapLevelConfig.getAdsorbRateByDragTimes(0), 0);
        assertTrue(MapLevelConfig.isRemoveFenceBeforeRequest());
        assertFalse(MapLevelConfig.isRemoveRegoReplace());
        assertEquals(14f, MapLevelConfig.getMapLevelByScene("homepage", false), 0);

        // Replaces the first toggle set wholesale, because ApolloData.set points the reader at a
        // new file; the drag toggle supplies one rate for the first drag and another for later
        // ones.
        ApolloData.set("{'drag_map_5-1-0':{'allow':true,'params':{'max_range':'0.3','min_range':'0.02'}},"
                + "'map_homepage_bestview_maplevel_android':{'allow':true,'params':{'min_maplevel':13,"
                + "'min_maplevel_widget':15,'normal_maplevel':18.5,'normal_maplevel_widget':19}},"
                + "'map_confirmstart_bestview_maplevel_android':{'allow':true,'params':{'normal_maplevel':16}},"
                + "'map_disable_fix_startbiz_move_map_to_rgeo':{'allow':true}}");
        // Traced through the drag toggle: 0 drags gives max_range 0.3 and 5 drags gives min_range
        // 0.02, while 1 drag and a negative count both fall back to 0.05.
        assertEquals(0.3f, MapLevelConfig.getAdsorbRateByDragTimes(0), 0);
        assertEquals(0.05f, MapLevelConfig.getAdsorbRateByDragTimes(1), 0);
        assertEquals(0.02f, MapLevelConfig.getAdsorbRateByDragTimes(5), 0);
        assertEquals(0.05f, MapLevelConfig.getAdsorbRateByDragTimes(-1), 0);
        // getAdsorbRate reads the drag count from the shared PoiSelectConfig, so setting it to 0
        // here is what makes it return the 0.3 first-drag rate.
        PoiSelectConfig.getInstance().setMapDragTimes(0);
        assertEquals(0.3f, PoiSelectUtils.getAdsorbRate(), 0);
        // With the widget flag set, the homepage level comes from min_maplevel_widget (15); the
        // confirm-start toggle has no min level, so pickupconfirm keeps the default 14.
        assertEquals(15f, MapLevelConfig.getMapLevelByScene("homepage", true), 0);
        assertEquals(14f, MapLevelConfig.getMapLevelByScene("pickupconfirm", false), 0);
        assertEquals(16f, MapLevelConfig.getNormalMapLevel(), 0);
        // The second argument picks between the two homepage normal levels: false yields 19 and
        // true yields 18.5.
        assertEquals(19f, MapLevelConfig.getNormalMapLevelByScene(true, false), 0);
        assertEquals(18.5f, MapLevelConfig.getNormalMapLevelByScene(true, true), 0);
        assertTrue(MapLevelConfig.isDisableFixStartMoveMap());
        assertEquals(95, ZoomLevels.getZoomForType(ZoomLevels.TYPE_5));
    }

    @Test
    public void geoDistance() {
        // Points 0.000009 degrees apart count as the same location and points 0.00002 apart do
        // not, so the tolerance lies between those values; the exact check rejects even a 0.00001
        // difference.
        assertTrue(GeoDistance.isSameLatLng(new LatLng(1, 1), new LatLng(1.000009, 1)));
        assertFalse(GeoDistance.isSameLatLng(new LatLng(1, 1), new LatLng(1.00002, 1)));
        assertFalse(GeoDistance.isExactSameLatLng(new LatLng(1, 1), new LatLng(1.00001, 1)));
        // A null point never matches, and the check must not throw.
        assertFalse(GeoDistance.isSameLatLng(null, new LatLng(1, 1)));
        assertEquals(0, GeoDistance.calculateDistance(120.1, 30, 120.1, 30), 0);
        // One degree of arc from the origin must come out near 111190 metres, within 5; equal
        // points give exactly 0.
        assertEquals(111190, GeoDistance.calculateDistance(0, 0, 1, 0), 5);
    }

    @Test
    public void locationNameAndCityRules() {
        RpcPoi a = poi(1, 2, "Gate");
        // A point with no base_info and one at other coordinates are passed over without throwing;
        // only the third entry, at 1,2, matches, and its null name does not matter for a
        // location-only check.
        assertTrue(PoiSelectUtils.containsSameLocation(Arrays.asList(new RpcPoi(), poi(0, 0, null), poi(1, 2, null)), a));
        assertFalse(PoiSelectUtils.containsSameLocation(Collections.emptyList(), a));
        // Name matching needs both coordinates and displayname to agree, and two empty names never
        // count as a match.
        assertFalse(PoiSelectUtils.containsSameLocationAndName(Collections.singletonList(poi(1, 2, "Other")), a));
        assertTrue(PoiSelectUtils.containsSameLocationAndName(Collections.singletonList(poi(1, 2, "Gate")), a));
        assertFalse(PoiSelectUtils.containsSameLocationAndName(Collections.singletonList(poi(1, 2, "")), poi(1, 2, "")));
        // Null list entries and items that wrap a null point are skipped rather than dereferenced.
        assertTrue(PoiSelectUtils.containsSameLocationInItems(Arrays.asList(null, new PoiItem(null), new PoiItem(poi(1, 2, null))), a));

        LocationPoint point = new LocationPoint();
        point.latitude = 3;
        point.altitude = 50;
        // toLatLng carries altitude across, and a null point gives null rather than an exception.
        assertEquals(50, PoiSelectUtils.toLatLng(point).altitude, 0);
        assertNull(PoiSelectUtils.toLatLng(null));
        assertEquals("1", PoiSelectUtils.getAppType(app));
        // A null context yields an empty app type instead of throwing.
        assertEquals("", PoiSelectUtils.getAppType(null));

        // isSameAsLocalCity compares PoiSelectConfig's city id with CityStore's local id, so both
        // singletons are set before each check.
        CityStore.getInstance().setLocalCityId("1");
        PoiSelectConfig.getInstance().setCityId("1");
        assertTrue(PoiSelectUtils.isSameAsLocalCity());
        PoiSelectConfig.getInstance().setCityId("2");
        assertFalse(PoiSelectUtils.isSameAsLocalCity());
        assertEquals(app.getResources().getDisplayMetrics().density, PoiSelectUtils.getDensity(app), 0);
    }

    @Test
    public void wifiPermissionDisplayAndOps() throws Exception {
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifi).setScanResults(Collections.emptyList());
        // With no scan results there is nothing to match, so the helper returns an empty string
        // instead of JSON.
        assertEquals("", PoiSelectUtils.getConnectedWifiJson());
        ScanResult other = new ScanResult();
        other.BSSID = "aa:aa";
        ScanResult connected = new ScanResult();
        connected.BSSID = "bb:bb";
        connected.SSID = "home";
        connected.level = -40;
        // The connected network is found by matching the connection's BSSID against the scan list;
        // only the second result matches, and its SSID and level fill the JSON.
        shadowOf(wifi).setScanResults(Arrays.asList(other, connected));
        shadowOf(wifi).setConnectionInfo(android.net.wifi.WifiInfo.class.cast(
                org.robolectric.shadows.ShadowWifiInfo.newInstance()));
        shadowOf(wifi.getConnectionInfo()).setBSSID("bb:bb");
        JSONObject json = new JSONObject(PoiSelectUtils.getConnectedWifiJson());
        assertEquals("bb:bb", json.getString("bssid"));
        assertEquals("home", json.getString("ssid"));
        assertEquals(-40, json.getInt("level"));
        assertTrue(json.has("time_diff"));

        TextView view = new TextView(app);
        view.setText("pin");
        // A view that was never attached but has text still gives a bitmap of positive width; null
        // gives null.
        assertTrue(PoiSelectUtils.viewToBitmap(view).getWidth() > 0);
        assertNull(PoiSelectUtils.viewToBitmap(null));

        // Robolectric starts with no permissions granted, so the check stays false until the grant
        // below.
        assertFalse(PoiSelectUtils.hasCoarseLocationPermission(app));
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        assertTrue(PoiSelectUtils.hasCoarseLocationPermission(app));
        // With the permission granted, display is allowed only when the second argument is true
        // and the third false, among the three combinations tried.
        assertTrue(PoiSelectUtils.isAllowDepartureDisplay(app, true, false));
        assertFalse(PoiSelectUtils.isAllowDepartureDisplay(app, true, true));
        assertFalse(PoiSelectUtils.isAllowDepartureDisplay(app, false, false));

        // Three source types are rewritten to fixed names; any other type returns the first
        // argument unchanged.
        assertEquals("rec_poi", PoiSelectUtils.normalizeOpType("x", "sug_poi"));
        assertEquals("drag_map", PoiSelectUtils.normalizeOpType("x", "tab_to_firstpage"));
        assertEquals("follow_location", PoiSelectUtils.normalizeOpType("x", "back_to_loc"));
        assertEquals("x", PoiSelectUtils.normalizeOpType("x", "other"));
        // With the default type, an update is needed only when the second argument is null;
        // back_to_loc needs one even when it is set, and rec_poi needs none even when it is null.
        assertTrue(PoiSelectUtils.shouldUpdateRgeoPoi("default", null, null));
        assertFalse(PoiSelectUtils.shouldUpdateRgeoPoi("default", new RpcPoi(), null));
        assertTrue(PoiSelectUtils.shouldUpdateRgeoPoi("back_to_loc", new RpcPoi(), null));
        assertFalse(PoiSelectUtils.shouldUpdateRgeoPoi("rec_poi", null, null));
    }
}
