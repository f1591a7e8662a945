/*
 * Tests how NavMapConfig picks a map vendor from three inputs: the requested vendor, the
 * application's package name and the toggles held in ApolloData. It also checks the toggle-backed
 * feature flags. app() makes the Robolectric application report any chosen package, so one process
 * can act as several apps. Toggles are reset after every test so that toggle values do not carry
 * from one test into the next.
 */
package com.didi.common.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;

import com.didi.common.map.MapVendor;
import com.didichuxing.apollo.sdk.ApolloData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NavMapConfigTest {

    /**
     * getApplicationContext returns the wrapper itself, so code that first takes the application
     * context still sees the overridden package name.
     */
    private static Context app(String packageName) {
        return new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public Context getApplicationContext() {
                return this;
            }

            @Override
            public String getPackageName() {
                return packageName;
            }
        };
    }

    /**
     * Clears toggles set by a test so the next test starts from an empty set.
     */
    @After
    public void resetToggles() {
        ApolloData.reset();
    }

    @Test
    public void vendorByPackageAndToggles() throws Exception {
        // With no toggles, the result depends only on the requested vendor and the package.
        ApolloData.set("{}");
        assertEquals(MapVendor.GOOGLE, NavMapConfig.resolveMapVendor(MapVendor.GOOGLE, app("com.sdu.didi.psnger")));
        // The DMAP_ONLY request is never returned as is; it resolves to MapVendor.DIDI.
        assertEquals(MapVendor.DIDI, NavMapConfig.resolveMapVendor(MapVendor.DMAP_ONLY, app("com.sdu.didi.psnger")));
        assertEquals(MapVendor.DIDI, NavMapConfig.resolveMapVendor(MapVendor.GOOGLE, app("com.sdu.didi.gsui")));
        assertEquals(MapVendor.TENCENT, NavMapConfig.resolveMapVendor(MapVendor.TENCENT, app("com.didichuxing.provider")));
        // For these two packages a DIDI request is replaced by GOOGLE, yet a TENCENT request for a
        // similar package on the next lines is kept, so the override depends on the requested
        // vendor as well as the package.
        assertEquals(MapVendor.GOOGLE, NavMapConfig.resolveMapVendor(MapVendor.DIDI, app("com.app99.driver")));
        assertEquals(MapVendor.GOOGLE, NavMapConfig.resolveMapVendor(MapVendor.DIDI, app("com.x.didiglobal.y")));
        assertEquals(MapVendor.TENCENT, NavMapConfig.resolveMapVendor(MapVendor.TENCENT, app("didiglobal.app")));
        // A null request with an unrecognised package, or with a null context, falls back to DIDI.
        assertEquals(MapVendor.DIDI, NavMapConfig.resolveMapVendor(null, app("com.peltelin.driver")));
        assertEquals(MapVendor.DIDI, NavMapConfig.resolveMapVendor(null, null));

        // With both toggles allowed, the same inputs as the earlier gsui and provider cases flip:
        // gsui with a DIDI request now gives TENCENT, and provider with a GOOGLE request now gives
        // DIDI.
        ApolloData.set("{'didimap_android_new_map_type_toggle':{'allow':true},'sofa_driver_didi_map':{'allow':true}}");
        assertEquals(MapVendor.TENCENT, NavMapConfig.resolveMapVendor(MapVendor.DIDI, app("com.sdu.didi.gsui")));
        assertEquals(MapVendor.DIDI, NavMapConfig.resolveMapVendor(MapVendor.GOOGLE, app("com.didichuxing.provider")));
    }

    @Test
    public void featureTogglesAndGoogleTile() throws Exception {
        // The toggle is present but not allowed, so its NAVI_FEATURE param is ignored and the
        // feature config is an empty string. The map-type toggle is absent, so isMapTypeEnabled is
        // false.
        ApolloData.set("{'didimap_android_hwi_navi_feature_toggle':{'allow':false,'params':{'NAVI_FEATURE':'x'}}}");
        assertFalse(NavMapConfig.isMapTypeEnabled());
        assertEquals("", NavMapConfig.getNavFeatureConfig());
        // When its toggle is absent the tile flag is true for the first package only; an unknown
        // package and a null context both give false.
        assertTrue(NavMapConfig.isHawaiiGoogleTileEnabled(app("com.sdu.didi.psnger")));
        assertFalse(NavMapConfig.isHawaiiGoogleTileEnabled(app("com.peltelin.driver")));
        assertFalse(NavMapConfig.isHawaiiGoogleTileEnabled(null));

        // An allowed feature toggle exposes its param value. An explicit disallowed tile toggle
        // turns the flag off even for the package where it was on by default.
        ApolloData.set("{'didimap_android_hwi_navi_feature_toggle':{'allow':true,'params':{'NAVI_FEATURE':'lane'}},"
                + "'didimap_android_map_type_toggle':{'allow':true},'hawaii_show_google_tile_toggle':{'allow':false}}");
        assertTrue(NavMapConfig.isMapTypeEnabled());
        assertEquals("lane", NavMapConfig.getNavFeatureConfig());
        assertFalse(NavMapConfig.isHawaiiGoogleTileEnabled(app("com.sdu.didi.psnger")));
    }
}
