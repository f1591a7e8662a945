/*
 * Checks two result handlers that sit between an answer Bundle and the caller's ResultCallback,
 * which here records everything it gets in one list. The vendor-query handler turns the raw result
 * text into a parcelable result. The real-name handler either starts the activity the answer names
 * or forwards the bundle.
 */
package com.unionpay.tsmservice.mi.result.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.unionpay.tsmservice.mi.ResultCallback;
import com.unionpay.tsmservice.mi.result.QueryVendorPayStatusForAddingCardResult;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResultHandlersTest {

    private final List<Object> results = new ArrayList<>();
    private final ResultCallback callback = new ResultCallback() {
        @Override
        public void onResult(Bundle bundle) {
            results.add(bundle);
        }

        @Override
        public void onError(String code, String message) {
            results.add(code + " " + message);
        }
    };

    @Test
    public void vendorQueryResultIsParsedIntoTheBundle() throws Exception {
        QueryVendorPayStatusForAddingCardResultHandler handler = new QueryVendorPayStatusForAddingCardResultHandler(1, callback);
        Bundle bundle = new Bundle();
        bundle.putString("result", "{\"status\":\"paid\"}");
        handler.onResult(bundle);
        Bundle out = (Bundle) results.get(0);
        // The bundle the callback receives carries errorCode 10000 and, under "result", a
        // parcelable instead of the text.
        assertEquals("10000", out.getString("errorCode"));
        QueryVendorPayStatusForAddingCardResult result = out.getParcelable("result");
        Parcel parcel = Parcel.obtain();
        result.writeToParcel(parcel, 0);
        // Writing leaves the position at the end, so it is rewound before the creator reads the
        // data back.
        parcel.setDataPosition(0);
        assertEquals("{\"status\":\"paid\"}", QueryVendorPayStatusForAddingCardResult.CREATOR.createFromParcel(parcel).getJson());
        handler.onError("10002", "busy");
        assertEquals("10002 busy", results.get(1));
        Bundle bad = new Bundle();
        bad.putString("result", "not json");
        try {
            // Text that is not JSON makes onResult throw RemoteException, and the size check shows
            // the callback was not called.
            handler.onResult(bad);
            throw new AssertionError("bad result text");
        } catch (RemoteException expected) {
            assertEquals(2, results.size());
        }
    }

    @Test
    public void realNameHandlerStartsTheAskedActivityOrForwards() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RealNameAuthenticationResultHandler handler = new RealNameAuthenticationResultHandler(2, callback, app);
        Bundle launch = new Bundle();
        launch.putInt("startActivity", 1);
        launch.putString("activityPackageName", "com.wallet");
        launch.putString("activityPath", "com.wallet.AuthActivity");
        // The context is an Application, not an activity. The test expects the intent to carry
        // exactly the flag given here and nothing more.
        launch.putInt("startActivityFlag", Intent.FLAG_ACTIVITY_NEW_TASK);
        launch.putString("encryptData", "e");
        handler.onResult(launch);
        // getNextStartedActivity consumes the intent, so the later null means there was no second
        // start.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("com.wallet.AuthActivity", started.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags());
        assertEquals("e", started.getStringExtra("encryptData"));
        assertTrue(results.isEmpty());

        // Without activityPath nothing is started, and the final list shows this bundle is not
        // forwarded either, so it is dropped.
        launch.remove("activityPath");
        handler.onResult(launch);
        assertNull(shadowOf(app).getNextStartedActivity());
        Bundle plain = new Bundle();
        handler.onResult(plain);
        handler.onError("1", "no");
        // The plain bundle reaches the callback as the same object, since Bundle does not override
        // equals.
        assertEquals(List.of(plain, "1 no"), results);
        // With a null callback, an error is dropped without throwing.
        new RealNameAuthenticationResultHandler(2, null, app).onError("1", "dropped");
    }
}
