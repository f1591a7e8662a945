/*
 * Checks how connection and register result codes from the push client change the connection
 * state, and when they log the driver out. Logouts are seen as local broadcasts with
 * PushHelper.ACTION_LOGOUT. Each test starts with the token tk, so clearing it can be seen. Codes
 * that only drop the connection keep the login, while the kick-off codes, and a failed register
 * after -21, clear the token and broadcast a logout.
 */
package com.didi.sdk.foundation.push.didi.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.didi.sdk.foundation.push.PushHelper;
import com.didi.sdk.foundation.push.PushManager;
import com.didi.sdk.push.PushClient;
import com.peltelin.driver.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PushConnStateListenerTest {

    /** DriverApplication, started: it hands its PushConnStateListener to the push client */
    private final Application app = RuntimeEnvironment.getApplication();
    private final PushClient client = PushClient.getClient();
    private final List<Intent> logouts = new ArrayList<>();

    @Before
    public void listen() {
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                logouts.add(intent);
            }
        }, new IntentFilter(PushHelper.ACTION_LOGOUT));
        client.option.token = "tk";
    }

    /**
     * Delivers a connection response, then drains the main looper, because the listener's reaction
     * is posted there.
     */
    private void code(int retCode) {
        client.onConnectionRsp(retCode);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void connectAndDisconnectCodesKeepTheLogin() {
        code(0);
        assertTrue(client.isConnected());
        // A code the listener does not handle leaves an open connection open.
        code(999);
        assertTrue(client.isConnected());
        // Each of these codes drops a fresh connection but keeps the token and sends no logout.
        for (int retCode : new int[]{100, 120, 140, 150, 160, 170, -20, -19, -18, -11, -10, -9}) {
            code(0);
            code(retCode);
            assertFalse(client.isConnected());
        }
        assertEquals("tk", client.option.token);
        assertTrue(logouts.isEmpty());
    }

    @Test
    public void registerAnswerReconnectsOrKicksOff() {
        // After code 130, a register result of 0 brings the connection back.
        code(130);
        PushManager.INSTANCE.onRegisterResult(0);
        assertTrue(client.isConnected());
        // After -21, a nonzero register result drops the connection, clears the token and
        // broadcasts one logout with scene 3 and the ticket-expired text.
        code(-21);
        PushManager.INSTANCE.onRegisterResult(7);
        ShadowLooper.idleMainLooper();
        assertFalse(client.isConnected());
        assertEquals("", client.option.token);
        assertEquals(1, logouts.size());
        assertEquals(3, logouts.get(0).getIntExtra("logout_scene", 0));
        assertEquals(app.getString(R.string.driver_sdk_ticket_expired), logouts.get(0).getStringExtra("login_out_text"));
        // A second failing register result sends no second logout.
        PushManager.INSTANCE.onRegisterResult(7);
        assertEquals(1, logouts.size());
    }

    @Test
    public void kickOffCodesClearLogin() {
        // Codes 110 and -17 each log out by themselves. The token is restored in between so the
        // second clear can be seen.
        code(110);
        client.option.token = "tk";
        code(-17);
        assertEquals(2, logouts.size());
        assertEquals("", client.option.token);
    }
}
