/*
 * Tests GodApi's static state. The init overloads set appKey and an optional AppInfo, which
 * getAppName needs. start reports through its callback but skips the callback for a null context
 * or null params. Builder params are checked, and dispatchResult forwards only non-empty results
 * to the listener. Because the state is static, each test sets the fields it checks rather than
 * relying on test order.
 */
package com.didi.safety.god.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.didi.safety.god.AppInfo;
import com.didi.safety.god.ResultListener;
import com.didi.safety.shannon.api.callback.ShannonResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GodApiTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * AppInfo with zero coordinates and a fixed app name that getAppName should return.
     */
    private final AppInfo appInfo = new AppInfo() {
        @Override
        public double getLatitude() {
            return 0;
        }

        @Override
        public double getLongitude() {
            return 0;
        }

        @Override
        public String getAppName() {
            return "driver";
        }
    };

    @Test
    public void initOverloadsAndStartsGetNotVerified() {
        GodApi.init(context, "k1");
        assertEquals("k1", GodApi.appKey);
        // The four-argument init stores appInfo, so getAppName returns its name. Passing a null
        // AppInfo afterwards clears it.
        GodApi.init(context, appInfo, "k2", GodApi.MODE_LIGHT);
        assertEquals("k2", GodApi.appKey);
        assertEquals("driver", GodApi.getAppName());
        GodApi.init(context, (AppInfo) null);
        assertFalse(GodApi.hasAppInfo());

        List<ShannonResult> results = new ArrayList<>();
        // Both starts call back before returning, one without a context, which lets the list be
        // checked right away. The second reports CODE_NOT_VERIFIED.
        GodApi.start(new GodApi.Builder().setToken("t").build(), results::add);
        GodApi.start(context, new GodApi.Builder().setKeeperId("kp").build(), results::add);
        assertEquals(2, results.size());
        assertEquals(ShannonResult.CODE_NOT_VERIFIED, results.get(1).getCode());

        // A null context or null params gives no callback, so the count stays at 2.
        GodApi.start(null, new GodApi.Builder().build(), results::add);
        GodApi.start(context, null, results::add);
        assertEquals(2, results.size());
    }

    @Test(expected = IllegalStateException.class)
    public void appNameNeedsAppInfo() {
        GodApi.init(context, (AppInfo) null);
        GodApi.getAppName();
    }

    @Test
    public void builderPairsStyleWithCameraPermissionInstructions() {
        // Each builder sets only one of the pair; the other keeps its default, null for the
        // instructions and 0 for the style.
        GodApi.Params params = new GodApi.Builder().setStyle(3).build();
        assertEquals(3, params.getStyle());
        assertNull(params.getCameraPermissionInstructions());
        params = new GodApi.Builder().setCameraPermissionInstructions("tip").build();
        assertEquals("tip", params.getCameraPermissionInstructions());
        assertEquals(0, params.getStyle());
    }

    @Test
    public void dispatchDropsWithoutListenerOrResult() {
        // Dispatching with no listener set does nothing and does not throw.
        GodApi.setListener(null);
        GodApi.dispatchResult("dropped");
        List<String> got = new ArrayList<>();
        GodApi.setListener(new ResultListener() {
            @Override
            public void onResult(String result) {
                got.add(result);
            }

            @Override
            public void onResult(JSONObject result) {
            }
        });
        // Empty and null results are dropped, so only "ok" arrives.
        GodApi.dispatchResult("");
        GodApi.dispatchResult(null);
        GodApi.dispatchResult("ok");
        assertEquals(List.of("ok"), got);
    }
}
