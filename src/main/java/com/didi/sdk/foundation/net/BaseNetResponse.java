/*
 * Common reply envelope that Gson fills from errno and errmsg. NetClient also builds one for local
 * failures, with errno -1 or the HTTP status.
 */
package com.didi.sdk.foundation.net;

import com.google.gson.annotations.SerializedName;

/**
 * 司机端接口的公共返回：errno 为 0 表示成功。
 */
public class BaseNetResponse {
    @SerializedName("errno")
    public int errno;

    @SerializedName("errmsg")
    public String errmsg;
}
