/*
 * Request builder for querying vendor pay status when adding a card; it adds no extra JSON fields
 * and accepts any non-null params.
 */
package com.unionpay.tsmservice.mi.request.builder;

import com.unionpay.tsmservice.mi.request.QueryVendorPayStatusForAddingCardRequestParams;

import org.json.JSONObject;

public class QueryVendorPayStatusForAddingCardRequest extends BaseRequest {
    public QueryVendorPayStatusForAddingCardRequest(QueryVendorPayStatusForAddingCardRequestParams queryVendorPayStatusForAddingCardRequestParams) {
        super(queryVendorPayStatusForAddingCardRequestParams);
    }

    @Override
    public JSONObject buildExtraJson() {
        // A fresh empty object is returned on every call, so callers can add to it freely.
        return new JSONObject();
    }

    @Override
    public boolean checkParams() {
        return this.params != null;
    }
}
