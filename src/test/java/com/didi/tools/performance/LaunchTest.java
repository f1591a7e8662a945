/*
 * Covers two launch-timing paths. LaunchReporter collects basics, named stage durations and custom
 * values across calls and sends one event only on submit. SchemeHandler stores a job id, the app
 * version and an upload switch from a scheme request in SchemePreferences. LaunchUploader posts a
 * result only while that switch is on, and the test catches the post by pointing the HTTP proxy
 * system properties at a MockWebServer.
 */
package com.didi.tools.performance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.didi.drouter.router.Request;
import com.didi.drouter.router.Result;
import com.didi.tools.performance.scheme.LaunchUploader;
import com.didi.tools.performance.scheme.SchemeHandler;
import com.didi.tools.performance.scheme.model.StartUploadModel;
import com.didi.tools.performance.scheme.util.SchemePreferences;
import com.didichuxing.omega.sdk.OmegaLog;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void reporterSendsOneLaunchEventOnSubmit() throws Exception {
        // Nothing is sent while recording; submit emits one event whose total is the sum of the
        // stage durations, 120 + 300 = 420.
        LaunchReporter.record(Collections.singletonMap(PerformanceConstants.LAUNCH_MODE, 1));
        LaunchReporter.record("splash", 120);
        LaunchReporter.record("home", 300);
        assertTrue(OmegaLog.events(PerformanceConstants.TECH_DAGGER_LAUNCH).isEmpty());
        LaunchReporter.submit(Collections.singletonMap("page", "home"));
        List<JSONObject> events = OmegaLog.events(PerformanceConstants.TECH_DAGGER_LAUNCH);
        assertEquals(1, events.size());
        JSONObject event = events.get(0);
        assertEquals(420, event.getLong(PerformanceConstants.STAGES_TOTAL_DURATION));
        assertEquals(300, event.getJSONObject(PerformanceConstants.STAGES).getLong("home"));
        assertEquals(1, event.getJSONObject(PerformanceConstants.BASICS).getInt(PerformanceConstants.LAUNCH_MODE));
        assertEquals("home", event.getJSONObject(PerformanceConstants.CUSTOMS).getString("page"));
    }

    /**
     * Builds a scheme request with a fixed job id and the given upload flag, "0" or "1" in these
     * tests.
     */
    private static Request scheme(String flag) {
        Map<String, String> extras = new HashMap<>();
        extras.put("job_id", "j7");
        extras.put("flag", flag);
        return new Request(extras);
    }

    @Test
    public void schemeStoresTheJobAndUploadsOnlyWhenFlagged() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LaunchUploader uploader = LaunchUploader.getInstance();
        uploader.setContext(app);
        SchemePreferences prefs = SchemePreferences.getInstance(app);
        new SchemeHandler().handle(scheme("0"), new Result());
        // Reading with a default of true shows the flag was written as false, not left unset.
        assertFalse(prefs.getBoolean(SchemePreferences.KEY_ENABLE_UPLOAD, true));

        MockWebServer proxy = new MockWebServer();
        proxy.enqueue(new MockResponse());
        // Routing plain HTTP through this proxy lets the test catch the upload without a real
        // server; the finally block clears both properties so later code connects directly again.
        System.setProperty("http.proxyHost", proxy.getHostName());
        System.setProperty("http.proxyPort", String.valueOf(proxy.getPort()));
        try {
            StartUploadModel model = new StartUploadModel();
            model.totalCost = 900;
            uploader.start(model);
            // With upload disabled, no request arrives within 300 ms.
            assertNull(proxy.takeRequest(300, TimeUnit.MILLISECONDS));

            new SchemeHandler().handle(scheme("1"), new Result());
            assertTrue(prefs.getBoolean(SchemePreferences.KEY_ENABLE_UPLOAD, false));
            assertEquals("j7", prefs.getString(SchemePreferences.KEY_JOB_ID, null));
            assertEquals(app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName,
                    prefs.getString(SchemePreferences.KEY_APP_VERSION, null));
            // The same model again, now with upload on: the request goes through the proxy, so its
            // request line holds the absolute target, and the body carries the stored job id and
            // the model's cost of 900.
            uploader.start(model);
            RecordedRequest upload = proxy.takeRequest(5, TimeUnit.SECONDS);
            assertEquals("http://upload.example/ct/launch_time/update_result", upload.getRequestLine().split(" ")[1]);
            JSONObject body = new JSONObject(upload.getBody().readUtf8());
            assertEquals("j7", body.getString("job_id"));
            assertEquals(900, body.getJSONObject("data").getLong(PerformanceConstants.TOTAL_COST));
            assertTrue(body.getString("version").endsWith(")"));
        } finally {
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
            proxy.shutdown();
        }
    }
}
