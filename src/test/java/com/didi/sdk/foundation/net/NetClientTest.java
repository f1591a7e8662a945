/*
 * Tests NetClient end to end against a MockWebServer. A request built with RequestBuilder is sent
 * with a typed NetRequestCallback, and the reply is parsed into the callback's type argument or
 * reported as an error. Results land in the shared got map, keyed so the test can tell which
 * callback ran and in what order. MainLooperAwait does the waiting because OkHttp delivers replies
 * from its own threads.
 */
package com.didi.sdk.foundation.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.didi.sdk.foundation.net.core.NetRequestType;
import com.didi.sdk.foundation.net.request.RequestBuilder;
import com.peltelin.driver.order_serving.serving.model.DBanResponse;

import java.util.HashMap;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NetClientTest {

    private final MockWebServer server = new MockWebServer();
    /**
     * Keyed by callback kind. In the error test the current size is appended to the key, so
     * successive replies get keys such as error0 and error1.
     */
    private final Map<String, Object> got = new HashMap<>();

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    /**
     * The oid value contains a space, so the tests can check it is percent-encoded as %20 in both
     * the GET query and the POST form body.
     */
    private void send(NetRequestType method, NetRequestCallback<?> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("oid", "o 1");
        NetClient.getInstance().send(new RequestBuilder().method(method)
                .url(NetClient.buildUrl(server.url("/").toString())).path("/ban").body(params).build(), callback);
    }

    @Test
    public void repliesParseIntoTheCallbacksType() throws Exception {
        server.enqueue(new MockResponse().setBody(
                "{\"errno\":0,\"data\":{\"status\":2,\"toast_text\":\"banned\",\"has_baned_title\":\"t\"}}"));
        // The anonymous subclass fixes DBanResponse as the type argument, and the reply is parsed
        // into that type.
        send(NetRequestType.GET, new NetRequestCallback<DBanResponse>() {
            @Override
            public void onReceiveResponse(String id, DBanResponse result) {
                got.put("ok", result);
            }

            @Override
            public void onReceiveError(String id, BaseNetResponse response) {
                got.put("error", response);
            }
        });
        MainLooperAwait.until(() -> !got.isEmpty());
        DBanResponse response = (DBanResponse) got.get("ok");
        assertEquals(2, response.getData().getStatus());
        assertEquals("banned", response.getData().getToastText());
        RecordedRequest request = server.takeRequest();
        assertEquals("GET", request.getMethod());
        // For GET the body map becomes the query string after the path.
        assertEquals("/ban?oid=o%201", request.getPath());
    }

    @Test
    public void httpErrorsAndBadJsonGoToOnReceiveError() throws Exception {
        // Two replies queued for two sends: first a 500 with no body, then a 200 whose body is not
        // JSON.
        server.enqueue(new MockResponse().setResponseCode(500));
        server.enqueue(new MockResponse().setBody("not json"));
        NetRequestCallback<BaseNetResponse> callback = new NetRequestCallback<BaseNetResponse>() {
            @Override
            public void onReceiveResponse(String id, BaseNetResponse result) {
                got.put("ok" + got.size(), result);
            }

            @Override
            public void onReceiveError(String id, BaseNetResponse response) {
                got.put("error" + got.size(), response);
            }
        };
        send(NetRequestType.POST, callback);
        // The second send waits for the first reply, so error0 is always the HTTP failure and
        // error1 the parse failure.
        MainLooperAwait.until(() -> got.size() == 1);
        send(NetRequestType.POST, callback);
        MainLooperAwait.until(() -> got.size() == 2);
        // An HTTP failure reports its status code as errno, while unparsable JSON reports -1.
        assertEquals(500, ((BaseNetResponse) got.get("error0")).errno);
        assertEquals(-1, ((BaseNetResponse) got.get("error1")).errno);
        assertNull(got.get("ok0"));
        // takeRequest returns the first recorded request. For POST the params are form-encoded
        // into the body instead of the URL.
        assertEquals("oid=o%201", server.takeRequest().getBody().readUtf8());
    }

    @Test
    public void buildUrlKeepsSchemeOrAddsHttps() {
        assertEquals("http://127.0.0.1:9", NetClient.buildUrl("http://127.0.0.1:9/"));
        // buildUrl drops a trailing slash, and adds https only when the host has no scheme.
        assertEquals("https://api.example", NetClient.buildUrl("api.example"));
    }
}
