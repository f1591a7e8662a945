/*
 * Checks how HttpCallback turns each BaseResponse or transport failure into exactly one call on
 * its PayServiceCallback: errno 0 with an object body becomes a parsed Coupon, and every failure
 * becomes an Error. Both callbacks append to the shared results list, so each assertion reads
 * results by the order of the calls in the test.
 */
package com.kf.universal.base.http.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.google.gson.JsonParser;
import com.kf.universal.base.http.model.BaseResponse;
import com.kf.universal.base.http.model.Error;
import com.kf.universal.pay.onecar.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HttpCallbackTest {

    /**
     * Target type for the response data; id is the only field the test checks.
     */
    public static class Coupon {
        String id;
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Object> results = new ArrayList<>();
    private final HttpCallback<Coupon> callback = new HttpCallback<>(app, Coupon.class, new PayServiceCallback<Coupon>() {
        @Override
        public void onSuccess(Coupon data) {
            results.add(data);
        }

        @Override
        public void onFail(Error error) {
            results.add(error);
        }
    });

    private static BaseResponse response(int errno, String data) {
        BaseResponse response = new BaseResponse();
        response.errno = errno;
        response.errmsg = "msg " + errno;
        // A null data string leaves the body absent, whereas "null" parses to a JSON null element,
        // and the test uses both.
        response.data = data == null ? null : JsonParser.parseString(data);
        return response;
    }

    @Test
    public void repliesBecomeOneResult() {
        callback.onSuccess(response(0, "{\"id\":\"c1\"}"));
        // A missing body still succeeds with an empty Coupon, while a JSON null or an array body
        // fails with code -1 and the net-failed message.
        callback.onSuccess(response(0, null));
        callback.onSuccess(response(0, "null"));
        callback.onSuccess(response(0, "[1]"));
        // A nonzero errno reaches the Error unchanged, with the server's errmsg, unlike the
        // parsing failures.
        callback.onSuccess(response(7, null));
        callback.onFailure(new IOException("offline"));
        assertEquals("c1", ((Coupon) results.get(0)).id);
        assertNull(((Coupon) results.get(1)).id);
        String failed = app.getString(R.string.universal_net_failed);
        // Indexes 2, 3 and 5 are the JSON null body, the array body and the IOException.
        for (int i : new int[]{2, 3, 5}) {
            assertEquals(-1, ((Error) results.get(i)).code);
            assertEquals(failed, ((Error) results.get(i)).msg);
        }
        assertEquals(7, ((Error) results.get(4)).code);
        assertEquals("msg 7", ((Error) results.get(4)).msg);
    }
}
