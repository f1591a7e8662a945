/*
 * Abstract base for request builders that hold a RequestParams object. Subclasses supply
 * validation and extra fields, while buildJsonBody turns the params' request JSON string into a
 * JSONObject.
 */
package com.unionpay.tsmservice.mi.request.builder;

import android.text.TextUtils;

import com.unionpay.tsmservice.mi.request.RequestParams;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseRequest {
    protected RequestParams params;

    public BaseRequest(RequestParams requestParams) {
        this.params = requestParams;
    }

    public JSONObject buildJsonBody() throws JSONException {
        String requestJson;
        JSONObject jsonObject;
        // A null params stops here with IllegalArgumentException, before getRequestJson is
        // reached.
        if (this.params == null) {
            throw new IllegalArgumentException("target is null");
        }
        requestJson = this.params.getRequestJson();
        jsonObject = new JSONObject();
        // A null or empty request string yields an empty object, and a malformed one throws
        // JSONException.
        if (!TextUtils.isEmpty(requestJson)) {
            jsonObject = new JSONObject(requestJson);
        }
        return jsonObject;
    }

    public abstract boolean checkParams();

    public abstract JSONObject buildExtraJson() throws JSONException;

    public RequestParams getParams() {
        return this.params;
    }
}
