/*
 * Feeds raw frames to PushClient and checks that an app-push frame carrying a push id leads to
 * exactly one upload to the message monitor endpoint. The upload carries that id, a fixed state
 * and the client token. The server URL comes from driver.api.host, set inside the test and cleared
 * afterwards.
 */
package com.didi.sdk.foundation.push.didi.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.didi.sdk.protobuf.MsgType;
import com.didi.sdk.protobuf.PushMsg;
import com.didi.sdk.push.PushClient;
import com.didi.sdk.push.PushKey;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MsgGateUploadTest {

    private final MockWebServer server = new MockWebServer();

    @After
    public void stop() throws Exception {
        System.clearProperty("driver.api.host");
        server.shutdown();
    }

    /**
     * Serializes a PushMsg with only p_id set. A null pid leaves the field unset.
     */
    private static byte[] pushMsg(Long pid) {
        PushMsg.Builder builder = new PushMsg.Builder();
        builder.p_id = pid;
        return builder.build().toByteArray();
    }

    @Test
    public void appPushFrameUploadsItsPushId() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"errno\":0}"));
        System.setProperty("driver.api.host", server.url("/").toString());
        PushClient client = PushClient.getClient();
        client.option.token = "tk";
        int appPush = MsgType.kMsgTypeAppPushMessageReq.getValue();

        // Three frames that must not upload: a different message type, bytes that do not parse as
        // a PushMsg, and a message with no push id.
        client.onReceive(appPush + 1, pushMsg(5L));
        client.onReceive(appPush, new byte[]{(byte) 0xff, 1});
        client.onReceive(appPush, pushMsg(null));
        client.onReceive(appPush, pushMsg(77L));

        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/server/msgmonitor/update?p_id=77&state=3&token=tk", request.getPath());
        // A short wait for a second request proves that only the last frame uploaded.
        assertNull(server.takeRequest(200, TimeUnit.MILLISECONDS));
        // MsgGateUpload registers under the same key that PushKey builds for the app-push message
        // type.
        assertEquals(PushKey.Creator.createPushMsgKey(appPush).generateKey(), new MsgGateUpload().generateKey());
    }
}
