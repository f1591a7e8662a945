/*
 * Singleton that routes incoming frames to listeners by a long key derived from the message type.
 * getClient builds the one instance lazily, and its constructor registers each loaded listener
 * that also implements PushKey under that listener's own key. onReceive turns the frame's type
 * into a key through PushKey.Creator and calls every entry with that key in registration order, on
 * the caller's thread. The connection flag and the connection-response listener are kept apart
 * from this routing.
 */
package com.didi.sdk.push;

import com.didi.sdk.tpush.IConnectionRspListener;

import java.util.List;
import java.util.ServiceLoader;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 推送客户端：持有连接参数，把收到的每一帧交给键相同的监听者。
 * 用 @ServiceProvider(PushReceiveListener.class) 标记并登记在 META-INF/services 中的监听者
 * 在客户端创建时加载。与推送网关之间的长连接不在本工程内，收到的帧经 onReceive 进入，
 * 连接的应答码经 onConnectionRsp 进入。
 */
public class PushClient {
    /**
     * Volatile so that the double-checked locking in getClient publishes a fully built instance to
     * other threads.
     */
    private static volatile PushClient client;

    public final Option option = new Option();
    /**
     * CopyOnWriteArrayList lets onReceive iterate while another thread registers. Duplicates are
     * allowed, so a listener registered twice receives each frame twice.
     */
    private final List<Entry> entries = new CopyOnWriteArrayList<>();
    private volatile boolean connected;
    private volatile IConnectionRspListener connectionRspListener;

    public static class Option {
        /**
         * 连接推送网关用的 token
         */
        public volatile String token = "";
    }

    private static class Entry {
        final long key;
        final PushReceiveListener<ByteArrayPushResponse> listener;

        Entry(long key, PushReceiveListener<ByteArrayPushResponse> listener) {
            this.key = key;
            this.listener = listener;
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private PushClient() {
        // Listeners that do not implement PushKey are skipped, because they have no key to be
        // routed by.
        for (PushReceiveListener listener : ServiceLoader.load(PushReceiveListener.class)) {
            if (listener instanceof PushKey) {
                registerListener((PushKey) listener, listener);
            }
        }
    }

    public static PushClient getClient() {
        if (client == null) {
            synchronized (PushClient.class) {
                // The second check inside the lock keeps two threads that both saw null from
                // creating two clients.
                if (client == null) {
                    client = new PushClient();
                }
            }
        }
        return client;
    }

    public void registerListener(PushKey key, PushReceiveListener<ByteArrayPushResponse> listener) {
        // The key is computed once, here, so a PushKey whose generateKey later returns something
        // else keeps being routed by the old value.
        entries.add(new Entry(key.generateKey(), listener));
    }

    /**
     * 收到推送网关的一帧。
     */
    public void onReceive(int msgType, byte[] data) {
        // Example: msgType 260 gives key 260, which matches only entries registered with key 260.
        // A frame that matches no entry is dropped without notice.
        long key = PushKey.Creator.createPushMsgKey(msgType).generateKey();
        ByteArrayPushResponse response = new ByteArrayPushResponse(msgType, data);
        for (Entry entry : entries) {
            if (entry.key == key) {
                // Every matching listener gets the same response object and so the same byte
                // array; a change one listener makes to the bytes is seen by the ones after it.
                entry.listener.onReceive(response);
            }
        }
    }

    public void setConnectionRspListener(IConnectionRspListener listener) {
        connectionRspListener = listener;
    }

    /**
     * 推送网关报来的连接应答码，交给 setConnectionRspListener 设置的监听者。
     */
    public void onConnectionRsp(int retCode) {
        // Read once into a local so that a concurrent setConnectionRspListener(null) cannot slip
        // in between the null check and the call.
        IConnectionRspListener listener = connectionRspListener;
        if (listener != null) {
            listener.onPushConnRspCode(retCode);
        }
    }

    public void connect() {
        connected = true;
    }

    public void disconnect() {
        connected = false;
    }

    public boolean isConnected() {
        return connected;
    }
}
