/*
 * Tests for EventTracker and NetConfig. Every tracked event carries user params: the login uid and
 * the driver city stored in the "driverInfo" preferences. These overwrite any caller value under
 * the same key and leave the caller's other keys as they are. Bind errors are routed to event ids
 * by error code. The NetConfig builder's defaults and setters are also checked.
 */
package com.didi.payment.sign.tracking;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import com.didi.payment.base.net.NetConfig;
import com.didi.sdk.foundation.passport.sdk.login.LoginSdkFacade;
import com.didi.sdk.foundation.passport.store.DriverInfoStore;
import com.didichuxing.omega.sdk.OmegaLog;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SignTrackingTest {

    @Test
    public void trackEventPutsUserParamsOverTheCallers() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The uid and the city are set before tracking, since the event values are checked against
        // them afterwards.
        LoginSdkFacade.setUid("d42");
        app.getSharedPreferences("driverInfo", Context.MODE_PRIVATE).edit().putString(DriverInfoStore.DRIVER_CITY_ID, "7").commit();
        Map<String, Object> params = new HashMap<>();
        params.put("passenger_id", "caller");
        params.put("channel", 1);
        EventTracker.trackEvent(app, "sign_sw", params);
        EventTracker.trackEvent(app, "sign_ck");
        JSONObject event = OmegaLog.events("sign_sw").get(0);
        // The caller's passenger_id ("caller") is replaced by the uid.
        assertEquals("d42", event.getString("passenger_id"));
        assertEquals(DriverInfoStore.getInstance(app).getString(DriverInfoStore.DRIVER_CITY_ID, ""), event.getString("city_id"));
        // Keys that are not user params, such as channel, pass through unchanged.
        assertEquals(1, event.getInt("channel"));
        // With no caller params the event holds exactly the two user params.
        assertEquals(2, OmegaLog.events("sign_ck").get(0).length());
    }

    @Test
    public void bindErrorsByCode() throws Exception {
        // Codes 133 and 194 both go to one event id and 134 to the other. The three "Omega" log
        // lines match those three events, so code 135 produces no event.
        EventTracker.trackBindError(133, "a");
        EventTracker.trackBindError(194, "b");
        EventTracker.trackBindError(134, "c");
        EventTracker.trackBindError(135, "d");
        assertEquals(2, OmegaLog.events(TrackConstants.EventIds.wechatBindError).size());
        assertEquals("c", OmegaLog.events(TrackConstants.EventIds.alipayBindError).get(0).getString("errMsg"));
        assertEquals(3, ShadowLog.getLogsForTag("Omega").size());
    }

    @Test
    public void netConfigDefaultsAndValues() {
        NetConfig defaults = new NetConfig.Builder().build();
        // All three timeouts default to 10000.
        assertEquals(10000, defaults.connectTimeout);
        assertEquals(10000, defaults.readTimeout);
        assertEquals(10000, defaults.writeTimeout);
        Map<String, String> headers = Collections.singletonMap("k", "v");
        // Setting readTimeout and headers changes only those fields.
        NetConfig config = new NetConfig.Builder().readTimeout(5).headers(headers).build();
        assertEquals(5, config.readTimeout);
        assertEquals(headers, config.headers);
    }
}
