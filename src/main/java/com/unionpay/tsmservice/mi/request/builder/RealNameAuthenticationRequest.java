/*
 * Builds the extra JSON for a real-name authentication request by copying eleven fields from
 * RealNameAuthenticationRequestParams, and checks that merchant id and user name are present.
 */
package com.unionpay.tsmservice.mi.request.builder;

import android.text.TextUtils;

import com.unionpay.tsmservice.mi.request.RealNameAuthenticationRequestParams;

import org.json.JSONException;
import org.json.JSONObject;

public class RealNameAuthenticationRequest extends BaseRequest {
    public RealNameAuthenticationRequest(RealNameAuthenticationRequestParams realNameAuthenticationRequestParams) {
        super(realNameAuthenticationRequestParams);
    }

    @Override
    public JSONObject buildExtraJson() throws JSONException {
        // For object-valued getters, a null result makes JSONObject.put remove the key, so a
        // missing value leaves no entry rather than a JSON null.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userName", ((RealNameAuthenticationRequestParams) this.params).getUserName());
        jsonObject.put("merchantId", ((RealNameAuthenticationRequestParams) this.params).getMerchantId());
        jsonObject.put("walletPhoneNo", ((RealNameAuthenticationRequestParams) this.params).getWalletPhoneNo());
        jsonObject.put("simNum", ((RealNameAuthenticationRequestParams) this.params).getSimNum());
        jsonObject.put("simNo", ((RealNameAuthenticationRequestParams) this.params).getSimNo());
        jsonObject.put("simNo2", ((RealNameAuthenticationRequestParams) this.params).getSimNo2());
        jsonObject.put("rootFlag", ((RealNameAuthenticationRequestParams) this.params).getRootFlag());
        jsonObject.put("sessionId", ((RealNameAuthenticationRequestParams) this.params).getSessionId());
        jsonObject.put("scene", ((RealNameAuthenticationRequestParams) this.params).getScene());
        jsonObject.put("userRealName", ((RealNameAuthenticationRequestParams) this.params).getUserRealName());
        // The JSON key is spelled userIDCard, unlike the getter name, and renaming it changes the
        // emitted payload.
        jsonObject.put("userIDCard", ((RealNameAuthenticationRequestParams) this.params).getUserIdCard());
        return jsonObject;
    }

    @Override
    public boolean checkParams() {
        // True only when both merchantId and userName are non-empty, so null and "" both fail. The
        // cast relies on the constructor accepting only RealNameAuthenticationRequestParams.
        return (TextUtils.isEmpty(((RealNameAuthenticationRequestParams) this.params).getMerchantId()) || TextUtils.isEmpty(((RealNameAuthenticationRequestParams) this.params).getUserName())) ? false : true;
    }
}
