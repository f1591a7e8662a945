/*
 * Checks two request builders and the Parcelable creators of the data classes. The builders are
 * driven through params objects that they read each time they build. The creators are fetched by
 * reflection from a list of class names and are fed an empty Parcel.
 */
package com.unionpay.tsmservice.mi.request.builder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.mi.request.QueryVendorPayStatusForAddingCardRequestParams;
import com.unionpay.tsmservice.mi.request.RealNameAuthenticationRequestParams;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RequestsTest {

    @Test
    public void jsonBodiesAndChecks() throws Exception {
        QueryVendorPayStatusForAddingCardRequestParams params = new QueryVendorPayStatusForAddingCardRequestParams();
        QueryVendorPayStatusForAddingCardRequest query = new QueryVendorPayStatusForAddingCardRequest(params);
        // With no request JSON, the body is empty. After requestJson is set on the same params
        // object, the body is parsed from it.
        assertEquals(0, query.buildJsonBody().length());
        params.requestJson = "{\"cardNo\":\"6222\"}";
        assertEquals("6222", query.buildJsonBody().getString("cardNo"));
        assertTrue(query.checkParams());
        assertEquals(0, query.buildExtraJson().length());
        // Without params, checkParams returns false and buildJsonBody throws
        // IllegalArgumentException instead of returning an empty body.
        QueryVendorPayStatusForAddingCardRequest empty = new QueryVendorPayStatusForAddingCardRequest(null);
        assertFalse(empty.checkParams());
        try {
            empty.buildJsonBody();
            throw new AssertionError("no params");
        } catch (IllegalArgumentException expected) {
            // as written
        }

        RealNameAuthenticationRequestParams realName = new RealNameAuthenticationRequestParams();
        RealNameAuthenticationRequest request = new RealNameAuthenticationRequest(realName);
        realName.merchantId = "m1";
        // merchantId alone fails the check; adding userName passes it.
        assertFalse(request.checkParams());
        realName.userName = "u";
        assertTrue(request.checkParams());
        // Every declared field is set to its own name without setAccessible, so the test expects
        // only public, non-final String fields; any other field makes set throw.
        for (java.lang.reflect.Field field : RealNameAuthenticationRequestParams.class.getDeclaredFields()) {
            field.set(realName, field.getName());
        }
        JSONObject extra = request.buildExtraJson();
        // Eleven keys come out. The key userIDCard carries the field userIdCard, so JSON keys need
        // not match field names letter for letter.
        assertEquals(11, extra.length());
        assertEquals("userIdCard", extra.getString("userIDCard"));
        assertEquals("simNo2", extra.getString("simNo2"));
    }

    @Test
    public void creatorsRebuildTheirTypes() throws Exception {
        String[] types = {"data.Amount", "data.AppDetail", "data.AppStatus", "data.NinePatchInfo", "data.SeAppDetail",
                "data.SeAppListItem", "data.UpdateInfo", "data.VirtualCardInfo", "mi.data.SeAppDetail"};
        for (String type : types) {
            Class<?> clazz = Class.forName("com.unionpay.tsmservice." + type);
            Parcelable.Creator<?> creator = (Parcelable.Creator<?>) clazz.getField("CREATOR").get(null);
            Parcel parcel = Parcel.obtain();
            // Reading from an empty Parcel must still give an instance of exactly this class, and
            // writing that instance back must not throw.
            Object built = creator.createFromParcel(parcel);
            assertEquals(clazz, built.getClass());
            ((Parcelable) built).writeToParcel(parcel, 0);
            assertEquals(3, creator.newArray(3).length);
            assertEquals(clazz, creator.newArray(1).getClass().getComponentType());
        }
    }
}
