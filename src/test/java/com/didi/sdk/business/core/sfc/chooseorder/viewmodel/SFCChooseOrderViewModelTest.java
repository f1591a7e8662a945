/*
 * Drives SFCChooseOrderViewModel against a MockWebServer, whose URL reaches the code through the
 * driver.api.host system property. It then checks the LiveData values, the loading flag, the
 * shared loading dialog and the toasts. Replies come back on network threads, so each load waits
 * by pumping the main looper until the server has seen a request and the dialog is gone. Replies
 * are queued before each load and used in order, so one test can run success, API error and HTTP
 * error one after another on the same view model.
 */
package com.didi.sdk.business.core.sfc.chooseorder.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.didi.sdk.business.api.LoadingDialogManager;
import com.didi.sdk.foundation.net.MainLooperAwait;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SFCChooseOrderViewModelTest {

    private final MockWebServer server = new MockWebServer();
    private final SFCChooseOrderViewModel viewModel = new SFCChooseOrderViewModel();
    private Activity activity;

    @Before
    public void start() {
        // The property must be set before any request is built so the view model's calls go to the
        // local server. stop clears it so later test classes don't inherit a dead host.
        System.setProperty("driver.api.host", server.url("/").toString());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void stop() throws Exception {
        System.clearProperty("driver.api.host");
        server.shutdown();
    }

    /**
     * Shows the shared loading dialog first, so the wait can prove the view model dismissed it
     * once the reply arrived, whether the reply succeeded or failed.
     */
    private void loadPage() throws Exception {
        LoadingDialogManager.getInstance().show(activity);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        viewModel.loadSfcChooseOrderPage("t1");
        MainLooperAwait.until(() -> server.getRequestCount() > 0 && !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void pageFillsOrClearsAndShowsError() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"errno\":0,\"data\":{\"orders\":2}}"));
        loadPage();
        assertEquals(2, viewModel.getSfcChooseOrderPage().getValue().get("orders").getAsInt());
        assertFalse(viewModel.getLoadingState().getValue());
        // The travel id passed to loadSfcChooseOrderPage is sent as the travel_id query parameter
        // on a GET.
        assertEquals("/api/v1/driver/sfc/chooseOrderPage?travel_id=t1",
                server.takeRequest(1, TimeUnit.SECONDS).getPath());

        // A nonzero errno clears the page value left by the previous successful load and shows
        // errmsg as a toast.
        server.enqueue(new MockResponse().setBody("{\"errno\":5,\"errmsg\":\"no seats\"}"));
        loadPage();
        assertNull(viewModel.getSfcChooseOrderPage().getValue());
        assertEquals("no seats", ShadowToast.getTextOfLatestToast());

        // A 502 with a plain-text body still ends loading, clears the page and shows the raw body
        // text as the toast.
        server.enqueue(new MockResponse().setResponseCode(502).setBody("bad gateway"));
        loadPage();
        assertFalse(viewModel.getLoadingState().getValue());
        assertNull(viewModel.getSfcChooseOrderPage().getValue());
        assertEquals("bad gateway", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void preCancelInfoReachesItsCallback() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"errno\":0,\"data\":{\"fee\":3}}"));
        viewModel.loadPreCancelTravelInfo("t2");
        // No dialog is involved here, so the wait is on the LiveData value itself being posted.
        MainLooperAwait.until(() -> viewModel.getPreCancelTravelInfo().getValue() != null);
        assertEquals(3, viewModel.getPreCancelTravelInfo().getValue().get("fee").getAsInt());
        assertEquals("/api/v1/driver/sfc/preCancelTravelInfo?travel_id=t2", server.takeRequest().getPath());
    }
}
