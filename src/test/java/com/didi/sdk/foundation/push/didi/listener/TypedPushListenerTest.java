/*
 * Checks the typed push listeners built on AbsNormalDiPushListener. Each subclass declares the
 * app-push message type, the payload type it filters on and the Wire class its payload decodes
 * into. The second test registers a listener with PushClient and feeds it two frames. Only the
 * frame with the matching payload type reaches onReceived, decoded, and only after the main looper
 * runs.
 */
package com.didi.sdk.foundation.push.didi.listener;

import static org.junit.Assert.assertEquals;

import com.didi.sdk.foundation.protobuf.DriverNewOrderComingReq;
import com.didi.sdk.foundation.protobuf.DriverOrderCancelledReq;
import com.didi.sdk.foundation.protobuf.MsgType;
import com.didi.sdk.foundation.protobuf.OspreyOrderStriveFailReq;
import com.didi.sdk.foundation.protobuf.OspreyOrderStriveSuccReq;
import com.didi.sdk.foundation.protobuf.OspreyOrderStrivedReq;
import com.didi.sdk.foundation.protobuf.PushMessageType;
import com.didi.sdk.foundation.push.didi.listener.base.AbsNormalDiPushListener;
import com.didi.sdk.protobuf.PushMsg;
import com.didi.sdk.push.PushClient;
import com.squareup.wire.Wire;

import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TypedPushListenerTest {

    /**
     * oids handed to the listener, appended on the main looper.
     */
    private final List<String> received = new ArrayList<>();

    /**
     * Every listener shares the same outer message type and differs only in the payload type and
     * class it declares.
     */
    private static void assertRoute(AbsNormalDiPushListener<?> listener, PushMessageType payloadType, Class<?> payloadClass) {
        assertEquals(MsgType.kMsgTypeAppPushMessageReq, listener.getMsgTypeEnum());
        assertEquals(payloadType, listener.getPayloadTypeEnum());
        assertEquals(payloadClass, listener.getPayloadMsgTypeClazz());
    }

    @Test
    public void eachListenerRoutesItsPayload() {
        // The bodies are empty because only the declared routing is checked and nothing is sent.
        assertRoute(new BroadOrderDiPushListener() {
            @Override
            public void onReceived(Wire wire, DriverNewOrderComingReq msg) {
            }
        }, PushMessageType.kPushMessageTypeDriverNewOrderComingReq, DriverNewOrderComingReq.class);
        assertRoute(new OrderCancelledDiPushListener() {
            @Override
            public void onReceived(Wire wire, DriverOrderCancelledReq msg) {
            }
        }, PushMessageType.kPushMessageTypeDriverOrderCancelledReq, DriverOrderCancelledReq.class);
        assertRoute(new OrderStriveFailDiPushListener() {
            @Override
            public void onReceived(Wire wire, OspreyOrderStriveFailReq msg) {
            }
        }, PushMessageType.kPushMessageTypeOspreyOrderStriveFailReq, OspreyOrderStriveFailReq.class);
        assertRoute(new OrderStrivenDiPushListener() {
            @Override
            public void onReceived(Wire wire, OspreyOrderStrivedReq msg) {
            }
        }, PushMessageType.kPushMessageTypeOspreyOrderStrivedReq, OspreyOrderStrivedReq.class);
    }

    /**
     * Builds an app-push frame whose payload bytes are always an OspreyOrderStriveSuccReq while
     * the declared type varies. This shows that filtering reads the type field and not the bytes.
     */
    private static byte[] frame(PushMessageType type, String oid) {
        OspreyOrderStriveSuccReq.Builder payload = new OspreyOrderStriveSuccReq.Builder();
        payload.oid = oid;
        PushMsg.Builder msg = new PushMsg.Builder();
        msg.p_id = 1L;
        msg.type = type.getValue();
        msg.payload = ByteString.of(payload.build().toByteArray());
        return msg.build().toByteArray();
    }

    @Test
    public void subclassReceivesItsParsedPayloadOnTheMainThread() {
        OrderStriveSucceedDiPushListener listener = new OrderStriveSucceedDiPushListener() {
            @Override
            public void onReceived(Wire wire, OspreyOrderStriveSuccReq msg) {
                received.add(msg.oid);
            }
        };
        assertRoute(listener, PushMessageType.kPushMessageTypeOspreyOrderStriveSuccReq, OspreyOrderStriveSuccReq.class);
        // The same object fills both parameters of registerListener.
        PushClient.getClient().registerListener(listener, listener);
        int appPush = MsgType.kMsgTypeAppPushMessageReq.getValue();
        // Same payload bytes but the strived type, so a listener filtering on the success type
        // must ignore it.
        PushClient.getClient().onReceive(appPush, frame(PushMessageType.kPushMessageTypeOspreyOrderStrivedReq, "other"));
        PushClient.getClient().onReceive(appPush, frame(PushMessageType.kPushMessageTypeOspreyOrderStriveSuccReq, "o1"));
        // Nothing is delivered synchronously, and onReceived runs only once the main looper is
        // drained.
        assertEquals(0, received.size());
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("o1"), received);
    }
}
