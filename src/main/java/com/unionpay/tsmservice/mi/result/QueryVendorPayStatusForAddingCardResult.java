package com.unionpay.tsmservice.mi.result;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * 查询添卡时厂商支付状态的结果，保存解析到的 JSON。
 */
public class QueryVendorPayStatusForAddingCardResult implements Parcelable {
    public static final Parcelable.Creator<QueryVendorPayStatusForAddingCardResult> CREATOR =
            new Parcelable.Creator<QueryVendorPayStatusForAddingCardResult>() {
                @Override
                public QueryVendorPayStatusForAddingCardResult createFromParcel(Parcel source) {
                    QueryVendorPayStatusForAddingCardResult result = new QueryVendorPayStatusForAddingCardResult();
                    result.json = source.readString();
                    return result;
                }

                @Override
                public QueryVendorPayStatusForAddingCardResult[] newArray(int size) {
                    return new QueryVendorPayStatusForAddingCardResult[size];
                }
            };

    private String json;

    public void parseFromJson(JSONObject jsonObject) {
        json = jsonObject.toString();
    }

    public String getJson() {
        return json;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(json);
    }
}
