/*
 * Turns the raw service result of a vendor pay status query into a parcelable result object placed
 * back into the same bundle.
 */
package com.unionpay.tsmservice.mi.result.handler;

import android.os.Bundle;

import com.unionpay.tsmservice.mi.ResultCallback;
import com.unionpay.tsmservice.mi.result.QueryVendorPayStatusForAddingCardResult;

import org.json.JSONException;
import org.json.JSONObject;

public class QueryVendorPayStatusForAddingCardResultHandler extends BaseResultHandler {
    public QueryVendorPayStatusForAddingCardResultHandler(int i, ResultCallback resultCallback) {
        super(i, resultCallback);
    }

    @Override
    protected Bundle processBundle(Bundle bundle) throws JSONException {
        // The JSON string under "result" is replaced by the parsed object under the same key, so
        // later readers find a Parcelable there.
        String string = bundle.getString("result");
        JSONObject jsonObject = new JSONObject(string);
        QueryVendorPayStatusForAddingCardResult queryVendorPayStatusForAddingCardResult = new QueryVendorPayStatusForAddingCardResult();
        queryVendorPayStatusForAddingCardResult.parseFromJson(jsonObject);
        // errorCode is written only after a successful parse, because a JSONException propagates
        // first.
        bundle.putString("errorCode", "10000");
        bundle.putParcelable("result", queryVendorPayStatusForAddingCardResult);
        return bundle;
    }
}
