/*
 * Checks the map configuration helpers. MapLevelConfig reads levels, adsorb rates and a fold
 * switch from Apollo toggles with fixed defaults. GeoUtils compares coordinates and POIs and
 * measures distance. ZoomConfig maps level constants to zoom values. Toggles are set as a JSON
 * string through ApolloData and reset after every test so values don't leak into others.
 */
package com.didi.sdk.map.common.base.mapconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.didi.common.map.MapVendor;
import com.didi.common.map.model.LatLng;
import com.didichuxing.apollo.sdk.ApolloData;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.RpcPoiBaseInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MapConfigTest {

    @After
    public void resetToggles() {
        ApolloData.reset();
    }

    @Test
    public void levelsAndRatesFromTogglesOrDefaults() throws Exception {
        // With no toggles, an empty key and NORMAL_MAPLEVEL both give 17, min_maplevel gives 14
        // and the overlay level 15.
        ApolloData.set("{}");
        assertEquals(17f, MapLevelConfig.getBestViewLevel(""), 0);
        assertEquals(17f, MapLevelConfig.getBestViewLevel("NORMAL_MAPLEVEL"), 0);
        assertEquals(14f, MapLevelConfig.getBestViewLevel("min_maplevel"), 0);
        assertEquals(15f, MapLevelConfig.getOverlayLevel(), 0);
        // Default adsorb rates are 0.05 for index 1 of the sync-departure rate and for index 0 of
        // the plain rate, and 0.01 for a negative index.
        assertEquals(0.05f, MapLevelConfig.getSyncDepartureAdsorbRate(1), 0);
        assertEquals(0.05f, MapLevelConfig.getAdsorbRate(0), 0);
        assertEquals(0.01f, MapLevelConfig.getAdsorbRate(-1), 0);

        // The JSON uses single quotes. Toggle params may be numbers or numeric strings, as
        // max_range is '0.2'.
        ApolloData.set("{'map_dropoff_confirm_bestview_maplevel_Android':{'allow':true,'params':{'min_maplevel':12.5}},"
                + "'map_dropoff_confirm_overlay_maplevel_Android':{'allow':true,'params':{'show_poi_maplevel':16}},"
                + "'map_alter_pickup_point_510':{'allow':true,'params':{'max_range':'0.2','middle_range':'0.1'}},"
                + "'roam_mapPickUpTitle_foldStrategy':{'allow':true}}");
        // A toggle value overrides only its own key. normal_maplevel keeps 17 while min_maplevel
        // becomes 12.5.
        assertEquals(12.5f, MapLevelConfig.getBestViewLevel("min_maplevel"), 0);
        assertEquals(17f, MapLevelConfig.getBestViewLevel("normal_maplevel"), 0);
        assertEquals(16f, MapLevelConfig.getOverlayLevel(), 0);
        assertTrue(MapLevelConfig.isRoamFoldStrategyAllowed());
        // Index 0 reads max_range and index 1 reads middle_range. Index 2 gives 0 and a negative
        // index falls back to 0.05.
        assertEquals(0.2f, MapLevelConfig.getSyncDepartureAdsorbRate(0), 0);
        assertEquals(0.1f, MapLevelConfig.getSyncDepartureAdsorbRate(1), 0);
        assertEquals(0f, MapLevelConfig.getSyncDepartureAdsorbRate(2), 0);
        assertEquals(0.05f, MapLevelConfig.getSyncDepartureAdsorbRate(-1), 0);
    }

    private static RpcPoi poi(double lat, double lng) {
        RpcPoi poi = new RpcPoi();
        poi.base_info = new RpcPoiBaseInfo();
        poi.base_info.lat = lat;
        poi.base_info.lng = lng;
        return poi;
    }

    @Test
    public void geoUtils() {
        // GOOGLE maps to wgs84 while null gives gcj02.
        assertEquals("wgs84", GeoUtils.getCoordSystem(MapVendor.GOOGLE));
        assertEquals("gcj02", GeoUtils.getCoordSystem(null));
        LatLng a = new LatLng(39.9, 116.3);
        // The approximate match accepts a latitude difference of 0.000009 but not 0.00002, and two
        // nulls never match.
        assertTrue(GeoUtils.isApproxSameLatLng(a, new LatLng(39.900009, 116.3)));
        assertFalse(GeoUtils.isApproxSameLatLng(a, new LatLng(39.90002, 116.3)));
        assertFalse(GeoUtils.isApproxSameLatLng(null, null));
        // The exact match rejects even the 0.000009 difference that the approximate match
        // accepted.
        assertFalse(GeoUtils.isExactSameLatLng(a, new LatLng(39.900009, 116.3)));
        assertTrue(GeoUtils.isSamePoi(poi(39.9, 116.3), poi(39.9, 116.3)));
        // POIs at 0,0 never count as the same, even though they are equal.
        assertFalse(GeoUtils.isSamePoi(poi(0, 0), poi(0, 0)));
        assertFalse(GeoUtils.isSamePoi(poi(39.9, 116.3), null));
        assertEquals(0, GeoUtils.calculateDistance(116.3, 30, 116.3, 30), 0);
        // One degree along the equator comes out near 111190 m, within a 5 m tolerance. Equal
        // points give exactly 0.
        assertEquals(111190, GeoUtils.calculateDistance(0, 0, 1, 0), 5);
    }

    @Test
    public void zoomTable() {
        assertEquals(85, ZoomConfig.getZoomByLevel(ZoomConfig.LEVEL_1));
        assertEquals(95, ZoomConfig.getZoomByLevel(ZoomConfig.LEVEL_5));
        // An unknown level gives 0.
        assertEquals(0, ZoomConfig.getZoomByLevel(99));
    }
}
